package com.zalvovan.emanthusapp.gcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Only sets RESULT_OK; the ComponentName is built but never used, so no service is started from
 * here.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        ComponentName comp = new ComponentName(ctx.getPackageName(), GCMIntentService.class.getName());

        setResultCode(Activity.RESULT_OK);

    }

}
