// Stand-in for stripe-android's model.Card; see com.stripe.android.Stripe.
package com.stripe.android.model;

/**
 * Card details as read from CardInputWidget. Only the last four digits and the brand leave this
 * object; the full number and CVC stay inside it.
 */
public class Card {
    public static final String VISA = "Visa";
    public static final String MASTERCARD = "MasterCard";
    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String UNKNOWN = "Unknown";

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public Card(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getLast4() {
        return number.length() > 4 ? number.substring(number.length() - 4) : number;
    }

    /**
     * Brand by the first digit: 4 Visa, 5 MasterCard, 3 American Express, otherwise Unknown.
     */
    public String getBrand() {
        if (number.startsWith("4")) {
            return VISA;
        } else if (number.startsWith("5")) {
            return MASTERCARD;
        } else if (number.startsWith("3")) {
            return AMERICAN_EXPRESS;
        }
        return UNKNOWN;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }
}
