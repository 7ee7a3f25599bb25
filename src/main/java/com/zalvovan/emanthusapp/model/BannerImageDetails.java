package com.zalvovan.emanthusapp.model;

/**
 * One banner of the category screen's slider: its text and picture.
 */
public class BannerImageDetails {
    /**
     * Both fields stay null until set; the picture URL is stored as given.
     */
    private String name;
    private String pictureUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
