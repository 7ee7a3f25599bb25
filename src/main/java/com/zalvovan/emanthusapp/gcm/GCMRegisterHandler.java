package com.zalvovan.emanthusapp.gcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Checks Play Services, then stores the cached token or "NO TOKEN" as the device token and asks
 * FCM for a new one when none is cached.
 */
public class GCMRegisterHandler {
    public static final String EXTRA_MESSAGE = "message";
    /**
     * Request code passed to the Play Services error dialog so its result can be matched in the
     * activity.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private final String TAG = "GCMRegister";
    final PreferenceHelper prefs;
    private Activity activity;
    FirebaseMessaging fcm;

    public GCMRegisterHandler(Activity activity, BroadcastReceiver mHandleMessageReceiver) {
        // Built from the activity, so it stays set even if the try block below fails early.
        prefs = new PreferenceHelper(activity);
        // Any exception is only printed, so a caller cannot tell a failed setup from one that
        // worked.
        try {

            this.activity = activity;

            if (checkPlayServices()) {
                this.fcm = FirebaseMessaging.getInstance();

                String regid = getRegistrationId(activity);
                if (!regid.isEmpty()) {
                    prefs.putDeviceToken(regid);
                } else {
                    // The placeholder stands in until a real token is stored, so later reads of
                    // the device token are never empty.
                    prefs.putDeviceToken("NO TOKEN");
                }

                if (regid.isEmpty()) {
                    // The placeholder stays until the fetched token is stored.
                    registerInBackground();
                }

            } else {
                Log.d(TAG, "No valid Google Play Services APK found.");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                showGooglePlayServicesErrorDialog(resultCode);
            } else {
                Log.i(TAG, "This device is not supported.");
                AndyUtils.showShortToast("This device is not supported.", activity);
                activity.finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Shows the dialog that lets the user resolve the Google Play Services error.
     */
    private void showGooglePlayServicesErrorDialog(final int code) {
        GoogleApiAvailability.getInstance().getErrorDialog(activity, code, PLAY_SERVICES_RESOLUTION_REQUEST).show();
    }

    /**
     * get application version
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Gets the stored registration ID, if there is one.
     * <p/>
     * If result is empty, no registration ID is stored or the app version has changed.
     *
     * @return registration ID, or empty string if there is none
     */
    private String getRegistrationId(Context context) {
        String registrationId = prefs.getRegistrationID();
        if (registrationId.isEmpty()) {
            Log.d(TAG, "Registration not found.");
            return "";
        }

        int registeredVersion = prefs.getAppVersion();
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.d(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Fetches the FCM registration token asynchronously and stores it.
     */
    @SuppressWarnings("unchecked")
    private void registerInBackground() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String regId = task.getResult();

                        Log.d(TAG, "FCM registration token: " + regId);
                        storeRegistrationId(activity, regId);
                    }
                });

    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        int appVersion = getAppVersion(context);
        Log.d(TAG, "Saving regId on app version " + appVersion);
        Log.d(TAG, "RegID " + regId);
        prefs.putAppVersion(appVersion);
        prefs.putRegisterationID(regId);
        prefs.putDeviceToken(regId);
    }
}
