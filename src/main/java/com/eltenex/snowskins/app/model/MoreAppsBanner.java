package com.eltenex.snowskins.app.model;

/**
 * The more-apps entry at the head of the content list; its icon opens the more-apps screen.
 */
public class MoreAppsBanner {
    private String iconUrl;
    private String title;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
