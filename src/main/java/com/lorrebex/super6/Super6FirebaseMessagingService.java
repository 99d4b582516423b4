/*
 * Handles push messages and token refreshes for the messaging SDK. Only messages that FcmApi
 * recognises are processed: the configured notification icon is checked, replaced if it cannot be
 * loaded, and then the message is passed to FcmApi.handleMceFcmMessage. New tokens are published
 * under firebaseTokenRefresh on an AppEventBus created by this service instance and stored in
 * PushMessaging.fcmToken.
 */
package com.lorrebex.super6;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.fcm.FcmApi;
import com.ibm.mce.sdk.api.notification.NotificationsClient;

import kotlin.jvm.internal.DefaultConstructorMarker;

import lib.core.events.bus.AppEventBus;
import lib.core.messaging.push.PushMessaging;

import org.json.JSONObject;

public final class Super6FirebaseMessagingService extends FirebaseMessagingService {
    public static final Super6FirebaseMessagingService.Companion Companion = new Super6FirebaseMessagingService.Companion(null);
    private final AppEventBus eventBus = new AppEventBus();
    private static String tokenRefreshAction = "firebaseTokenRefresh";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message == null) {
            return;
        }

        // Messages that FcmApi does not recognise are ignored.
        if (FcmApi.isFcmMessage(message)) {
            // Falls back to the app's own icon when the configured notification icon can't be resolved.
            boolean iconSet = true;
            try {
                NotificationsClient notificationsClient = MceSdk.getNotificationsClient();
                // ContextCompat.getDrawable throws when the id names no drawable, and any
                // exception in this block marks the icon as unusable.
                int iconId = notificationsClient.getNotificationsPreference().getIcon(this.getApplicationContext());
                ContextCompat.getDrawable(this.getApplicationContext(), iconId);
            } catch (Exception e) {
                iconSet = false;
            }
            if (!iconSet) {
                // prepare must run before getIconResId; the resulting id becomes the stored
                // notification icon.
                IconHelper iconHelper = new IconHelper();
                Context appContext = this.getApplicationContext();
                iconHelper.prepare(appContext);

                NotificationsClient notificationsClient = MceSdk.getNotificationsClient();

                notificationsClient.getNotificationsPreference().setIcon(this.getApplicationContext(), iconHelper.getIconResId());
            }
            FcmApi.handleMceFcmMessage(this.getApplicationContext(), message);
        }

    }

    @Override
    public void onNewToken(String token) {
        // JSONObject.put declares JSONException; catching Throwable and passing it through rethrow
        // lets it propagate unchanged.
        try {
            super.onNewToken(token);
            // The token is published on the event bus before it is stored in the static field.
            this.eventBus.publish(this, tokenRefreshAction, (new JSONObject()).put("token", token));
            PushMessaging.fcmToken = token;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
