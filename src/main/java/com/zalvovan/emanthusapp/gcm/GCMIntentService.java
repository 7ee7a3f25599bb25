/*
 * Handles incoming Firebase Cloud Messaging data messages. onMessageReceived reads the "title" and
 * "type" entries from the payload. Only when PreferenceHelper holds a user id does it post a
 * system notification that opens MainActivity, and send a local broadcast with action "New Bid"
 * carrying the whole data map as text. isAppInForeground checks usage statistics from the last ten
 * seconds to judge whether this package was recently in use.
 */
package com.zalvovan.emanthusapp.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

public class GCMIntentService extends FirebaseMessagingService {

    public static final int NOTIFICATION_ID = 1;


    public GCMIntentService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        isAppInForeground();
        // The notification body comes from the "title" entry, so a payload without that key leaves
        // message null.
        String message = remoteMessage.getData().get("title");
        String type = remoteMessage.getData().get("type");
        Intent intent = new Intent("New Bid");
        // The extra holds the data map's toString form, for example {title=..., type=...}, not
        // JSON, so receivers must parse that format.
        intent.putExtra("New Bid", remoteMessage.getData().toString());

        // Without a stored user id nothing is shown or broadcast, so messages that arrive while no
        // user is stored are dropped.
        if (PreferenceHelper.getInstance().getUserId() != null) {
            sendNotification(message, type);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Returns true only when the first UsageStats entry from the last 10 seconds belongs to this
     * package and was last used inside that window. It returns false when the query yields no
     * stats, which is what happens without usage access.
     */
    public boolean isAppInForeground() {
        UsageStatsManager usage = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        long beginTime = time - 10000;
        List<UsageStats> stats = usage.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, time);
        boolean isForeground = false;
        if (stats != null && !stats.isEmpty()) {
            // Only index 0 is checked and the system decides the list order, so another package in
            // that slot gives false even if this one was also used.
            UsageStats usageStat = stats.get(0);
            if (usageStat.getPackageName().equals(getPackageName())) {
                // Process is foreground
                long lastTime = usageStat.getLastTimeUsed();
                // Example: at time 100000 the window starts at 90000, so a lastTime of 95000
                // counts as foreground and 85000 does not.
                isForeground = lastTime >= beginTime;
            }
        }
        return isForeground;
    }


    /**
     * Tapping the notification opens MainActivity with the "newques" extra. CLEAR_TOP together
     * with SINGLE_TOP reuses a MainActivity already on the stack instead of stacking a new one.
     */
    private void sendNotification(String msg, String type) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("newques", "new_quest");


        // The current time cast to int is used as the request code, so the code changes from call
        // to call and each tap target is a separate PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), i, 0);
        // The vibrate pattern {100, 500} waits 100 ms and then vibrates for 500 ms.
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.appicon)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setStyle(new Notification.BigTextStyle().bigText(msg))
                .setVibrate(new long[]{100, 500})
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setAutoCancel(true)
                .setContentText(msg);
        builder.setContentIntent(pendingIntent);

        // The fixed id makes each new message replace the one before it instead of stacking.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
