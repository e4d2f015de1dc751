/*
 * Carries the update file's fields to SkinRepository.checkForUpdate. It compares version with the
 * installed versionName and, when they differ, passes the title, message, marketId and gifLink to
 * the update dialog.
 */
package com.eltenex.snowskins.app.model;

/**
 * The update file: the newest version and what the update notice shows.
 */
public class UpdateInfo {
    private String marketId;
    private String updateMessage;
    private String updateTitle;
    /**
     * Must be non-null when checked, since checkForUpdate calls equals on it. Any difference from
     * the installed name, older or newer, counts as an update.
     */
    private String version;
    private String gifLink;

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getGifLink() {
        return gifLink;
    }

    public void setGifLink(String gifLink) {
        this.gifLink = gifLink;
    }
}
