/*
 * Holds one job-list row as plain strings, with a getter and a setter per field and no validation.
 * Each field stays null until its setter runs. A list adapter reads these values to draw one row,
 * so it has to handle a null for any field the caller left unset.
 */
package com.zalvovan.emanthusapp.model;

/**
 * One row of the job lists (posted, confirmed, ongoing requests).
 */
public class BiddingRequestDetails {
    private String requestId;
    private String jobTitle;
    private String description;
    private String requestDate;
    /**
     * The currency is kept apart from the price, so a display joins the two; a price of "40" with
     * a currency of "$" would read "$40" only if the view puts them together.
     */
    private String currency;
    private String price;
    /**
     * The count is text, so comparing or summing it needs parsing, and null is possible when
     * unset.
     */
    private String bidCount;
    /**
     * The provider fields can stay null for a job that has no provider yet.
     */
    private String providerId;
    private String providerName;
    private String providerPicture;
    private String providerStatus;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** Number of bids received so far, as text. */
    public String getBidCount() {
        return bidCount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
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

    /** Provider status of an ongoing job, "3" to "6" ("" when not ongoing). */
    public String getProviderStatus() {
        return providerStatus;
    }

    public void setProviderStatus(String providerStatus) {
        this.providerStatus = providerStatus;
    }
}
