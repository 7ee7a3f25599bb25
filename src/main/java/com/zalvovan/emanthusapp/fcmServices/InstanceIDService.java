/*
 * Receives new Firebase Cloud Messaging registration tokens, logs each one, and saves it through
 * the shared PreferenceHelper instance; an empty token is saved as the literal NOTOKEN instead.
 */
package com.zalvovan.emanthusapp.fcmServices;

import android.util.Log;

import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIDService extends FirebaseMessagingService{

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        Log.e("FCMToken", newToken);

        if (!newToken.equals("")) {
            saveDeviceToken(newToken);
        }else {
            saveDeviceToken("NOTOKEN");
        }
    }

    private void saveDeviceToken(String token){
        PreferenceHelper.getInstance().putDeviceToken(token);
    }
}
