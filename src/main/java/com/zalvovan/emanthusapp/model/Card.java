/*
 * An immutable card, with every value set once in the constructor and no setters. Marking another
 * card as default therefore means building new Card objects rather than changing this one.
 */
package com.zalvovan.emanthusapp.model;

/**
 * A saved payment card as listed on the payment screen.
 */
public class Card {
    private final String cardId;
    private final String lastFour;
    private final boolean isDefault;

    public Card(String cardId, String lastFour, boolean isDefault) {
        this.cardId = cardId;
        this.lastFour = lastFour;
        this.isDefault = isDefault;
    }

    public String getCardId() {
        return cardId;
    }

    public String getLastFour() {
        return lastFour;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
