// Stand-in for stripe-android's Stripe client (old API: Stripe(Context, String),
// createToken(Card, TokenCallback)). Card tokenisation is a paid billing service that no one
// pays for here, so createToken answers with an error. Only a test may switch on handing out
// tokens, with setTokenizationAllowedForTests(true).
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns a card into a token, answering on the main looper after the call returns, as a network
 * call would.
 */
public class Stripe {

    private static volatile boolean tokenizationAllowed = false;
    private static final AtomicInteger tokenCounter = new AtomicInteger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The key would pick the merchant account; with no service behind this stand-in it is unused.
     */
    public Stripe(Context context, String publishableKey) {
    }

    /**
     * Tests only: lets createToken hand out tokens. Off by default.
     */
    public static void setTokenizationAllowedForTests(boolean allowed) {
        tokenizationAllowed = allowed;
    }

    /**
     * Reports "Card payments are not available" through onError, unless a test allowed
     * tokenisation: then onSuccess gets a token whose id is
     * "tok_" + brand code + "_" + last four + "_" + a running number, e.g. "tok_visa_4242_1"
     * (brand codes: visa, mastercard, amex, card).
     */
    public void createToken(final Card card, final TokenCallback callback) {
        final boolean allowed = tokenizationAllowed;
        mainHandler.post(() -> {
            if (!allowed) {
                callback.onError(new Exception("Card payments are not available"));
                return;
            }
            String id = "tok_" + brandCode(card) + "_" + card.getLast4() + "_"
                    + tokenCounter.incrementAndGet();
            callback.onSuccess(new Token(id, card));
        });
    }

    private static String brandCode(Card card) {
        switch (card.getBrand()) {
            case Card.VISA:
                return "visa";
            case Card.MASTERCARD:
                return "mastercard";
            case Card.AMERICAN_EXPRESS:
                return "amex";
            default:
                return "card";
        }
    }
}
