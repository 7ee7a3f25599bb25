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
    final Context mContex;
    Notification notification;
    NotificationManagerCompat notificationManagerCompat;

    public PushNotification(Context application) {
        this.mContex = application;
    }

    public void push(String ch_id, String title, String body) {
        Intent intent = new Intent(mContex.getApplicationContext(), JobActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContex,
                0, intent, PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ch_id, title, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = mContex.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        notification = new NotificationCompat.Builder(mContex, ch_id)
                .setSmallIcon(R.drawable.appicon)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        notificationManagerCompat = NotificationManagerCompat.from(mContex);
    }

    public void call() {
        if (ActivityCompat.checkSelfPermission(mContex, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManagerCompat.notify(1, notification);
    }
}
