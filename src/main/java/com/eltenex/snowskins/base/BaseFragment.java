/*
 * Base fragment for screens that share a title bar with back and share icons, a content area, and
 * an inner container where child fragments are stacked. onViewCreated binds views, runs initViews,
 * injects, styles the title, prepares the interstitial dialog and enter animation, starts the
 * presenter, requests a banner and finally calls onViewReady. replaceFragment pushes a child and
 * hides this fragment's content. Popping a child shows that content again, either from the child's
 * back icon (popBackStackWithContent) or from the holder (handleBackPressed). Presenter resume and
 * stop follow onResume and onStop.
 */
package com.eltenex.snowskins.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.eltenex.snowskins.SkinsApplication;
import com.eltenex.snowskins.di.component.DaggerFragmentComponent;
import com.eltenex.snowskins.di.component.FragmentComponent;
import com.eltenex.snowskins.di.module.FragmentModule;
import com.eltenex.snowskins.ui.adapters.FavoritesAdapter;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailContract.SkinDetailPresenter;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment;
import com.revmob.b_2;
import com.skinspe.sister.R;

public abstract class BaseFragment<P extends Presenter, PI extends BasePresenter> extends Fragment implements View2<P> {
    protected P presenter;
    PI injectedPresenter;

    /**
     * Created in onViewCreated; loadInterstitialAd shows ads through it, so that method only works
     * once the view exists.
     */
    private AppLovinInterstitialAdDialog adView;
    Animation fragmentEnterAnimation;
    FrameLayout fragmentContainer;
    protected Typeface typeface;

    @BindView(R.id.imageViewBack)
    protected ImageView ivBack;
    @BindView(R.id.imageViewSettings)
    protected ImageView ivSettings;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    /**
     * Looked up by id without ButterKnife, so it is null for layouts lacking fragmentContent;
     * replaceFragment checks for that.
     */
    protected LinearLayout contentLayout;
    com.revmob.a_2 revMob;
    com.revmob.b.b.a_2 banner;

    protected abstract int getLayoutId();
    protected abstract void injectComponent(FragmentComponent component);
    protected abstract void initViews();
    protected abstract String getTitle();
    public abstract boolean showsBackButton();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        contentLayout = view.findViewById(R.id.fragmentContent);
        // initViews runs before injectComponent, so presenter is still unset while subclasses
        // build their views.
        initViews();
        // Injection has to reach setPresenter, since presenter.start() below has no null check.
        injectComponent(DaggerFragmentComponent.builder()
                .appComponent(((SkinsApplication) getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/minecrafter.ttf");
        tvTitle.setText(getTitle());
        tvTitle.setTypeface(typeface);
        adView = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(getActivity()
                .getApplicationContext()), getActivity());
        fragmentContainer = view.findViewById(R.id.fragmentContainer);
        fragmentEnterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_enter);
        // With no back navigation the left icon shows info instead, and onBackClick then ignores
        // taps on it.
        if(showsBackButton())
            ivBack.setImageResource(R.mipmap.ic_back);
        else
            ivBack.setImageResource(R.mipmap.ic_info);
        ivSettings.setImageResource(R.mipmap.ic_share);
        presenter.start();
        // loadRevMobAd must run first, because loadBanner calls into the revMob value it stores.
        loadRevMobAd();
        loadBanner(view);
        onViewReady();
    }

    /**
     * Called at the end of onViewCreated, once the view is bound, injected and started.
     */
    public void onViewReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @OnClick
    public void onBackClick(View view){
        // Both icons share this handler and the view id picks the action; the back image only pops
        // when showsBackButton() is true.
        if(showsBackButton()&& view.getId() == R.id.imageViewBack)
            popBackStackWithContent();
        if(view.getId() == R.id.imageViewSettings) shareApp();
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    private void loadRevMobAd(){
        revMob = com.revmob.a_2.a(getActivity(), new b_2() {
            @Override
            public void a() {}
            @Override
            public void a(String s) {}
        }, getString(R.string.revMob_key));
    }

    private void loadBanner(final View view){
        // When getActivity() gives null, no banner is requested and banner stays unset.
        if(getActivity()==null) return;
        // Only the callback with no arguments does anything: it passes view on to showBanner.
        banner = revMob.a(getActivity(), new b_2() {
            @Override
            public void b(String s) {}
            @Override
            public void b() {
                showBanner(view);
            }
            @Override
            public void c() {}
        });
    }

    private void showBanner(final View view){
        // A banner that arrives after the screen has left its activity is not shown.
        if(getActivity()==null) return;
        // Android views may only be changed on the UI thread, so the work is posted there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = view.findViewById(R.id.bannerLayout);
                viewGroup.setVisibility(View.VISIBLE);
                // A view can have only one parent, so the banner is detached from any earlier
                // container; otherwise addView would throw IllegalStateException.
                if (banner.getParent() != null) {
                    ((ViewGroup)banner.getParent()).removeView(banner);
                }
                viewGroup.addView(banner);
                banner.e();
            }
        });
    }

    public void showToast(final String message) {
        // Posting to the main looper lets showToast be called from any thread.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    protected void replaceFragment(BaseFragment fragment){
        FragmentTransaction fragmentContainerTransaction = getChildFragmentManager().beginTransaction();
        // The order is enter, exit, popEnter, popExit, so only the pop exit animates; the enter
        // effect comes from fragmentEnterAnimation started on the container below.
        fragmentContainerTransaction.setCustomAnimations(0, 0, 0, R.anim.fragment_exit);
        fragmentContainerTransaction.replace(R.id.fragmentContainer, fragment);
        // Adding to the back stack is what lets handleBackPressed and the child's back icon pop
        // this child again.
        fragmentContainerTransaction.addToBackStack("fragment");
        fragmentContainerTransaction.commit();
        // The holder's content stays hidden while a child covers it, and setContentVisibility
        // shows it again on pop.
        if(contentLayout != null) contentLayout.setVisibility(View.INVISIBLE);

        fragmentContainer.startAnimation(fragmentEnterAnimation);
    }

    protected void loadInterstitialAd(){
        AppLovinSdk.getInstance(getActivity().getApplicationContext())
                .getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        // adView must already exist, so onViewCreated must have run.
                        adView.showAndRender(ad);
                    }
                    @Override
                    public void failedToReceiveAd(int i) {}
                });
    }

    public void restartAdapterAnimation(final FavoritesAdapter adapter){
        // Item animation is off for 150 ms, then turned back on from the main looper.
        adapter.setAnimationEnabled(false);
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setAnimationEnabled(true);
                    }
                }, 150);
    }

    /**
     * Returns true only when fm.getBackStackEntryCount() is not above zero and nothing was popped, leaving closing to
     * the caller.
     */
    public boolean handleBackPressed(){
        boolean toClose = false;
        FragmentManager fm = getChildFragmentManager();
        // Example: after one replaceFragment the count is 1, so this fragment's content is shown
        // again, the child is popped and false is returned; with no children true is returned.
        if(fm.getBackStackEntryCount() > 0){
            setContentVisibility(false);
            // popBackStack is asynchronous, so the entry is removed on a later main-thread pass,
            // not before this method returns.
            fm.popBackStack();
        }
        else{
            toClose = true;
        }
        return toClose;
    }

    private void popBackStackWithContent(){
        // Works on getParentFragment().getChildFragmentManager(), and the content it reshows is in getParentFragment()'s view rather than this one.
        FragmentManager fragmentManager = getParentFragment().getChildFragmentManager();
        // Nothing happens when the parent's stack is empty; getParentFragment() is dereferenced
        // unchecked, so this needs to run inside a parent fragment.
        if(fragmentManager.getBackStackEntryCount() > 0){
            setContentVisibility(true);
            fragmentManager.popBackStack();
        }
    }

    // Shows the fragmentContent view again: in the parent fragment's view when value is true, else in this one's
    private void setContentVisibility(boolean value){

        // When the chosen fragment has no view, or its view lacks fragmentContent, nothing
        // changes.
        if(value ? getParentFragment().getView() != null : getView() !=null){
            View view = value ? getParentFragment().getView().findViewById(R.id.fragmentContent) :
                    getView().findViewById(R.id.fragmentContent);
            if (view != null)
                view.setVisibility(View.VISIBLE);
        }
    }

    public void shareApp(){
        String shareBody;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The message and the store URL go on separate lines, with the package name appended
        // directly to the URL.
        shareBody = getString(R.string.share_message) +"\n"+ getString(R.string.market_url) +getActivity().getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_message));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        getActivity().startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_intent_text)));
    }

    public void refreshDetail(){
        // A detail screen retries its own download; a favorites or skins screen passes the call to
        // the detail fragment in its child container, if one is there.
        if(this instanceof SkinDetailFragment){
            ((SkinDetailPresenter)presenter).retryDownload();
        }
        else if(this instanceof FavoritesFragment || this instanceof SkinsFragment){
            // The container must hold a SkinDetailFragment or nothing, as whatever is there is
            // cast to that type.
            SkinDetailFragment details = (SkinDetailFragment)getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
            if(details != null){
                details.refreshDetail();
            }
        }
    }

    protected void hideKeyboard(){
        // The keyboard is closed through the focused view's window token; with nothing focused the
        // call is skipped.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
