package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

/**
 * Stand-in for the OneTrust headless SDK's start callback (the SDK, com.onetrust.cmp, is not served here).
 */
public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
