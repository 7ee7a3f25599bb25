/*
 * Holds one request together with its provider as plain strings, with one getter and one setter
 * per field. The amounts, date and rating are all text, so callers parse or format them. Nothing
 * links the provider to the request except the caller setting both fields. Every field is null
 * until it is set.
 */
package com.zalvovan.emanthusapp.model;

/**
 * Details of one request with its assigned (or bidding) provider, as shown by the job screens.
 */
public class BiddingProviderDetails {
    private String requestId;
    private String serviceType;
    private String jobDesc;
    private String requestDate;
    /**
     * Charge and bid amount are separate fields, and neither one is derived from the other.
     */
    private String charge;
    private String bidAmount;
    /**
     * Null for a request whose provider fields were never filled in.
     */
    private String providerId;
    private String providerName;
    private String providerPicture;
    /**
     * Kept as text, so a numeric rating bar must parse it and handle null or non-numeric values.
     */
    private String rating;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
