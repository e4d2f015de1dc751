package com.eltenex.snowskins.di.module;

import com.eltenex.snowskins.base.View2;

/**
 * Provides the fragment as the view its presenter is built for.
 */
public class FragmentModule {
    private final View2 view;

    public FragmentModule(View2 view) {
        this.view = view;
    }

    public View2 provideView() {
        return view;
    }
}
