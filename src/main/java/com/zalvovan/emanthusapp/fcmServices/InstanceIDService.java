package com.zalvovan.emanthusapp.fcmServices;

import android.util.Log;

import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIDService extends FirebaseMessagingService{

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // Reads the token from FirebaseMessaging instead of the newToken argument.
        Task<String> firebaseInstanceId = FirebaseMessaging.getInstance().getToken();
        Log.e("FCMToken", firebaseInstanceId.getResult());

        if (!firebaseInstanceId.equals("")) {
            saveDeviceToken(firebaseInstanceId.getResult());
        }else {
            saveDeviceToken("NOTOKEN");
        }
    }

    /**
     * Stores into the shared PreferenceHelper instance, overwriting any earlier token.
     */
    private void saveDeviceToken(String token){
        PreferenceHelper.getInstance().putDeviceToken(token);
    }
}
