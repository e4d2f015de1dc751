/*
 * Creates the app's single SkinRepository in onCreate and exposes it through an anonymous
 * AppComponent. Every component built on getAppComponent therefore shares one repository, with its
 * cached catalogue and its favorites list.
 */
package com.eltenex.snowskins;

import android.app.Application;

import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.di.component.AppComponent;

/**
 * Builds the AppComponent once; every activity and fragment component is built on it.
 */
public class SkinsApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        final SkinRepository repository = new SkinRepository(this);
        appComponent = new AppComponent() {
            @Override
            public SkinRepository skinRepository() {
                return repository;
            }
        };
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
