// Stand-in for stripe-android's model.Token; see com.stripe.android.Stripe.
package com.stripe.android.model;

/**
 * A card token: an id that stands for the card, and the card it was made from.
 */
public class Token {
    private final String id;
    private final Card card;

    public Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }
}
