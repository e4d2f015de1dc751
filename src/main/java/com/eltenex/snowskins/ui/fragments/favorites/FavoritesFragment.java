/*
 * Shows saved skins in a grid and routes user gestures on them. The injected presenter loads
 * favorites and calls showFavorites, which builds the adapter around that list. A tap opens the
 * skin's detail screen, and a long press opens an actions dialog that asks the presenter to remove
 * the favorite before touching the adapter. addFavorite lets a child detail screen append to the
 * grid, so it needs showFavorites to have run first.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.base.BaseFragment;
import com.eltenex.snowskins.di.component.FragmentComponent;
import com.eltenex.snowskins.ui.adapters.AdapterListener;
import com.eltenex.snowskins.ui.adapters.FavoritesAdapter;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment;
import com.skinspe.sister.R;

import java.util.ArrayList;

/**
 * The first type argument is the presenter interface the fragment talks to; the second is the
 * concrete class the members injector supplies.
 */
public class FavoritesFragment extends BaseFragment<FavoritesContract.FavoritesPresenter, FavoritesPresenterImpl> implements FavoritesContract.FavoritesView {
    @BindView(R.id.recyclerView) RecyclerView rvItems;
    /**
     * Null until showFavorites runs; the click callbacks and addFavorite read it afterwards.
     */
    FavoritesAdapter adapter;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay.
     */
    public FavoritesFragment() {
    }

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {
        // If child fragments are still on the back stack when views are set up, the base layout's
        // contentLayout is hidden instead of showing the grid.
        if(getChildFragmentManager().getBackStackEntryCount() > 0) contentLayout.setVisibility(View.INVISIBLE);
        // The column count comes from a resource, so it can differ per screen configuration.
        rvItems.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.column_count)));
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.favorites);
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void showFavorites(final ArrayList<Skin> favorites) {
        // The listener captures the list passed in, so adapter positions index into that same list
        // until the adapter changes it.
        adapter = new FavoritesAdapter(favorites, getActivity(), new AdapterListener() {
            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);

                restartAdapterAnimation(adapter);
                // The skin's key is passed as the detail screen's title argument.
                replaceFragment(SkinDetailFragment.newInstance(favorites.get(position), favorites.get(position).getKey()));

            }

            @Override
            protected void onLongClick(final int position) {
                super.onLongClick(position);

                // The item handler ignores which, so picking any entry of R.array.actions attempts
                // the removal.
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.actions)).setItems(R.array.actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removal is keyed by the skin's stored favorite index, not by its grid
                        // position; the row goes only when the repository reports success.
                        if (presenter.removeFavorite(favorites.get(position).getFavoriteIndex())) {
                            adapter.removeItem(position);
                        }
                    }
                }).setNegativeButton(getString(R.string.cancel), null).create();

                alertDialog.show();

                // A 20 ms vibration marks the long press once the dialog is up.
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(20);
            }
        });

        rvItems.setAdapter(adapter);
    }

    /**
     * Called by SkinDetailFragment when it is a child of this fragment, so a new favorite appears
     * without reloading the list.
     */
    public void addFavorite(Skin skin) {
        adapter.add(skin);
    }

    @OnClick
    void onClick(View view) {
        // Only the back image is bound here; it swaps in the usage screen.
        switch (view.getId()) {
            case R.id.imageViewBack:
                replaceFragment(UsageFragment.newInstance());
                break;
        }
    }
}
