package com.zalvovan.emanthusapp.utils;

import android.content.Context;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.app.AppController;

/**
 * Reads the app's settings. Only the Stripe publishable key is used; it comes from the string
 * resource stripe_publishable_key, and "" means it is not configured.
 */
public class ConfigParser {

    /**
     * context may be null; the application context is used then.
     */
    public static Config getConfig(Context context) {
        // ctx can still be null if AppController has no instance yet. The key then stays "".
        Context ctx = context != null ? context : AppController.getInstance();
        String key = "";
        if (ctx != null) {
            String value = ctx.getString(R.string.stripe_publishable_key);
            if (value != null) {
                // Trimmed, so spaces around the key do not count and a blank value becomes "".
                key = value.trim();
            }
        }
        // Always returns a Config, even without a key. Callers check the key for "".
        return new Config(new PaymentCreds(key));
    }

    public static class Config {
        private final PaymentCreds paymentCreds;

        Config(PaymentCreds paymentCreds) {
            this.paymentCreds = paymentCreds;
        }

        public PaymentCreds getPaymentCreds() {
            return paymentCreds;
        }
    }

    public static class PaymentCreds {
        private final String stripePubKey;

        PaymentCreds(String stripePubKey) {
            this.stripePubKey = stripePubKey;
        }

        /**
         * Never null; "" when no key is configured.
         */
        public String getStripePubKey() {
            return stripePubKey;
        }
    }
}
