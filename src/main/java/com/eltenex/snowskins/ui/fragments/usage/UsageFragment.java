/*
 * Shows a paged walkthrough: a ViewPager of images with a description below it and left and right
 * arrows. The presenter delivers the images through showImages. After that, the fragment reports
 * the current page back, and each later page change does the same through onPageSelected. The
 * presenter answers each report with showDescription. updateArrows dims an arrow at either end,
 * and the arrow clicks move one page at a time within the adapter's range.
 */
package com.eltenex.snowskins.ui.fragments.usage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltenex.snowskins.base.BaseFragment;
import com.eltenex.snowskins.di.component.FragmentComponent;
import com.eltenex.snowskins.ui.adapters.ImagesAdapter;
import com.skinspe.sister.R;

import java.util.ArrayList;

public class UsageFragment extends BaseFragment<UsageContract.Presenter, UsageFragmentPresenter>
        implements UsageContract.View2 {

    //—————————————————————————————————
    // Static Methods
    //—————————————————————————————————

    public static UsageFragment newInstance() {
        return new UsageFragment();
    }

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textViewDescription)
    TextView tvDescription;
    @BindView(R.id.imageViewLeft)
    ImageView ivLeft;
    @BindView(R.id.imageViewRight)
    ImageView ivRight;

    /**
     * Stays null until showImages runs; updateArrows and the right arrow both check for null
     * before reading the page count.
     */
    private ImagesAdapter adapter;
    int padding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usage;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {
        padding = (int) getResources().getDimension(R.dimen.padding_3dp);
        // Only page selection matters here; scroll progress and scroll state changes are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection restyles the arrows for the new page and asks the presenter for
                // that page's description.
                updateArrows(position);
                presenter.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.how_to_use);
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public void showImages(ArrayList<String> items) {
        adapter = new ImagesAdapter(items, getActivity());
        viewPager.setAdapter(adapter);
        // The first page is not left to the listener: its arrow state and description are set here
        // directly from getCurrentItem.
        updateArrows(viewPager.getCurrentItem());
        presenter.onPageSelected(viewPager.getCurrentItem());

    }

    @Override
    public void showDescription(String description) {
        tvDescription.setText(description);
    }

    @OnClick({R.id.imageViewLeft, R.id.imageViewRight})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewLeft:
                // Guarded at 0 so the left arrow never requests page -1.
                if (viewPager.getCurrentItem() > 0)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.imageViewRight:
                // With adapter.getCount() returning 4, the right arrow stops at item 3. Before
                // showImages there is no adapter, and the arrow does nothing.
                if (adapter != null && viewPager.getCurrentItem() < adapter.getCount() - 1)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            default:
                break;
        }
    }

    private void updateArrows(int position) {
        if (adapter != null) {
            // An alpha of 0.5 marks an end with nowhere left to go, and 1 is fully opaque. For
            // example, with three pages, position 1 leaves both arrows at 1.
            ivLeft.setAlpha(position == 0 ? 0.5f : 1);
            // With adapter.getCount() returning 1, position 0 matches both ends, so both arrows are
            // dimmed.
            ivRight.setAlpha(position == adapter.getCount() - 1 ? 0.5f : 1);
        }
    }

}
