package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the OneTrust headless consent SDK (com.onetrust.cmp, not served by any registry here).
 * <p>
 * Consent is kept per category (OneTrust group id) in SharedPreferences. Where the real SDK downloads its
 * categories and texts from the OneTrust CDN, this stand-in has the four standard groups built in: C0001
 * (strictly necessary, always given), C0002 (performance), C0003 (functional), C0004 (targeting).
 * Statuses are those of the SDK: 1 given, 0 not given, -1 unknown group or no data yet.
 * <p>
 * When the SDK starts and when a choice is saved, each category is broadcast to this app (as the SDK does) as an
 * intent whose action is the group id, with its status in the int extra "OTT_EVENT_STATUS". The banner and the preference centre are plain dialogs;
 * their buttons call {@link #updatePurposeConsent} and {@link #saveConsent}, which tests may call as well.
 */
public class OTPublishersHeadlessSDK {
    private static final String PREFERENCES = "com.onetrust.otpublishers.headless.stub";
    private static final String KEY_DOMAIN_ID = "domain_id";
    private static final String KEY_CONSENT_SAVED = "consent_saved";
    private static final String KEY_GROUP_PREFIX = "group_status_";
    private static final String EVENT_STATUS = "OTT_EVENT_STATUS";

    private static final String NECESSARY_GROUP = "C0001";
    private static final String[] GROUP_IDS = {NECESSARY_GROUP, "C0002", "C0003", "C0004"};
    private static final String[] GROUP_NAMES = {
            "Strictly Necessary Cookies", "Performance Cookies", "Functional Cookies", "Targeting Cookies"
    };

    private static final String BANNER_ALLOW_ALL = "Banner - Allow All";
    private static final String BANNER_REJECT_ALL = "Banner - Reject All";
    private static final String PC_ALLOW_ALL = "Preference Center - Allow All";
    private static final String PC_REJECT_ALL = "Preference Center - Reject All";
    private static final String PC_CONFIRM = "Preference Center - Confirm";

    private final Context context;
    private final SharedPreferences preferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Choices made but not yet saved, by group id. */
    private final Map<String, Integer> pendingConsent = new HashMap<>();
    private volatile OTEventListener eventListener;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Loads the consent data for the domain and reports on the main thread. There is no CDN to ask, so the data is
     * the built-in groups; it fails only when the storage location, domain id or language is missing.
     * otSdkParams (the SDK's optional profile settings) is not used by the stand-in.
     */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         Object otSdkParams, OTCallback callback) {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(storageLocation) || TextUtils.isEmpty(domainIdentifier)
                    || TextUtils.isEmpty(languageCode)) {
                callback.onFailure(new OTResponse("OT_ERROR", 400,
                        "Storage location, domain identifier and language code are required"));
                return;
            }
            String storedDomain = preferences.getString(KEY_DOMAIN_ID, null);
            SharedPreferences.Editor editor = preferences.edit();
            if (storedDomain != null && !storedDomain.equals(domainIdentifier)) {
                // Consent given for another domain does not carry over.
                editor.clear();
            }
            editor.putString(KEY_DOMAIN_ID, domainIdentifier).apply();
            broadcastConsent();
            callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "Data downloaded for " + domainIdentifier));
        });
    }

    /** The banner is due once data is loaded and until the user has saved a choice. */
    public boolean shouldShowBanner() {
        return preferences.contains(KEY_DOMAIN_ID) && !preferences.getBoolean(KEY_CONSENT_SAVED, false);
    }

    public int getConsentStatusForGroupId(String groupId) {
        if (!preferences.contains(KEY_DOMAIN_ID) || indexOfGroup(groupId) < 0) return -1;
        if (NECESSARY_GROUP.equals(groupId)) return 1;
        return preferences.getInt(KEY_GROUP_PREFIX + groupId, 0);
    }

    /** Sets the listener that the banner and preference centre report to (one at a time, as in the SDK). */
    public void addEventListener(OTEventListener listener) {
        eventListener = listener;
    }

    /** Records a choice for a group; it takes effect with {@link #saveConsent}. The necessary group stays given. */
    public void updatePurposeConsent(String groupId, boolean consent) {
        if (indexOfGroup(groupId) < 0 || NECESSARY_GROUP.equals(groupId)) return;
        synchronized (pendingConsent) {
            pendingConsent.put(groupId, consent ? 1 : 0);
        }
    }

    /**
     * Saves the recorded choices (other groups keep their status) and broadcasts every group's status to the app.
     */
    public void saveConsent(String interactionType) {
        SharedPreferences.Editor editor = preferences.edit();
        int[] statuses = new int[GROUP_IDS.length];
        synchronized (pendingConsent) {
            for (int i = 0; i < GROUP_IDS.length; i++) {
                String groupId = GROUP_IDS[i];
                Integer pending = pendingConsent.get(groupId);
                statuses[i] = NECESSARY_GROUP.equals(groupId) ? 1
                        : pending != null ? pending : preferences.getInt(KEY_GROUP_PREFIX + groupId, 0);
                editor.putInt(KEY_GROUP_PREFIX + groupId, statuses[i]);
            }
            pendingConsent.clear();
        }
        editor.putBoolean(KEY_CONSENT_SAVED, true).commit();
        broadcastConsent();
    }

    /** Broadcasts every group's status to the app. */
    private void broadcastConsent() {
        for (String groupId : GROUP_IDS) {
            Intent intent = new Intent(groupId);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EVENT_STATUS, getConsentStatusForGroupId(groupId));
            context.sendBroadcast(intent);
        }
    }

    /**
     * The banner: accept all, reject all, or manage choices (the preference centre). It cannot be cancelled.
     */
    public void showBannerUI(AppCompatActivity activity) {
        if (!preferences.contains(KEY_DOMAIN_ID)) return;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("We value your privacy")
                .setMessage("We use cookies to run this app, to measure its performance, to remember your settings "
                        + "and for marketing. Choose which you allow.")
                .setCancelable(false)
                .setPositiveButton("Accept All", (d, which) -> {
                    setAll(true);
                    saveConsent(BANNER_ALLOW_ALL);
                    OTEventListener listener = eventListener;
                    if (listener != null) {
                        listener.onBannerClickedAcceptAll();
                        listener.onHideBanner();
                        listener.allSDKViewsDismissed(BANNER_ALLOW_ALL);
                    }
                })
                .setNegativeButton("Reject All", (d, which) -> {
                    setAll(false);
                    saveConsent(BANNER_REJECT_ALL);
                    OTEventListener listener = eventListener;
                    if (listener != null) {
                        listener.onBannerClickedRejectAll();
                        listener.onHideBanner();
                        listener.allSDKViewsDismissed(BANNER_REJECT_ALL);
                    }
                })
                .setNeutralButton("Manage Choices", (d, which) -> {
                    OTEventListener listener = eventListener;
                    if (listener != null) listener.onHideBanner();
                    showPreferenceCenter(activity, true);
                })
                .create();
        OTEventListener listener = eventListener;
        if (listener != null) listener.onShowBanner(new OTUIDisplayReason(101, "Banner shown on request"));
        dialog.show();
    }

    /**
     * The preference centre: one switch per category (the necessary one stays on), confirm, allow all, reject all.
     * Cancelling it goes back to the banner when it was opened from there.
     */
    public void showPreferenceCenterUI(AppCompatActivity activity) {
        if (!preferences.contains(KEY_DOMAIN_ID)) return;
        showPreferenceCenter(activity, false);
    }

    private void showPreferenceCenter(AppCompatActivity activity, boolean fromBanner) {
        boolean[] checked = new boolean[GROUP_IDS.length];
        for (int i = 0; i < GROUP_IDS.length; i++) {
            checked[i] = getConsentStatusForGroupId(GROUP_IDS[i]) == 1;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy Preference Center")
                .setMultiChoiceItems(GROUP_NAMES, checked, (d, which, isChecked) -> {
                    if (NECESSARY_GROUP.equals(GROUP_IDS[which])) {
                        // Always active.
                        checked[which] = true;
                        ((AlertDialog) d).getListView().setItemChecked(which, true);
                        return;
                    }
                    OTEventListener listener = eventListener;
                    if (listener != null) {
                        listener.onPreferenceCenterPurposeConsentChanged(GROUP_IDS[which], isChecked ? 1 : 0);
                    }
                })
                .setPositiveButton("Confirm My Choices", (d, which) -> {
                    for (int i = 0; i < GROUP_IDS.length; i++) {
                        updatePurposeConsent(GROUP_IDS[i], checked[i]);
                    }
                    saveConsent(PC_CONFIRM);
                    OTEventListener listener = eventListener;
                    if (listener != null) {
                        listener.onPreferenceCenterConfirmChoices();
                        listener.onHidePreferenceCenter();
                        listener.allSDKViewsDismissed(PC_CONFIRM);
                    }
                })
                .setNeutralButton("Allow All", (d, which) -> {
                    setAll(true);
                    saveConsent(PC_ALLOW_ALL);
                    OTEventListener listener = eventListener;
                    if (listener != null) {
                        listener.onPreferenceCenterAcceptAll();
                        listener.onHidePreferenceCenter();
                        listener.allSDKViewsDismissed(PC_ALLOW_ALL);
                    }
                })
                .setNegativeButton("Reject All", (d, which) -> {
                    setAll(false);
                    saveConsent(PC_REJECT_ALL);
                    OTEventListener listener = eventListener;
                    if (listener != null) {
                        listener.onPreferenceCenterRejectAll();
                        listener.onHidePreferenceCenter();
                        listener.allSDKViewsDismissed(PC_REJECT_ALL);
                    }
                })
                .setOnCancelListener(d -> {
                    OTEventListener listener = eventListener;
                    if (listener != null) listener.onHidePreferenceCenter();
                    if (fromBanner) {
                        showBannerUI(activity);
                    } else if (listener != null) {
                        listener.allSDKViewsDismissed(null);
                    }
                })
                .create();
        OTEventListener listener = eventListener;
        if (listener != null) {
            listener.onShowPreferenceCenter(new OTUIDisplayReason(201, "Preference center shown on request"));
        }
        dialog.show();
    }

    private void setAll(boolean consent) {
        for (String groupId : GROUP_IDS) {
            updatePurposeConsent(groupId, consent);
        }
    }

    private static int indexOfGroup(String groupId) {
        for (int i = 0; i < GROUP_IDS.length; i++) {
            if (GROUP_IDS[i].equals(groupId)) return i;
        }
        return -1;
    }
}
