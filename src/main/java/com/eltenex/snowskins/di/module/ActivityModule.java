package com.eltenex.snowskins.di.module;

import com.eltenex.snowskins.base.View2;

/**
 * Provides the activity as the view its presenter is built for.
 */
public class ActivityModule {
    private final View2 view;

    public ActivityModule(View2 view) {
        this.view = view;
    }

    public View2 provideView() {
        return view;
    }
}
