/*
 * Receives the skins that loadSkins finds, or the favorites from loadFavorites.
 */
package com.eltenex.snowskins.data.callback;

import com.eltenex.snowskins.data.model.Skin;

import java.util.ArrayList;

public interface SkinsCallback {
    void onSkinsLoaded(ArrayList<Skin> skins);
}
