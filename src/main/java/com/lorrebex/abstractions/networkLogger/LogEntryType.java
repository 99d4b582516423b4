/*
 * Two log entry categories; LogEntry serializes them by ordinal, so their order matters.
 */
package com.lorrebex.abstractions.networkLogger;

public enum  LogEntryType {
    BUSINESS,
    TECH
}
