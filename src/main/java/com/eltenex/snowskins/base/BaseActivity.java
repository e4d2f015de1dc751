/*
 * Base activity that sets a screen's layout, binds views, loads a font and builds the dependency
 * graph in onCreate, then drives its presenter through the activity lifecycle. Subclasses supply
 * the layout id, an injectComponent that uses the built ActivityComponent, and initViews.
 * Injection has to end with setPresenter being called, which BasePresenter.attachToView does,
 * because onCreate, onResume and onStop all call presenter without a null check.
 */
package com.eltenex.snowskins.base;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.eltenex.snowskins.SkinsApplication;
import com.eltenex.snowskins.di.component.ActivityComponent;
import com.eltenex.snowskins.di.component.DaggerActivityComponent;
import com.eltenex.snowskins.di.module.ActivityModule;

public abstract class BaseActivity<P extends Presenter, PI extends BasePresenter>
        extends AppCompatActivity implements View2<P> {

    protected Typeface typeface;

    /**
     * Filled by BaseActivity_MembersInjector from its provider; the presenter this class actually
     * calls is the separate presenter field, set through setPresenter.
     */
    PI injectedPresenter;
    protected P presenter;

    protected abstract void injectComponent(ActivityComponent component);
    protected abstract int getLayoutId();
    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initFont();
        // The graph hangs off the application's AppComponent, so getApplication() must be a
        // SkinsApplication or the cast throws ClassCastException.
        injectComponent(DaggerActivityComponent
                .builder()
                .appComponent(((SkinsApplication)getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build());
        initViews();
        // Needs presenter to have been set while injectComponent ran above.
        presenter.start();
    }

    private void initFont(){
        typeface = Typeface.createFromAsset(getAssets(), "font/small_pixel.ttf");
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissions(String... permissions) {
        // Below Android M the loop is skipped and true is returned. From M on, passing two
        // permissions where only the second is denied returns false at the second, and passing
        // none returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
