package com.zalvovan.emanthusapp.model;

/**
 * One item of the navigation drawer: an icon and a title.
 */
public class DrawerDetails {
    /**
     * Immutable; both values are fixed by the constructor and never null-checked.
     */
    private final int icon;
    private final String title;

    public DrawerDetails(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
