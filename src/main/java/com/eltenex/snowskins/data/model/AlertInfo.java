/*
 * Holds the buy dialog's title, message, button text and gif URL as parsed into MainData.
 * SkinRepository.loadAlert hands the object over unchanged, so any field never set reaches the
 * dialog as null.
 */
package com.eltenex.snowskins.data.model;

/**
 * The buy dialog's content: title, message, buy button text and gif.
 */
public class AlertInfo {
    private String title;
    private String message;
    private String buttonText;
    private String gifUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }
}
