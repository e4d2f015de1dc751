/*
 * Shows the skin catalogue as a grid and sends taps on to other screens. The presenter feeds it
 * through showSkins, showMoreAppsIcon and hideMoreAppsIcon. When the keyboard's search action
 * fires, the search field passes its text to presenter.search, and that leads back into showSkins
 * with a new list. Tapping a grid cell opens that skin's detail screen, the more-apps icon opens
 * the apps screen, and the imageViewBack view opens the usage screen.
 */
package com.eltenex.snowskins.ui.fragments.skins;

import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltenex.snowskins.base.BaseFragment;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.di.component.FragmentComponent;
import com.eltenex.snowskins.ui.adapters.AdapterListener;
import com.eltenex.snowskins.ui.adapters.FavoritesAdapter;
import com.eltenex.snowskins.ui.fragments.apps.AppsFragment;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment;
import com.skinspe.sister.R;

import java.util.ArrayList;

public class SkinsFragment extends BaseFragment<SkinsContract.Presenter, SkinsFragmentPresenter>
        implements SkinsContract.View2 {

    //—————————————————————————————————
    // Static Methods
    //—————————————————————————————————

    public static SkinsFragment newInstance() {
        return new SkinsFragment();
    }

    /**
     * These fields are filled by SkinsFragment_ViewBinding once the layout is inflated, so they
     * are null before then.
     */
    @BindView(R.id.recyclerView)
    RecyclerView rvItems;
    @BindView(R.id.imageViewMoreApps)
    ImageView ivMoreApps;
    @BindView(R.id.editTextSearch)
    EditText etSearch;

    /**
     * Replaced on every showSkins call; the click listener reads this field, so it always points
     * at the adapter currently on screen.
     */
    FavoritesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_skins;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {
        // The font is read from assets each time the views are set up; a missing file makes
        // createFromAsset throw and stops initViews here.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/title.ttf");
        etSearch.setTypeface(tf);

        // While a child fragment sits on this fragment's back stack, the inherited content layout
        // stays hidden so the stacked screen is not drawn over the grid.
        if (getChildFragmentManager().getBackStackEntryCount() > 0)
            contentLayout.setVisibility(View.INVISIBLE);

        // The column count comes from a resource integer, so it can vary by screen configuration
        // without code changes.
        rvItems.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.column_count)));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a search. Returning true consumes the event; any
                // other action returns false and keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search(etSearch.getText().toString());
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @OnClick({R.id.imageViewMoreApps, R.id.imageViewBack})
    void onClick(View view) {
        switch (view.getId()) {
            // Despite its id, this view opens the usage screen rather than going back, and it
            // closes the keyboard first.
            case R.id.imageViewBack:
                hideKeyboard();
                replaceFragment(UsageFragment.newInstance());
                break;
            case R.id.imageViewMoreApps:
                replaceFragment(AppsFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void showSkins(final ArrayList<Skin> skins) {
        // The listener captures this skins list, so ix is an index into the same list the adapter
        // shows; a new list needs a new adapter, which is why one is built per call.
        adapter = new FavoritesAdapter(skins, getActivity(), new AdapterListener() {
            @Override
            public void onItemClick(int ix) {
                super.onItemClick(ix);
                restartAdapterAnimation(adapter);
                hideKeyboard();
                // Both the Skin and its name come from skins.get(ix). For example, tapping the
                // third cell passes skins.get(2) to the detail screen.
                replaceFragment(SkinDetailFragment.newInstance(skins.get(ix), skins.get(ix).getName()));
            }
        });
        rvItems.setAdapter(adapter);
    }

    @Override
    public void showMoreAppsIcon(String url) {
        // Glide loads the URL asynchronously and tied to the activity's lifecycle, so the image
        // can appear after this method returns.
        Glide.with(getActivity())
                .load(url)
                .into(ivMoreApps);
    }

    @Override
    public void hideMoreAppsIcon() {
        ivMoreApps.setVisibility(View.GONE);
    }

    /**
     * Only defers to the base class; the presenter's own resume hook is not called from here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
