/*
 * Holds every field of one request for the info dialog, as plain strings with a getter and a
 * setter each. Nothing is parsed or checked here. Dates, prices and the payment method are stored
 * exactly as given, and any field left unset returns null. The class does no formatting, so the
 * dialog must handle nulls and convert text itself.
 */
package com.zalvovan.emanthusapp.model;

/**
 * Full details of one request, as shown by the job info dialog.
 */
public class InfoDetails {
    private String requestId;
    private String jobTitle;
    private String jobDesc;
    private String category;
    private String subCategory;
    private String requestDate;
    /**
     * Start and end are separate strings, and no order between them is checked here.
     */
    private String jobStart;
    private String jobEnd;
    private String jobType;
    private String notes;
    private String payVia;
    /**
     * The hourly price and the user's price are independent fields, and neither is computed from
     * the other.
     */
    private String pricePerHour;
    private String userPrice;
    private String address;
    /**
     * Its accessor names keep the underscore form, getProvider_picture and setProvider_picture, so
     * callers must use those exact names.
     */
    private String provider_picture;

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

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getJobStart() {
        return jobStart;
    }

    public void setJobStart(String jobStart) {
        this.jobStart = jobStart;
    }

    public String getJobEnd() {
        return jobEnd;
    }

    public void setJobEnd(String jobEnd) {
        this.jobEnd = jobEnd;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPayVia() {
        return payVia;
    }

    public void setPayVia(String payVia) {
        this.payVia = payVia;
    }

    public String getPricePerHour() {
        return pricePerHour;
    }

    public void setPricePerHour(String pricePerHour) {
        this.pricePerHour = pricePerHour;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvider_picture() {
        return provider_picture;
    }

    public void setProvider_picture(String provider_picture) {
        this.provider_picture = provider_picture;
    }
}
