// Stand-in for stripe-android's TokenCallback (the old callback API the app is written against);
// see Stripe.java for why Stripe is stood in for.
package com.stripe.android;

import com.stripe.android.model.Token;

/**
 * Receives the outcome of Stripe.createToken on the main thread.
 */
public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
