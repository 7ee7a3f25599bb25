/*
 * Builds and posts one high-priority notification that opens JobActivity when tapped. push has to
 * run first: it creates the channel on Android 8.0 and later, then stores the built notification
 * and the manager in fields. call reads those fields to post the notification, so it depends on an
 * earlier push.
 */
package com.zalvovan.emanthusapp.utils;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.JobActivity;

public class PushNotification {
    final Context context;
    Notification notification;
    NotificationManagerCompat notificationManagerCompat;

    public PushNotification(Context context) {
        this.context = context;
    }

    public void push(String channelId, String title, String body) {
        Intent intent = new Intent(context.getApplicationContext(), JobActivity.class);
        // Request code 0 with the same intent gives a matching PendingIntent on every call;
        // FLAG_IMMUTABLE states mutability, which Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, intent, PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The title also serves as the channel's user-visible name; creating a channel id that
            // already exists does not change its importance.
            NotificationChannel channel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.appicon)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        notificationManagerCompat = NotificationManagerCompat.from(context);
    }

    public void call() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, the notification is not posted and nothing reports it.
            return;
        }
        // The fixed id 1 means each post replaces the previous notification from this class.
        notificationManagerCompat.notify(1, notification);
    }
}
