/*
 * Backs a ViewPager with one ImageView per URL in the given list. Each page is created when the
 * pager asks for it and removed when the pager drops it.
 */
package com.eltenex.snowskins.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One page per image URL, in the list's order.
 */
public class ImagesAdapter extends PagerAdapter {

    private final ArrayList<String> images;
    private final Context context;

    public ImagesAdapter(ArrayList<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(images.get(position)).into(imageView);
        // The view is both added to the container and returned as the page's key, which
        // isViewFromObject checks by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
