/*
 * Displays one skin and carries out the view side of the detail presenter. The skin travels in the
 * fragment arguments set by newInstance; the presenter's start asks loadSkin, which hands it back
 * to the presenter. Clicks on the download and favorite frames go to the presenter, which queries
 * permissions and purchase state here and then either drives the progress dialog or shows a GIF
 * preview followed by a buy dialog. A new favorite is also pushed to a parent FavoritesFragment
 * when there is one.
 */
package com.eltenex.snowskins.ui.fragments.skindetail;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.eltenex.snowskins.data.model.AlertInfo;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.base.BaseFragment;
import com.eltenex.snowskins.di.component.FragmentComponent;
import com.eltenex.snowskins.utils.BuyDialog;
import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.skinspe.sister.R;

import java.text.NumberFormat;

public class SkinDetailFragment extends BaseFragment<SkinDetailContract.SkinDetailPresenter, SkinDetailPresenterImpl> implements SkinDetailContract.SkinDetailView {
    @BindView(R.id.imageViewGif) ImageView ivGif;
    @BindView(R.id.imageViewItem) ImageView ivSkin;
    @BindView(R.id.textViewItem) TextView tvSkin;
    @BindView(R.id.imageViewFavorite) ImageView ivFavorite;
    @BindView(R.id.imageViewDownload) ImageView ivDownload;
    @BindView(R.id.frameLayoutFavorite) FrameLayout flFavorite;
    @BindView(R.id.frameLayoutDownload) FrameLayout flDownload;
    /**
     * Current buy dialog, kept so its buy listener can dismiss it; replaced on each showDialog.
     */
    AlertDialog dialog;

    /**
     * Created in initViews and reused for every download.
     */
    private ProgressDialog progressDialog;

    /**
     * The skin is stored with putSerializable and read back in loadSkin; the title is read by
     * getTitle.
     */
    public static SkinDetailFragment newInstance(Skin skin, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("skin", skin);

        SkinDetailFragment fragment = new SkinDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_skin_detail;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {
        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the user cannot close it while a download runs; hideDownloadProgress
        // closes it.
        progressDialog.setCancelable(false);
        // Horizontal style gives a bar that updateProgress advances.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    @Override
    protected String getTitle() {
        // Needs the arguments set by newInstance; a fragment made without them has null arguments.
        return getArguments().getString("title");
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @OnClick
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.frameLayoutDownload:
                presenter.onDownloadClick();
                break;
            case R.id.frameLayoutFavorite:
                presenter.onFavoriteClick();
                break;
        }
    }

    @Override
    public void loadSkin() {
        // Called from the presenter's start; the cast relies on newInstance having stored a Skin
        // under this key.
        presenter.setSkin((Skin) getArguments().getSerializable("skin"));
    }

    @Override
    public void showName(String name) {
        tvSkin.setText(name);
    }

    @Override
    public void loadSkinImage(String imageUrl) {
        // Glide loads the URL off the main thread and fills the view when done.
        Glide.with(getActivity()).load(imageUrl).into(ivSkin);
    }

    @Override
    public void setContentVisibility(boolean favorite) {
        // INVISIBLE rather than GONE keeps the button's space in the layout when the skin is
        // already a favorite.
        flFavorite.setVisibility(favorite ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showGif(String url) {
        ivGif.setVisibility(View.VISIBLE);

        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(ivGif);

        // Uses this fragment's lifecycle for the load, unlike loadSkinImage, which uses the
        // activity.
        Glide.with(this)
                .load(url)
                .into(target);

        // Disable tabs
        getActivity().findViewById(R.id.imageViewSkins).setClickable(false);
        // The tabs stay unclickable until hideGif runs, so navigation is blocked while the preview
        // plays.
        getActivity().findViewById(R.id.imageViewFavorites).setClickable(false);
    }

    @Override
    public void hideGif() {
        // hideGif is reached from a delayed callback, when the fragment may no longer be attached;
        // getActivity is null then and nothing is changed.
        if (getActivity() != null) {
            // Runs the view changes on the main thread whatever thread calls this.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ivGif.setVisibility(View.GONE);

                    // Enable tabs
                    getActivity().findViewById(R.id.imageViewSkins).setClickable(true);
                    getActivity().findViewById(R.id.imageViewFavorites).setClickable(true);
                }
            });
        }
    }

    @Override
    public void showInternetError() {
        showToast(getString(R.string.check_internet));
    }

    @Override
    public void showDownloadProgress() {
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage(getString(R.string.downloading));
        // The percent label is computed from the progress against the dialog's maximum, which is
        // not changed here.
        progressDialog.setProgressPercentFormat(NumberFormat.getPercentInstance());
        progressDialog.show();
    }

    @Override
    public void updateProgress(int progress) {
        progressDialog.setProgress(progress);
    }

    @Override
    public void hideDownloadProgress() {
        // Resetting to 0 makes the next download start from empty. dismiss() removes its window,
        // and the dialog can still be shown again.
        progressDialog.setProgress(0);
        progressDialog.dismiss();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermissions(String... permissions) {
        // Runtime permissions exist from Android M; on older versions they were granted at
        // install, so the method returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stops at the first permission not granted; with no arguments the loop is skipped and
            // the result is true.
            for (String permission : permissions)
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }

        return true;
    }

    @Override
    public void showDownloadError() {
        showToast(getString(R.string.failed_download));
    }

    @Override
    public void onDownloadStart() {
        // The presenter calls this before each download; loadInterstitialAd comes from the base
        // fragment.
        loadInterstitialAd();
    }

    @Override
    public void onFavoriteAdded(Skin skin) {
        // When this screen was opened inside the favorites screen, the new favorite goes straight
        // into that grid; with any other parent, or none, nothing happens.
        BaseFragment fragment = (BaseFragment) getParentFragment();
        if(fragment instanceof FavoritesFragment) {
            ((FavoritesFragment) fragment).addFavorite(skin);
        }
    }

    @Override
    public boolean hasStorageAccess() {
        // The purchase state lives in MainActivity; the cast assumes that activity hosts this
        // fragment.
        return ((MainActivity) getActivity()).isPurchased();
    }

    @Override
    public void showDialog(AlertInfo alertInfo) {
        // BuyDialog supplies the custom view: the alert's GIF plus two buttons tagged "0" and "1".
        BuyDialog buyDialog = new BuyDialog(getActivity());

        dialog = new AlertDialog.Builder(getActivity())
                .setTitle(alertInfo.getTitle())
                .setMessage(alertInfo.getMessage())
                .setView(buyDialog.loadGif(alertInfo.getGifUrl()).setBuyListener(new BuyDialog.BuyListener() {
                    @Override
                    public void onBuyClick(String buttonIndex) {
                        // dialog is assigned before show, so it is set by the time any button is
                        // clicked; every button closes the dialog first.
                        dialog.dismiss();

                        // Only the button tagged "0" starts a purchase; "1" just closes the
                        // dialog.
                        if(buttonIndex.equals("0")) {
                            ((MainActivity) getActivity()).startPurchase();
                        }
                    }
                }).addBuyButton(alertInfo.getButtonText(),"0").addBuyButton(getString(R.string.cancel), "1").getRootView())
                .create();
        dialog.show();
    }

    @Override
    public void showDownloadSuccess() {
        // The OK button has no listener, so it only closes the message.
        new android.support.v7.app.AlertDialog.Builder(getActivity()).setMessage(getString(R.string.download_success)).setPositiveButton(getString(R.string.ok), null).create().show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter checks the request code, so results of other requests are passed on and
        // ignored.
        presenter.onPermissionResult(requestCode, grantResults);

    }
}
