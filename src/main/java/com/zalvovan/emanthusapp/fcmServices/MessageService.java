/*
 * Handles incoming Firebase Cloud Messaging messages and token refreshes. onMessageReceived passes
 * only messages that carry a notification payload to sendNotification. sendNotification chooses
 * the activity to open from the data payload, copies the data into the launch intent, wraps it in
 * a PendingIntent and posts a high-priority notification on the Default channel. onNewToken saves
 * each refreshed token into a new PreferenceHelper and logs it.
 */
package com.zalvovan.emanthusapp.fcmServices;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.ChatActivity;
import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class MessageService extends FirebaseMessagingService {
    private static final String TAG = "FCM Message";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // NullPointerExceptions raised while handling the payload are caught and printed rather
        // than propagated; messages without a notification payload are ignored.
        try {
            //Check if the message contains a notification payload

            if ((remoteMessage.getNotification() != null)) {
                Log.d(TAG, "From: " + remoteMessage.getFrom());
                Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification());
                sendNotification(remoteMessage.getNotification().getBody(), remoteMessage);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        PreferenceHelper preferenceHelper= new PreferenceHelper(getApplicationContext());
        preferenceHelper.putDeviceToken(token);
        AndyUtils.appLog("Token", token);
    }

    private void sendNotification(String messageBody, RemoteMessage remoteMessage) {


        // JobActivity is the default target; an empty data payload or a missing RedirectClass key
        // keeps it.
        Intent intent = new Intent(getApplicationContext(), JobActivity.class);
        if (remoteMessage.getData().size() > 0) {
            // Only the RedirectClass value ChatActivity changes the target.
            if ("ChatActivity".equals(remoteMessage.getData().get("RedirectClass"))) {
                intent = new Intent(getApplicationContext(), ChatActivity.class);
            }
            Log.d(TAG, "Message data payload: " + remoteMessage.getData().get("RedirectClass"));
        }
        if (remoteMessage.getData().size() > 0) {
            // Every data pair becomes a String extra, so the opened activity reads the same keys
            // the sender used, RedirectClass included.
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }

        // Request code 0 with FLAG_UPDATE_CURRENT means that, for the same target activity, a
        // later message replaces the extras of the earlier PendingIntent.
        @SuppressLint("UnspecifiedImmutableFlag") PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = Objects.requireNonNull(remoteMessage.getNotification()).getTitle();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.appicon)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_SOUND)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent).setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000})
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManager manager = getSystemService(NotificationManager.class);
        // Notification channels exist only from Android O; the Default channel is created before
        // each notify so the builder's channel ID exists, and repeating the call does not add a
        // duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Default", "Default channel",
                    NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        if (manager != null) {
            // Fixed ID 0 makes each new notification replace the previous one instead of stacking.
            manager.notify(0, builder.build());
        }
    }
}
