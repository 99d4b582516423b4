package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

/**
 * Stand-in for the OneTrust headless SDK's reason given when it shows a view (the SDK, com.onetrust.cmp, is not
 * served here).
 */
public class OTUIDisplayReason {
    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return responseCode + ": " + responseMessage;
    }
}
