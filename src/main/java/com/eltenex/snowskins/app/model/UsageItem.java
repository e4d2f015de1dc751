package com.eltenex.snowskins.app.model;

/**
 * One page of the how-to-use screen: its image and the text shown under it.
 */
public class UsageItem {
    private final String image;
    private final String description;

    public UsageItem(String image, String description) {
        this.image = image;
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
