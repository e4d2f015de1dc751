/*
 * Carries one catalogue entry from the parsed data file to the screens. SkinRepository filters on
 * searchText, matches favorites on key and keeps favoriteIndex current on the shared instances.
 * Because the class implements Serializable, every field it gains must be serializable too.
 */
package com.eltenex.snowskins.data.model;

import java.io.Serializable;

/**
 * One skin of the catalogue. The key identifies it among the favorites; favoriteIndex is its place
 * there, -1 when it is not a favorite.
 */
public class Skin implements Serializable {

    public enum SkinType {
        TYPE_IMAGE,
        TYPE_DOWNLOAD
    }

    private String name;
    private String key;
    private String imageUrl;
    private String downloadUrl;
    /**
     * Matched ignoring case by SkinRepository.loadSkins; a null value leaves the skin out of every
     * non-null search.
     */
    private String searchText;
    /**
     * Defaults to TYPE_IMAGE whenever the parsed data never sets a type.
     */
    private SkinType type = SkinType.TYPE_IMAGE;
    private int favoriteIndex = -1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setType(SkinType type) {
        this.type = type;
    }

    public int getFavoriteIndex() {
        return favoriteIndex;
    }

    public void setFavoriteIndex(int favoriteIndex) {
        this.favoriteIndex = favoriteIndex;
    }
}
