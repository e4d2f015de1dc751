/*
 * Pairs the favorites screen's view and presenter: the presenter pushes the loaded list to the
 * view, and the view asks the presenter to delete entries.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.base.Presenter;
import com.eltenex.snowskins.base.View2;

import java.util.ArrayList;

public interface FavoritesContract {
    interface FavoritesView extends View2<FavoritesPresenter> {
        void showFavorites(ArrayList<Skin> favorites);
    }

    interface FavoritesPresenter extends Presenter {
        /**
         * Returns whether the removal succeeded; the fragment drops the grid item only on true.
         */
        boolean removeFavorite(int index);
    }
}
