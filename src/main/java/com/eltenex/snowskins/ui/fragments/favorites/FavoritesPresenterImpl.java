/*
 * Drives the favorites screen. start asks the repository for the saved skins and hands them to the
 * view through showFavorites; removal goes straight to the repository and returns its result.
 * resume and stop do nothing.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import com.eltenex.snowskins.data.callback.SkinsCallback;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.base.BasePresenter;
import com.eltenex.snowskins.base.View2;

import java.util.ArrayList;

/**
 * Listens to user actions from the UI ({@link FavoritesFragment}), retrieves the data and updates the
 * UI as required.
 *  */
public class FavoritesPresenterImpl
        extends BasePresenter<FavoritesContract.FavoritesView> implements FavoritesContract.FavoritesPresenter {

    /**
     * Package-private so that FavoritesPresenterImpl_Factory, in this package, can build it.
     */
    FavoritesPresenterImpl(View2 view, SkinRepository model) {
        super(view, model);
    }

    @Override
    public void start() {
        // The list arrives through a callback, so the view may be filled after start has returned.
        model.loadFavorites(new SkinsCallback() {
            @Override
            public void onSkinsLoaded(ArrayList<Skin> skins) {
                view.showFavorites(skins);
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public boolean removeFavorite(int index) {
        return model.removeFavorite(index);
    }
}
