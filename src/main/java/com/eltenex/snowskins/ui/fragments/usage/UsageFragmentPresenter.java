/*
 * Loads the usage steps from the repository, keeps them, and drives the usage view. start sends
 * each step's image to showImages, and every page selection sends the matching step's description
 * to showDescription.
 */
package com.eltenex.snowskins.ui.fragments.usage;

import com.eltenex.snowskins.base.BasePresenter;
import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.data.callback.UsagesCallback;
import com.eltenex.snowskins.app.model.UsageItem;

import java.util.ArrayList;

public class UsageFragmentPresenter extends BasePresenter<UsageContract.View2> implements UsageContract.Presenter {

    /**
     * Null until the repository answers; onPageSelected indexes into it by page position.
     */
    private ArrayList<UsageItem> items;

    UsageFragmentPresenter(View2 view, SkinRepository repository) {
        super(view, repository);
    }

    @Override
    public void start() {
        model.loadUsages(new UsagesCallback() {
            @Override
            public void onUsagesLoaded(ArrayList<UsageItem> items) {
                // Stored before showImages because showImages calls straight back into
                // onPageSelected, which reads this list.
                UsageFragmentPresenter.this.items = items;
                view.showImages(toImages(items));
            }
        });
    }

    /**
     * Keeps the original order, so pager page ix shows the image of step ix, and onPageSelected
     * can find that step's description at the same index.
     */
    private ArrayList<String> toImages(ArrayList<UsageItem> items) {
        ArrayList<String> images = new ArrayList<>();
        for (int ix = 0; ix < items.size(); ix++)
            images.add(items.get(ix).getImage());
        return images;
    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onPageSelected(int position) {
        // Nothing is shown before the load or for an empty list. position is used directly as an
        // index, which relies on the pager having one page per stored step.
        if(items != null && items.size() > 0)
            view.showDescription(items.get(position).getDescription());
    }
}
