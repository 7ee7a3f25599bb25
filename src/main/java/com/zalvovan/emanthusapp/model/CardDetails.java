package com.zalvovan.emanthusapp.model;

/**
 * A saved payment card as listed on the add-card screen.
 */
public class CardDetails {
    private String cardId;
    private String cardNumber;
    /**
     * A String, not a boolean, so test it with "1".equals(getIsDefault()), which also handles
     * null.
     */
    private String isDefault;
    private String type;
    /**
     * Kept with each card; nothing here checks that two cards share it.
     */
    private String customerId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /** The last four digits of the card. */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /** "1" for the default card, "0" otherwise. */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /** Card brand, e.g. "visa". */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
