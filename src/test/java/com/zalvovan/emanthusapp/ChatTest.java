/*
 * Drives the chat screen under Robolectric against the local BackendServer, checking both what the
 * message list shows and what the server stores for the request. Each test starts from setUp,
 * which signs a user in, creates a started job and waits for the ongoing job screen to show the
 * provider, so openChat always leaves from a loaded job. Messages go in through the same input
 * field and send button a user would touch.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvovan.emanthusapp.activity.ChatActivity;
import com.zalvovan.emanthusapp.activity.JobMapLaterActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The chat with the provider of a job, opened from the ongoing job screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Id of the job created in setUp; every server lookup and the expected message count are keyed
     * by it.
     */
    private String requestId;
    private JobMapLaterActivity job;

    @Before
    public void setUp() {
        AppFlow.backend();
        // signIn runs first because its user owns the job that startedJob creates.
        requestId = AppFlow.startedJob(AppFlow.signIn("Lerato", "lerato@example.com"), 4);
        job = AppFlow.launch(JobMapLaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JobMapLaterActivity.class).putExtra("request_id", requestId));
        // The provider's name shows only once the job has loaded, so the message button is not
        // tapped before then.
        AppFlow.waitUntil(() -> AppFlow.texts(job.getWindow().getDecorView()).contains("Thabo Mokoena"));
    }

    /** Taps the ongoing screen's message button and waits for the conversation to load. */
    private ChatActivity openChat() {
        job.findViewById(R.id.btn_floating_message).performClick();
        ChatActivity chat = (ChatActivity) AppFlow.follow(job);
        // Waiting for the list to match the server's count means a reopened chat shows every
        // stored message; with none stored the wait ends at once.
        AppFlow.waitUntil(() -> ((ListView) chat.findViewById(R.id.chat_lv)).getCount()
                == BackendServer.get().messages(requestId).size());
        return chat;
    }

    private static void send(ChatActivity chat, String text) {
        ((TextView) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void sentMessageShowsAndTheStandInHoldsIt() {
        ChatActivity chat = openChat();
        AppFlow.withText(chat.findViewById(R.id.toolbar_chat), "Thabo Mokoena");
        send(chat, "Please bring a ladder");
        AppFlow.waitUntil(() -> AppFlow.texts(chat.findViewById(R.id.chat_lv)).contains("Please bring a ladder"));
        // The outgoing-bubble view id tells the user's own message apart from the provider's.
        assertEquals(R.id.txt_out_Message, AppFlow.withText(chat.findViewById(R.id.chat_lv), "Please bring a ladder").getId());
        // Sending also clears the input.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_message)).getText().toString());
        JSONObject held = BackendServer.get().messages(requestId).get(0);
        assertEquals("Please bring a ladder", held.optString("message"));
        assertEquals("user", held.optString("sender"));
    }

    @Test
    public void providerAnswerAppearsOnReload() {
        ChatActivity chat = openChat();
        send(chat, "Are you near?");
        // The provider's reply is added only after the user's message is stored, so the server
        // holds them in that order.
        AppFlow.waitUntil(() -> BackendServer.get().messages(requestId).size() == 1);
        BackendServer.get().providerMessage(requestId, "Five minutes away");
        chat.findViewById(R.id.btn_back_chat).performClick();
        assertTrue(chat.isFinishing());

        // Reopening loads the conversation from the server again, which is how the reply reaches
        // the list.
        ChatActivity again = openChat();
        assertEquals(R.id.txt_in_Message, AppFlow.withText(again.findViewById(R.id.chat_lv), "Five minutes away").getId());
        assertEquals(R.id.txt_out_Message, AppFlow.withText(again.findViewById(R.id.chat_lv), "Are you near?").getId());
    }

    @Test
    public void emptyMessageSendsNothing() {
        ChatActivity chat = openChat();
        send(chat, "   ");
        // A real message follows the blank one so there is something to wait for; a count of one
        // then proves the blank send added nothing.
        send(chat, "Hello");
        AppFlow.waitUntil(() -> ((ListView) chat.findViewById(R.id.chat_lv)).getCount() > 0);
        assertEquals(1, BackendServer.get().messages(requestId).size());
        assertEquals(1, ((ListView) chat.findViewById(R.id.chat_lv)).getCount());
        // A blank send is ignored quietly, with no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noExtrasClosesTheScreen() {
        // Launched with no request extras, the screen closes itself at once.
        ChatActivity chat = AppFlow.launch(ChatActivity.class);
        assertTrue(chat.isFinishing());
        assertEquals("No conversation to show", ShadowToast.getTextOfLatestToast());
    }
}
