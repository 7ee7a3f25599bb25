/*
 * Holds a provider's profile for display, with one getter and one setter per field. aboutMe starts
 * as "" and its setter turns null into "". Every other field is null until set. The image and
 * rating lists are stored as passed, so a caller that changes a list afterwards changes what this
 * profile returns.
 */
package com.zalvovan.emanthusapp.model;

import com.zalvovan.emanthusapp.adapter.GalleryAdapter;

import java.util.List;

/**
 * A provider's public profile: contact data, about text, gallery and ratings.
 */
public class ProviderProfile {
    private String providerId;
    private String name;
    private String emailId;
    private String mobileNumber;
    /**
     * The "" start value covers a profile whose setter never runs, while the setter covers an
     * explicit null.
     */
    private String aboutMe = "";
    private String pictureUrl;
    private String rating;
    /**
     * This is the same list object handed to setImages, with no copy made, and it stays null until
     * set.
     */
    private List<GalleryAdapter.GalleryImage> images;
    /**
     * The same list object handed to setProviderRatingList is returned, and it is null until set.
     */
    private List<ProviderRating> providerRatingList;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /** The about text (HTML); never null. */
    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe == null ? "" : aboutMe;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public List<GalleryAdapter.GalleryImage> getImages() {
        return images;
    }

    public void setImages(List<GalleryAdapter.GalleryImage> images) {
        this.images = images;
    }

    public List<ProviderRating> getProviderRatingList() {
        return providerRatingList;
    }

    public void setProviderRatingList(List<ProviderRating> providerRatingList) {
        this.providerRatingList = providerRatingList;
    }
}
