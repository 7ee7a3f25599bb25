package com.zalvovan.emanthusapp.app;

import android.app.Application;

import java.io.File;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.firebase.FirebaseApp;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

/**
 * Application class; holds the single Volley request queue and sets up preferences and Firebase
 * once per process.
 */
public class AppController extends Application {
    /**
     * Set in onCreate; getInstance returns null until Application.onCreate has run.
     */
    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Runs before any component can call PreferenceHelper.getInstance.
        PreferenceHelper.initPreferenceHelper(this);
        // Reads google_app_id and the other Firebase values from string resources.
        FirebaseApp.initializeApp(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * The queue is created on first use with the application context.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built as Volley.newRequestQueue would on API 9+, without touching its legacy Apache
            // HttpClient branch, which the platform no longer ships.
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            // Starts the cache and network dispatcher threads. The queue is never stopped, so it
            // lives as long as the process.
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // With this constructor, Volley delivers responses on the main thread.
        getRequestQueue().add(req);
    }
}
