/*
 * The presenter asks the repository for the more-apps list and passes it to showApps, which builds
 * the rows by hand inside the bound linear layout instead of using an adapter. The base fragment
 * takes the layout id, title and back-button flag from the hooks below, and injectComponent is
 * where the presenter gets supplied.
 */
package com.eltenex.snowskins.ui.fragments.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltenex.snowskins.app.model.MoreAppItem;
import com.eltenex.snowskins.base.BaseFragment;
import com.eltenex.snowskins.di.component.FragmentComponent;
import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.skinspe.sister.R;

import java.util.ArrayList;

/**
 * Lists the more-apps entries with their titles and icons; a tap opens the app's market page.
 */
public class AppsFragment extends BaseFragment<AppsContract.Presenter, AppsFragmentPresenter>
        implements AppsContract.View2 {

    /**
     * Takes no arguments; all content arrives later through showApps.
     */
    public static AppsFragment newInstance() {
        return new AppsFragment();
    }

    @BindView(R.id.linearLayoutApps)
    LinearLayout llApps;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apps;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected String getTitle() {
        return getString(R.string.more_apps);
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    /**
     * Each call appends rows to whatever the layout already holds, so calling it twice lists every
     * entry twice; an empty list adds nothing. Each row reuses the skin item layout, filling its
     * name text and image.
     */
    @Override
    public void showApps(ArrayList<MoreAppItem> apps) {
        for (final MoreAppItem app : apps) {
            // Passing false for attachToRoot gives the row the parent's layout params without
            // adding it yet; addView at the end of the loop attaches it.
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_skin, llApps, false);
            ((TextView) item.findViewById(R.id.textViewName)).setText(app.getTitle());
            // Glide loads the icon from the item's image reference in the background and sets it
            // on the row once it arrives.
            Glide.with(getActivity()).load(app.getImage()).into((ImageView) item.findViewById(R.id.imageViewSkin));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) getActivity()).openMarket(app.getMarketId());
                }
            });
            llApps.addView(item);
        }
    }
}
