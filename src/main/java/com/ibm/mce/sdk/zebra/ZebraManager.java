package com.ibm.mce.sdk.zebra;

import android.content.Context;

import com.ibm.mce.sdk.util.HttpHelper;
import com.ibm.mce.sdk.util.Logger;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.zebra.mpact.mpactclient.MPactClient;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the server's Zebra registration in step with the MPact client id. The id saved in
 * ZebraPreferences chooses between a first registration (POST) and an update (PUT).
 */
public class ZebraManager {

    private static final String TAG = "ZebraManager";

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5725E28, 5725S01, 5725I03\n\u05b2\u00a9 Copyright IBM Corp. 2017, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    public static final String ZEBRA_CLIENT_KEY = "ZebraClientId";

    /*
     * Registers the Zebra client id with the server. A new registration rejected with 400 is retried as an update.
     *
     * @return true if registered successfully otherwise false
     */
    private static boolean registerZebraClientId(Context ctx, String zebraClientId, boolean isUpdate) {
        try {
            // Build JSON object
            JSONObject json = new JSONObject();
            json.put("type", "zebra");
            // A null client id is sent as an empty deviceId. This is how a cleared id is reported
            // to the server.
            json.put("deviceId", zebraClientId != null ? zebraClientId : "");
            // Send request to server
            String url = ZebraPreferences.URL.getZebraRegistrationUrl(ctx);
            Logger.v(TAG, "Zebra registration using url: " + url + " and payload: " + json);
            HttpHelper.Response result = null;
            // PUT is used when an id was saved before, and POST for a first registration.
            if (isUpdate) {
                result = HttpHelper.putJson(url, JSONObjectInstrumentation.toString(json));
            } else {
                result = HttpHelper.postJson(url, JSONObjectInstrumentation.toString(json));
            }
            // Check response
            if (result.getHttpResponseCode() == HttpURLConnection.HTTP_OK ||
                    result.getHttpResponseCode() == HttpURLConnection.HTTP_ACCEPTED ||
                    result.getHttpResponseCode() == HttpURLConnection.HTTP_NO_CONTENT ||
                    result.getResponseMessage().equalsIgnoreCase("SUCCESS")) {
                // Device registered successfully
                return true;
            } else if (isUpdate == false && result.getHttpResponseCode() == 400) {
                // A POST rejected with 400 is retried once as a PUT with the same payload. A
                // failed PUT is never retried.
                result = HttpHelper.putJson(url, JSONObjectInstrumentation.toString(json));
                // Check response
                if (result.getHttpResponseCode() == HttpURLConnection.HTTP_OK ||
                        result.getHttpResponseCode() == HttpURLConnection.HTTP_ACCEPTED ||
                        result.getHttpResponseCode() == HttpURLConnection.HTTP_NO_CONTENT ||
                        result.getResponseMessage().equalsIgnoreCase("SUCCESS")) {
                    // Device registered successfully
                    return true;
                }
            }
        } catch (JSONException e) {
        } catch (IOException e) {
            // Both exception paths end in a false return, but only IOException is logged.
            Logger.d(TAG, "Zebra registration failed", e);
        }
        return false;
    }

    /*
     * Checks whether the current Zebra client id differs from the saved one.
     *
     * @param ctx
     * @return true if registration should be updated.
     */
    public static boolean shouldUpdateZebraClientId(Context ctx) {
        // Get the current Zebra client id
        String zebraClientId = MPactClient.getInstanceForApplication(ctx).getClientID();
        // Get the saved Zebra client id
        String zebraClientIdPrefs = ZebraPreferences.getZebraClientId(ctx);
        // Check if the current Zebra client id matches the one stored in preferences
        if (zebraClientId == null) {
            // The id was cleared while an old one is still saved.
            if (zebraClientIdPrefs != null) {
                return true;
            }
        } else if (zebraClientId.equals(zebraClientIdPrefs) == false) {
            return true;
        }
        return false;
    }

    /*
     * Update Zebra registration with the new Zebra client Id.
     *
     * @param ctx
     * @return true if no update was needed or registered successfully otherwise false
     */
    public static boolean updateZebraClientId(Context ctx) {
        // Get the current Zebra client id
        String zebraClientId = MPactClient.getInstanceForApplication(ctx).getClientID();
        // Get the saved Zebra client id
        String zebraClientIdPrefs = ZebraPreferences.getZebraClientId(ctx);
        // Check if the current Zebra client id matches the one stored in preferences
        boolean result = true;
        // Preferences are written only after the server accepts. If the call fails, the old id
        // stays saved, so shouldUpdateZebraClientId keeps returning true and a later call tries
        // again.
        if (zebraClientId != null) {
            if (zebraClientId.equals(zebraClientIdPrefs) == false) {
                result = registerZebraClientId(ctx, zebraClientId, zebraClientIdPrefs != null);
                // Update preferences
                if (result) {
                    ZebraPreferences.setZebraClientId(ctx, zebraClientId);
                }
            }
        } else if (zebraClientIdPrefs != null) {
            // Clearing starts as a POST even though an id was saved. A 400 then falls back to a
            // PUT.
            result = registerZebraClientId(ctx, null, false);
            // Update preferences
            if (result) {
                // Saving null records that the cleared state is registered, so no further update
                // is needed.
                ZebraPreferences.setZebraClientId(ctx, null);
            }
        }
        return result;
    }
}
