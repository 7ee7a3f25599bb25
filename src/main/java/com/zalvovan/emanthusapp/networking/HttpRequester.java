/*
 * Wraps Volley so that each construction sends exactly one HTTP request. The constructor picks the
 * method from posttype, takes the target address out of the map's "url" key, and queues the
 * request on AppController's shared queue. POST, PUT and DELETE go out as form-encoded
 * StringRequests, and GETs go out as JsonObjectRequests. On success the body first passes through
 * responseHandling, which raises a session event for certain error codes, and is then handed with
 * servicecode to the listener. Failures reach onError, with a fixed message for a missing
 * connection.
 */
package com.zalvovan.emanthusapp.networking;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.app.AppController;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.ResponseHandler;
import com.zalvovan.emanthusapp.utils.AndyUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequester {
    private final AsyncTaskCompleteListener asyncTaskCompleteListener;
    private final Context activity;
    private final Map<String, String> map;
    /**
     * Echoed back in every callback so one listener can tell which request finished.
     */
    final int servicecode;


    /**
     * Any posttype other than 0 means POST here, so 2 and 3 are also sent as POST, and no headers
     * are sent. For GET the remaining map entries are ignored, because the GET path takes only the
     * url.
     */
    public HttpRequester(Context activity, int posttype, Map<String, String> map, int servicecode,
                         AsyncTaskCompleteListener asyncTaskCompleteListener) {
        this.activity = activity;
        this.asyncTaskCompleteListener = asyncTaskCompleteListener;
        this.map = map;
        this.servicecode = servicecode;
        int method;

        if (posttype == 0) {
            method = Request.Method.GET;
        } else {
            method = Request.Method.POST;
        }
        String url = map.get("url");
        // Removing "url" keeps the address out of the posted form fields. The caller's map loses
        // the key, and a map that does not support removal throws UnsupportedOperationException.
        map.remove("url");
        if (method == Request.Method.POST) {
            volley_requester(method, url, map);
        } else {
            volley_requester(url);
        }
    }

    /**
     * Maps posttype as 0 GET, 1 POST, 2 PUT and 3 DELETE. Any other value keeps the GET set just
     * below.
     */
    public HttpRequester(Context activity, int posttype, Map<String, String> map, int servicecode,
                         AsyncTaskCompleteListener asyncTaskCompleteListener, Map<String, String> headerMap) {
        this.activity = activity;
        this.asyncTaskCompleteListener = asyncTaskCompleteListener;
        this.map = map;
        this.servicecode = servicecode;
        int method = Request.Method.GET;

        if (posttype == 0) {
            method = Request.Method.GET;
        } else if (posttype == 1) {
            method = Request.Method.POST;
        } else if (posttype == 2) {
            method = Request.Method.PUT;
        } else if (posttype == 3) {
            method = Request.Method.DELETE;
        }

        String url = map.get("url");
        map.remove("url");

        // Methods that carry a body use the form-encoded request with headers. GET uses the JSON
        // request, which sends headers only.
        if (method == Request.Method.POST || method == Request.Method.DELETE || method == Request.Method.PUT) {

            volley_requesterHeader(method, url, map, headerMap);
        } else if (method == Request.Method.GET) {
            volley_requesterHeader(url, headerMap);

        }
    }

    /**
     * The raw response text is delivered to the listener. A null response reaches neither
     * responseHandling nor the listener.
     */
    public void volley_requester(int method, String url, final Map<String, String> requestbody) {

        AndyUtils.appLog("Tracer", "Url in http " + url);


        StringRequest postRequest = new StringRequest(method, url,
                response -> {
                    if (response != null) {
                        AndyUtils.appLog("HttpRequester Response", response);
                        responseHandling(response);
                        if (asyncTaskCompleteListener != null) {
                            asyncTaskCompleteListener.onTaskCompleted(response,
                                    servicecode);
                        }
                    }
                },
                error -> {
                    AndyUtils.appLog("HttpRequester Error",
                            error.toString());

                    if (asyncTaskCompleteListener != null){
                            // A NoConnectionError gets a fixed user-facing message. Any other
                            // error passes getMessage, which can be null.
                            if (error instanceof NoConnectionError)
                                asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                        else
                            asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
                    }

                }) {

            @Override
            protected Map<String, String> getParams()
            {
                AndyUtils.appLog("HttpRequester"," GetParams");
                // Volley form-encodes this map into the request body, using the content type
                // declared below.
                return requestbody;
            }
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

        };
        // 20 s timeout and no retry, so a non-idempotent POST reaches the server only once.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));



        // The queue runs the request off the calling thread, and Volley delivers both callbacks on
        // the main thread.
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Follows the same flow as volley_requester, adding headers. Returning headerMap replaces
     * Volley's default empty headers, so every header the server needs must already be in it.
     */
    public void volley_requesterHeader(int method, String url, final Map<String, String> requestbody, final Map<String, String> headerMap) {

        AndyUtils.appLog("Tracer", "Url in http " + url);

        StringRequest postRequest = new StringRequest(method, url,
                response -> {
                    if (response != null) {
                        AndyUtils.appLog("HttpRequester Response", response);
                        responseHandling(response);
                        if (asyncTaskCompleteListener != null)
                            asyncTaskCompleteListener.onTaskCompleted(response, servicecode);
                    }
                },
                error -> {
                    AndyUtils.appLog("HttpRequester Error", error.toString());

                    if (asyncTaskCompleteListener != null) {
                        if (error instanceof NoConnectionError)
                            asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                        else
                            asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                AndyUtils.appLog("HttpRequester", " GetParams");
                return requestbody;
            }

            @Override
            public Map<String, String> getHeaders() {
                // This map is sent as the complete header set for the request.
                return headerMap;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        AppController.getInstance().addToRequestQueue(postRequest);
    }


    /**
     * The response must be a JSON object; a top-level array or a non-JSON body reaches the error
     * callback as a parse failure. No retry policy is set, so Volley's default timeout and retry
     * count apply, unlike the 20 s, no-retry form requests.
     */
    public void volley_requester(String url) {

        JSONObject object;
        try {
            object = new JSONObject("{}");
        } catch (JSONException e){
            e.printStackTrace();
            object = null;
        }
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, url, object,
                response -> {
                    if (response != null) {
                        responseHandling(response.toString());
                        if (asyncTaskCompleteListener != null) {
                            asyncTaskCompleteListener.onTaskCompleted(response.toString(),
                                    servicecode);
                        }
                        Log.d("Tracer", "volley requester response " + response);
                    }


                }, error -> {
            Log.d("Tracer", "volley requester 2" + error.toString());

            if (asyncTaskCompleteListener != null){
                if (error instanceof NoConnectionError)
                    asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                else
                    asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
            }
        });

        AppController.getInstance().addToRequestQueue(objectRequest);
    }

    /**
     * Same as the no-header GET, with the given headers.
     */
    public void volley_requesterHeader(String url, final Map<String, String> headerMap) {

        // Follows the same parsing rule and default retry policy as the GET without headers, and
        // passes null so no request body is sent.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    if (response != null) {
                        responseHandling(response.toString());
                        if (asyncTaskCompleteListener != null) {
                            asyncTaskCompleteListener.onTaskCompleted(response.toString(),
                                    servicecode);
                        }
                        Log.d("Tracer", "volley requester response " + response);
                    }
                }, error -> {
            Log.d("Tracer", "volley requester 2" + error.toString());
            if (asyncTaskCompleteListener != null){
                if (error instanceof NoConnectionError)
                    asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                else
                    asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                return headerMap;
            }


        };
        AppController.getInstance().addToRequestQueue(objectRequest);
    }

    // Posts a session-invalid event for token/session error codes
    private void responseHandling(String response){
        // A body that is not JSON throws JSONException here and is only logged. The caller's
        // callback still hands the response to the listener afterwards.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when error_code is missing or not numeric, so ordinary responses
            // post nothing. Example: {"error_code":104,"error":"x"} posts ResponseHandler(true,
            // "x").
            if (jsonObject.optInt("error_code") == 103 ||
                    jsonObject.optInt("error_code") == 104 ||
                    jsonObject.optInt("error_code") == 502 ||
                    jsonObject.optInt("error_code") == 503 ||
                    jsonObject.optInt("error_code") == 504) {

                // The event is posted before the listener receives the same response.
                EventBus.getDefault().post(new ResponseHandler(true, jsonObject.optString("error")));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A countdown that does nothing on each tick and, when it runs out, shows the
     * slow_internet_error string as a long toast using the stored context.
     */
    private class SeekbarTimer extends CountDownTimer {

        public SeekbarTimer(long timer_value, long countDownInterval) {
            super(timer_value, countDownInterval);
            AndyUtils.appLog("Tracer ", "seek bar " + countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            Toast.makeText(activity,
                    activity.getText(R.string.slow_internet_error), Toast.LENGTH_LONG)
                    .show();
        }
    }
}
