/*
 * Shows and extends the message thread of one request. onResume fetches the whole thread each time
 * the screen comes back and replaces the list with it. sendMessage posts one trimmed message; on
 * success it appends the server's copy of that message, or a locally built one, and clears the
 * input. Both requests report to onTaskCompleted and are told apart by their service codes. The
 * sending flag and pendingMessage link a send to its reply, and the flag is cleared on both the
 * reply path and the error path so sending works again afterwards.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.ChatLayoutBinding;
import com.zalvovan.emanthusapp.databinding.ListItemChatMessageBinding;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The conversation with one provider about one request. Extras: "request_id", "provider_id" and
 * "name" (the provider's name). Without a request id there is nothing to show and the screen
 * closes.
 */
public class ChatActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * These codes are how onTaskCompleted and onError tell the fetch reply from the send reply.
     */
    private static final int CHAT_MESSAGES_CODE = 67;
    private static final int SEND_MESSAGE_CODE = 68;

    private ChatLayoutBinding binding;
    private String requestId;
    private String providerId;
    /**
     * Each element is one message object as received, read directly by ChatAdapter for its text
     * and its "sender".
     */
    private final List<JSONObject> messages = new ArrayList<>();
    private ChatAdapter chatAdapter;
    /**
     * True while a message is on its way, so a second tap does not send it twice.
     */
    private boolean sending;
    /**
     * The trimmed text that is in flight, used to build a local entry when the send reply carries
     * no "data" object.
     */
    private String pendingMessage;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A null bundle and a missing id both lead to the early finish below.
        requestId = extras != null ? extras.getString("request_id") : null;
        // Without a request (a chat notification without data) there is no conversation.
        if (TextUtils.isEmpty(requestId)) {
            AndyUtils.showShortToast("No conversation to show", this);
            finish();
            // Returning here leaves binding null, and onResume checks for that.
            return;
        }
        // extras cannot be null here: a null bundle gives a null requestId, and the method has
        // already returned in that case.
        providerId = extras.getString("provider_id", "");

        binding = ChatLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarChat);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        binding.toolbarProfile.setText(extras.getString("name", ""));
        binding.bnConfirm.setVisibility(View.GONE);
        binding.btnBackChat.setOnClickListener(v -> finish());
        binding.btnSend.setOnClickListener(v -> sendMessage());
        chatAdapter = new ChatAdapter();
        binding.chatLv.setAdapter(chatAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a screen that onCreate closed before any view was built.
        if (binding != null) {
            getMessages();
        }
    }

    private void getMessages() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.CHAT_MESSAGES_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", requestId);
        AndyUtils.appLog(TAG, "ChatMessagesMap" + map.keySet());
        new HttpRequester(this, 1, map, CHAT_MESSAGES_CODE, this);
    }

    /**
     * A blank message is not sent.
     */
    private void sendMessage() {
        // The text is trimmed, so a message of only spaces counts as blank.
        String message = binding.etMessage.getText() == null ? "" : binding.etMessage.getText().toString().trim();
        // While a send is in flight, a new tap is dropped, not queued.
        if (message.isEmpty() || sending) {
            return;
        }
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        // Set only after the network check, so a tap while offline leaves the flag clear.
        sending = true;
        pendingMessage = message;
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.SEND_MESSAGE_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", requestId);
        map.put("provider_id", providerId);
        map.put("message", message);
        AndyUtils.appLog(TAG, "SendMessageMap" + map.keySet());
        new HttpRequester(this, 1, map, SEND_MESSAGE_CODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "success" field counts as failure for both requests.
            boolean success = jsonObject.optString("success").equals("true");
            switch (serviceCode) {
                case CHAT_MESSAGES_CODE:
                    if (success) {
                        // The list is cleared only on success, so a refused refresh keeps showing
                        // the previous thread.
                        messages.clear();
                        JSONArray data = jsonObject.optJSONArray("data");
                        // A missing "data" array leaves the thread empty.
                        for (int i = 0; data != null && i < data.length(); i++) {
                            messages.add(data.getJSONObject(i));
                        }
                        showMessages();
                    } else {
                        AndyUtils.showShortToast(jsonObject.optString("error"), this);
                    }
                    break;
                case SEND_MESSAGE_CODE:
                    // Cleared before success is checked, so a refused send also lets the user send
                    // again.
                    sending = false;
                    if (success) {
                        JSONObject sent = jsonObject.optJSONObject("data");
                        // Without a "data" object, the row is built locally with sender "user" so
                        // the adapter draws it as an outgoing bubble.
                        if (sent == null) {
                            sent = new JSONObject();
                            sent.put("message", pendingMessage);
                            sent.put("sender", "user");
                        }
                        messages.add(sent);
                        showMessages();
                        // The input is cleared only on success, so a refused message stays in the
                        // box for another try.
                        binding.etMessage.setText("");
                    } else {
                        AndyUtils.showShortToast(jsonObject.optString("error"), this);
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        // Only the send request owns the flag; a failed fetch leaves it as it is.
        if (serviceCode == SEND_MESSAGE_CODE) {
            sending = false;
        }
        AndyUtils.showShortToast(error, this);
    }

    private void showMessages() {
        chatAdapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // Scrolls to the newest message; this is skipped for an empty list, where the index
            // would be -1.
            binding.chatLv.setSelection(messages.size() - 1);
        }
    }

    /**
     * The user's messages use the outgoing bubble; the provider's use the incoming one.
     */
    private class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemChatMessageBinding row;
            if (convertView == null) {
                row = ListItemChatMessageBinding.inflate(getLayoutInflater(), parent, false);
                // The binding is stored as the row's tag, so a recycled view gives it back without
                // inflating again.
                row.getRoot().setTag(row);
            } else {
                row = (ListItemChatMessageBinding) convertView.getTag();
            }
            JSONObject message = messages.get(position);
            String text = message.optString("message");
            // Any sender other than "user", including a missing one, is drawn as incoming.
            if ("user".equals(message.optString("sender"))) {
                row.txtOutMessage.setText(text);
                // Both branches set both visibilities, because a recycled row may still show the
                // other bubble.
                row.txtOutMessage.setVisibility(View.VISIBLE);
                row.chatIncomeLay.setVisibility(View.GONE);
            } else {
                row.txtInMessage.setText(text);
                row.chatIncomeLay.setVisibility(View.VISIBLE);
                row.txtOutMessage.setVisibility(View.GONE);
            }
            return row.getRoot();
        }
    }
}
