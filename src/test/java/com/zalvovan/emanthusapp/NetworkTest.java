/*
 * Exercises HttpRequester directly against the local BackendServer and checks the ParseContent
 * results the screens depend on. request() builds the parameter map HttpRequester takes (url, the
 * signed-in user's id and a token) and returns a Recorder that captures whichever listener
 * callback fires. Replies arrive asynchronously, so each test polls the Recorder's code, which
 * starts at -1, until it changes. Session errors also travel as ResponseHandler events on
 * EventBus, so the Recorder must be registered there before the wait.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.BiddingProviderDetails;
import com.zalvovan.emanthusapp.model.ProviderProfile;
import com.zalvovan.emanthusapp.model.ResponseHandler;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** HttpRequester against the backend stand-in, and the ParseContent rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Sign-in reply from setUp; its user_id and token fields supply the credentials for every
     * request and AppFlow.post call.
     */
    private JSONObject user;

    /** Records what HttpRequester hands its listener, and the session events on EventBus. */
    public static class Recorder implements AsyncTaskCompleteListener {
        /**
         * Each field keeps its default until the matching callback runs, so a null response after
         * onError shows that the success path never fired.
         */
        String response, error;
        /**
         * -1 marks that no callback has run yet. The codes used in these tests, 5 and 36, are
         * positive, so any delivery changes it.
         */
        int code = -1;
        ResponseHandler event;

        @Override
        public void onTaskCompleted(String response, int serviceCode) {
            this.response = response;
            code = serviceCode;
        }

        @Override
        public void onError(String error, int serviceCode) {
            this.error = error;
            code = serviceCode;
        }

        /**
         * EventBus delivers here only while the Recorder is registered, which
         * sessionErrorReachesEventBus does just around its wait.
         */
        @Subscribe
        public void onEvent(ResponseHandler event) {
            this.event = event;
        }
    }

    @Before
    public void setUp() {
        AppFlow.backend();
        user = AppFlow.signIn("Ann", "ann@example.com");
    }

    private Recorder request(String url, String token, int code) {
        Recorder recorder = new Recorder();
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("id", user.optString("user_id"));
        map.put("token", token);
        // The object is not kept. The request starts on construction and reports only through the
        // recorder, tagged with the given service code.
        new HttpRequester(RuntimeEnvironment.getApplication(), 1, map, code, recorder);
        return recorder;
    }

    @Test
    public void replyReachesOnTaskCompletedWithItsServiceCode() throws Exception {
        Recorder recorder = request(Const.ServiceType.POST_CATEGORIES_URL, user.optString("token"), 5);
        AppFlow.waitUntil(() -> recorder.code != -1);
        assertEquals(5, recorder.code);
        // The categories reply carries a data array with the five categories BackendServer serves.
        assertEquals(5, new JSONObject(recorder.response).getJSONArray("data").length());
    }

    @Test
    public void sessionErrorReachesEventBus() {
        // The stale token makes the backend answer with a session error instead of banner data.
        Recorder recorder = request(Const.ServiceType.POST_BANNER_IMAGES_URL, "stale", 36);
        EventBus.getDefault().register(recorder);
        try {
            AppFlow.waitUntil(() -> recorder.code != -1);
        } finally {
            // Unregistering in finally keeps the Recorder off the default EventBus even if the
            // wait throws, so later tests do not feed it events.
            EventBus.getDefault().unregister(recorder);
        }
        assertTrue(recorder.event.isSessionError());
        assertEquals("Your session has expired. ", recorder.event.getMessage());
        // The service code still reaches the listener, so a session error is reported both on
        // EventBus and through the callback.
        assertEquals(36, recorder.code);
    }

    @Test
    public void refusedConnectionReachesOnError() {
        // Nothing answers one port above BackendServer.PORT, so the connection is refused.
        // HttpRequester reports its fixed no-network message through onError and never calls
        // onTaskCompleted.
        Recorder recorder = request("http://127.0.0.1:" + (BackendServer.PORT + 1) + "/categories", user.optString("token"), 5);
        AppFlow.waitUntil(() -> recorder.code != -1);
        assertEquals("No network connection.Please check your internet", recorder.error);
        assertNull(recorder.response);
    }

    @Test
    public void providerProfileIsNeverNullAndItsListsMayBeEmpty() {
        ParseContent parse = ParseContent.getInstance();
        String id = user.optString("user_id"), token = user.optString("token");
        ProviderProfile bare = parse.parseProviderProfile(
                AppFlow.post("provider_profile", "id", id, "token", token, "provider_id", "p3").toString());
        assertEquals("p3", bare.getProviderId());
        // p3 exists but has no images or ratings, so both lists come back empty rather than null.
        assertEquals(0, bare.getImages().size());
        assertEquals(0, bare.getProviderRatingList().size());
        ProviderProfile unknown = parse.parseProviderProfile(
                AppFlow.post("provider_profile", "id", id, "token", token, "provider_id", "p9").toString());
        // For the unknown provider p9 the parser still returns a profile object, but its image
        // list is null. Callers must check for null even though the profile itself is present.
        assertNull(unknown.getImages());
    }

    @Test
    public void providerNameIsNullUntilAProviderIsConfirmed() {
        String id = user.optString("user_id"), token = user.optString("token");
        // Creates a request with answers passed as a JSON object string. The returned request_id
        // drives both detail lookups below.
        String requestId = AppFlow.post("create_request", "id", id, "token", token, "sub_category_id", "501",
                "description", "Two rooms", "date", "2030-01-02", "time", "10:00", "address", "Main Road 1",
                "answers", "{\"5011\":\"2\"}").optString("request_id");
        ParseContent parse = ParseContent.getInstance();
        BiddingProviderDetails posted = parse.parsingSingleRequestDetails(AppFlow.post("request_details",
                "id", id, "token", token, "request_id", requestId).toString());
        // Until a provider is confirmed the request details carry no provider, so the parsed name
        // is null.
        assertNull(posted.getProviderName());

        // A bid from p1 followed by its confirmation attaches that provider's name and bid amount
        // to the request.
        BackendServer.get().providerBid(requestId, "p1", "25.00");
        BackendServer.get().confirm(requestId, "p1");
        BiddingProviderDetails confirmed = parse.parsingSingleRequestDetails(AppFlow.post("request_details",
                "id", id, "token", token, "request_id", requestId).toString());
        assertEquals("Thabo Mokoena", confirmed.getProviderName());
        assertEquals("25.00", confirmed.getBidAmount());
    }
}
