/*
 * Feeds push messages and device tokens straight into the app's messaging services, built with
 * Robolectric.setupService. The tests inspect the notifications posted to the shadowed
 * NotificationManager. message() builds a RemoteMessage from a Bundle with a notification title
 * and body plus data key-value pairs, and the data decides which activity a notification opens.
 * GCMIntentService is run once signed out and once signed in. Without a session it must post
 * neither a notification nor a local "New Bid" broadcast.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvovan.emanthusapp.activity.ChatActivity;
import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.fcmServices.InstanceIDService;
import com.zalvovan.emanthusapp.fcmServices.MessageService;
import com.zalvovan.emanthusapp.gcm.GCMIntentService;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Push messages and the device token, through the messaging services' own entry points. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * System notification service, read through Robolectric's shadow to list what the services
     * posted.
     */
    private NotificationManager manager;

    @Before
    public void setUp() {
        AppFlow.backend();
        manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** A message as Firebase hands it over: a notification payload ("gcm.n.e" marks one) plus data pairs. */
    private static RemoteMessage message(String title, String body, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        // Pairs are read two at a time, so a trailing key without a value is dropped.
        for (int i = 0; i + 1 < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private String opens(Notification notification) {
        // The saved intent behind the content intent names the activity a tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void notificationOpensJobOrChat() {
        MessageService service = Robolectric.setupService(MessageService.class);
        service.onMessageReceived(message("New bid", "A provider bid on your job"));
        // The notification is looked up by id 0, and the chat notification below is read from the
        // same id.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("one notification per message", 1, shadowOf(manager).size());
        assertEquals("Default", shown.getChannelId());
        // Posting on the "Default" channel also requires that the channel has been created.
        assertNotNull(manager.getNotificationChannel("Default"));
        assertEquals("New bid", shown.extras.getString(Notification.EXTRA_TITLE));
        // A message with no RedirectClass entry opens JobActivity.
        assertEquals(JobActivity.class.getName(), opens(shown));

        // A signed-in user with a started job and a provider message is needed so the chat screen
        // has something to load.
        String requestId = AppFlow.startedJob(AppFlow.signIn("Ann", "ann@example.com"), 4);
        BackendServer.get().providerMessage(requestId, "Five minutes away");
        service.onMessageReceived(message("Message", "Five minutes away", "RedirectClass", "ChatActivity",
                "request_id", requestId, "provider_id", "p1", "name", "Thabo Mokoena"));
        Notification chat = shadowOf(manager).getNotification(0);
        assertEquals(ChatActivity.class.getName(), opens(chat));
        // Launching the saved intent checks that its extras carry enough for ChatActivity to load
        // the message and show the provider's name.
        ChatActivity opened = AppFlow.launch(ChatActivity.class, shadowOf(chat.contentIntent).getSavedIntent());
        AppFlow.waitUntil(() -> AppFlow.texts(opened.findViewById(R.id.chat_lv)).contains("Five minutes away"));
        AppFlow.withText(opened.findViewById(R.id.toolbar_chat), "Thabo Mokoena");
    }

    @Test
    public void newTokenIsStored() {
        Robolectric.setupService(MessageService.class).onNewToken("token-1");
        // Each service stores the new token in PreferenceHelper, and the later call overwrites the
        // earlier one.
        assertEquals("token-1", PreferenceHelper.getInstance().getDeviceToken());
        Robolectric.setupService(InstanceIDService.class).onNewToken("token-2");
        assertEquals("token-2", PreferenceHelper.getInstance().getDeviceToken());
    }

    @Test
    public void gcmServicePostsNothingWhenSignedOut() {
        List<Intent> bids = new ArrayList<>();
        // The receiver is registered before the service runs so any "New Bid" broadcast is
        // collected.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bids.add(intent);
            }
        }, new IntentFilter("New Bid"));
        GCMIntentService service = Robolectric.setupService(GCMIntentService.class);
        RemoteMessage bid = message("t", "b", "title", "A provider bid on your job", "type", "bid");
        service.onMessageReceived(bid);
        // Local broadcasts are delivered through the main looper, so idling flushes them before
        // the lists are checked.
        AppFlow.idle();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue(bids.isEmpty());

        AppFlow.signIn("Ann", "ann@example.com");
        service.onMessageReceived(bid);
        AppFlow.idle();
        // After sign-in, the same message yields exactly one notification and one broadcast.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(1, bids.size());
    }
}
