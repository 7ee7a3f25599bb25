package com.zalvovan.emanthusapp.gcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Only sets RESULT_OK; no service is started from here.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        setResultCode(Activity.RESULT_OK);

    }

}
