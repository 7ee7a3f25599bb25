/*
 * Runs the launch screen, which first checks for a flexible in-app update through Play Core. A
 * user with a stored user id goes straight to MainActivity. Anyone else gets token registration
 * and a permission request, and OnboardingActivity opens after a delay. The update listener is
 * built in onCreate, registered in checkForAnAppUpdate and unregistered in onDestroy. A finished
 * download, reported by either the listener or a follow-up query, brings up a snackbar whose
 * action completes the install. A denied or interrupted permission request shows an error dialog
 * whose OK runs checkPermission again.
 */
package com.zalvovan.emanthusapp.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.gcm.GCMRegisterHandler;
import com.zalvovan.emanthusapp.gcm.GcmBroadcastReceiver;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SplashActivity extends BaseActivity {

    /**
     * Tags the permission request so onRequestPermissionsResult can separate its answer from codes
     * handed to super.
     */
    public static final int REQUEST_PERMISSION = 1000;
    private static final int RC_APP_UPDATE = 100;
    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener listener;
    /**
     * Holds the delayed onboarding launch so the cancel button in checkPermission can drop it
     * before it runs.
     */
    private final Handler handler = new Handler();
    /**
     * The field is static, so once it is raised to 8000 it stays 8000 for later instances in the
     * same process.
     */
    private static int SPLASH_TIME_OUT = 2000;

    /**
     * Every entry is checked, explained and requested together as one group.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // listener must be assigned before checkForAnAppUpdate, which registers it with the update
        // manager.
        listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        };
        checkForAnAppUpdate();
        // A non-empty stored user id counts as signed in, which skips token registration,
        // permission requests and onboarding.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getUserId())) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            AndyUtils.showShortToast("Welcome back", SplashActivity.this);
            finish();
        } else {
            if (getIntent().hasExtra("error")) {
                AndyUtils.showShortToast(getIntent().getStringExtra("error") + "Please sign in again!", this);
            }

            // The receiver is registered here only when no device token is stored yet.
            if (TextUtils.isEmpty(new PreferenceHelper(this).getDeviceToken())) {
                registerGcmReceiver(new GcmBroadcastReceiver());
            }
            try {
                // The token is fetched only on API 24 and above; exceptions raised while setting
                // up the request are printed and ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The token is stored when the token task succeeds; until then, or if it
                    // fails, the token is left as it was.
                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                        // Objects.equals also covers a null stored token, and the token is written
                        // only when it differs from the stored one.
                        if (!Objects.equals(PreferenceHelper.getInstance().getDeviceToken(), token)) {
                            PreferenceHelper.getInstance().putDeviceToken(token);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The request runs only when something is still missing.
            if (isAnyPermissionMissing())
                checkPermission();

            // On a first login with any permission still missing, onboarding waits 8000 ms instead
            // of 2000.
            if (PreferenceHelper.getInstance().getFirstTimeLogin() && isAnyPermissionMissing()) {
                SPLASH_TIME_OUT = 8000;
            }

            // The launch runs once the delay passes, whatever the permission outcome, unless the
            // cancel button has already cleared the handler.
            handler.postDelayed(() -> {
                Intent onboardingIntent = new Intent(SplashActivity.this, OnboardingActivity.class);
                startActivity(onboardingIntent);
                finish();
            }, SPLASH_TIME_OUT);

            // Checked again after the registration above, which may already have stored a token;
            // the token request's answer arrives later.
            if (TextUtils.isEmpty(PreferenceHelper.getInstance().getDeviceToken())) {
                registerGcmReceiver(new GcmBroadcastReceiver());
                Log.d("SplashActivity", "FirstTime");
            }
        }
    }

    /**
     * Creates the manager, registers the listener and queries update info; a flexible update that
     * is available starts the flow under RC_APP_UPDATE.
     */
    private void checkForAnAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(listener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, SplashActivity.this, RC_APP_UPDATE);
                    // Queries update info again and shows the restart snackbar if the status is
                    // already DOWNLOADED.
                    checkForDownloadedUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // appUpdateManager is always assigned during onCreate through checkForAnAppUpdate, so it
        // is set by the time this runs.
        appUpdateManager.unregisterListener(listener);
    }

    private void popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar shown until its action is used or it is dismissed;
        // the action calls completeUpdate.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.splashAnimationLayout), getString(R.string.updateAvailable), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.restartCaps), view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(ContextCompat.getColor(SplashActivity.this, R.color.colorPrimary));
        snackbar.show();
    }

    private void checkForDownloadedUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        });
    }

    public void registerGcmReceiver(BroadcastReceiver receiver) {
        // A null receiver is ignored, and the handler is built only for its constructor's work and
        // is not kept.
        if (receiver != null)
            new GCMRegisterHandler(this, receiver);
    }

    public void unregisterGcmReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                // Exceptions here, such as unregisterReceiver's IllegalArgumentException for a
                // receiver that is not registered, are printed and swallowed.
                unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Returns true as soon as Android says any one permission needs an explanation, which happens
     * after the user has denied it before.
     */
    private boolean shouldShowRequestPermissionRationale() {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    // True when at least one of the permissions is still missing.
    private boolean isAnyPermissionMissing() {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private void checkPermission() {

        // When an explanation is due, a dialog comes first and its OK requests every permission;
        // otherwise the request goes out at once.
        if (shouldShowRequestPermissionRationale()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.permission_request)
                    .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
                        ActivityCompat.requestPermissions(SplashActivity.this,
                                PERMISSIONS,
                                REQUEST_PERMISSION);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        // Declining the explanation closes the splash screen without opening
                        // onboarding.
                        handler.removeCallbacksAndMessages(null);
                        finish();
                    })
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(SplashActivity.this,
                    PERMISSIONS,
                    REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0) {
                // Only grantResults[0], the result for the first permission requested, decides
                // whether the error dialog appears.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.permission_error))
                            .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
                                checkPermission();
                            })
                            .create();
                    alertDialog.show();
                }
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.permission_error))
                        .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
                            checkPermission();
                        })
                        .create();
                alertDialog.show();

            }
        } else {
            // Any other request code is passed up unchanged.
            super.onRequestPermissionsResult(requestCode,
                    permissions,
                    grantResults);
        }
    }

}
