/*
 * Eight rate-my-app prompt states, from NOTSET through the feedback outcomes to NO_SHOW.
 */
package com.lorrebex.abstractions.rateMyApp;

public enum RMAAction {
    NOTSET,
    THUMBSUP,
    THUMBSDOWN,
    DISMISSED,
    MAYBELATER,
    SUBMITTEDFEEDBACK,
    SUBMITTEDNEGATIVEFEEDBACK,
    NO_SHOW
}
