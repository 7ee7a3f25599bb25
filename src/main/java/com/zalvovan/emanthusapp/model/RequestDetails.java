/*
 * Plain string holder filled by ParseContent.parsingHistoryResponse, one instance per object of
 * the history reply's data array, with no behaviour beyond its getters and setters.
 */
package com.zalvovan.emanthusapp.model;

/**
 * One row of the job history.
 */
public class RequestDetails {
    /**
     * Taken from request_id; optString gives "" rather than null when the key is missing, so
     * parsed rows never hold null.
     */
    private String requestId;
    private String jobTitle;
    /**
     * Filled from the reply's s_address key.
     */
    private String providerAddress;
    private String currency;
    /**
     * Filled from the reply's total key and kept as a string beside currency, so formatting or
     * summing needs parsing by the caller.
     */
    private String charges;
    private String providerName;
    private String requestedDate;
    private String providerPicture;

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

    public String getProviderAddress() {
        return providerAddress;
    }

    public void setProviderAddress(String providerAddress) {
        this.providerAddress = providerAddress;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public String getProviderPicture() {
        return providerPicture;
    }

    public void setProviderPicture(String providerPicture) {
        this.providerPicture = providerPicture;
    }
}
