package com.eltenex.snowskins.app.model;

/**
 * One entry of the more-apps list: the app's title, icon and market id.
 */
public class MoreAppItem {
    private final String title;
    private final String image;
    private final String marketId;

    public MoreAppItem(String title, String image, String marketId) {
        this.title = title;
        this.image = image;
        this.marketId = marketId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getMarketId() {
        return marketId;
    }
}
