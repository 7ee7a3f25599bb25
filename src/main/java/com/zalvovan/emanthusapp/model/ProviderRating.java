/*
 * Plain string holder with a getter and setter per field and no checks.
 * ParseContent.parsingProviderBidList fills the provider and bid fields for each bid, and
 * parseProviderProfile fills the user fields for each review, so the fields of the other role stay
 * null.
 */
package com.zalvovan.emanthusapp.model;

/**
 * A provider's bid on a request (provider fields and bid amount) or a user's review of a
 * provider (user fields and comment); both carry a rating.
 */
public class ProviderRating {
    /**
     * Set in both roles: from the bid's provider_id, or for a review copied from the profile's own
     * provider id.
     */
    private String providerId;
    private String providerName;
    private String providerPicture;
    private String serviceType;
    /**
     * Kept as the server's string with no number parsing here, so any arithmetic on it needs
     * parsing by the caller.
     */
    private String bidAmount;
    private String userName;
    private String userPicture;
    private String comment;
    /**
     * Entries built by ParseContent get "0" when the rating key is absent, so they never hold null
     * here.
     */
    private String rating;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderPicture() {
        return providerPicture;
    }

    public void setProviderPicture(String providerPicture) {
        this.providerPicture = providerPicture;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /** The rating, "0" to "5" (may have decimals, e.g. "4.5"). */
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
