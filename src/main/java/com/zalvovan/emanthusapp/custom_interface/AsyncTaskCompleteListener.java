package com.zalvovan.emanthusapp.custom_interface;

/**
 * Callback for one HTTP request; serviceCode tells the implementer which request answered.
 */
public interface AsyncTaskCompleteListener {
    /**
     * serviceCode is the code given with the request, so one listener can serve several requests.
     */
    void onTaskCompleted(String response, int serviceCode);

    void onError(String error, int serviceCode);
}
