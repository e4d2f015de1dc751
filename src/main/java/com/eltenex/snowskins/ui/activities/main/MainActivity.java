/*
 * Runs the main screen: it binds to the store's billing service, swaps the skins and favorites
 * fragments in one container, and relays permission results and update prompts between presenter
 * and UI. initViews starts the binding and shows the skins tab. onServiceConnected stores the
 * billing handle that isPurchased and startPurchase both need, and onDestroy unbinds only while
 * that handle is set. A purchase started in startPurchase returns through onActivityResult with
 * request code 1001, and a matching product id refreshes the visible fragment.
 */
package com.eltenex.snowskins.ui.activities.main;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltenex.snowskins.base.BaseActivity;
import com.eltenex.snowskins.base.BaseFragment;
import com.eltenex.snowskins.di.component.ActivityComponent;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment;
import com.eltenex.snowskins.ui.update.UpdateDialog;
import com.eltenex.snowskins.ui.update.UpdateListener;
import com.skinspe.sister.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainContract.Presenter, MainPresenter> implements ServiceConnection, MainContract.View2 {

    @BindView(R.id.imageViewSkins) ImageView ivSkins;
    @BindView(R.id.imageViewFavorites) ImageView ivFavorites;

    /**
     * True while the skins tab is shown; set in initViews and flipped only by the two tab
     * handlers, which use it to ignore taps on the tab already showing.
     */
    boolean skinsSelected;
    /**
     * Null until the connection completes and again after a disconnect; isPurchased, startPurchase
     * and onDestroy each check it before use.
     */
    com.a.a.a.a_2 billingService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Bind to the Play Store in-app billing service
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package makes the intent explicit enough for bindService, which rejects
        // purely implicit service intents on Android 5.0 and later.
        serviceIntent.setPackage("com.android.vending");
        // Binding is asynchronous, so billingService stays null until onServiceConnected runs and
        // purchase checks made before then return false.
        bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);

        showFragment(getString(R.string.skins));
        skinsSelected = true;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Pressing the dialog's positive button calls openMarket with packageName.
     */
    @Override public void showUpdateDialog(String title, String message, String gifLink, String packageName) {
        new UpdateDialog(this, new UpdateListener() {
                    @Override
                    public void onUpdate() {
                        openMarket(packageName);
                    }
                })
                .configure(title, message, gifLink)
                .build()
                .show();
    }

    public void openMarket(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ packageName)));
        }
    }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {
        // Keeps whatever a_3.a returns for this binder as the handle for later billing calls.
        billingService = com.a.a.a.a_2.a_3.a(service);
    }

    @Override public void onServiceDisconnected(ComponentName name) {
        // With the field cleared, isPurchased returns false, startPurchase does nothing and
        // onDestroy skips unbinding.
        billingService = null;
    }

    @OnClick void onSkinsClick(View view){
        // Ignored when skins is already showing, so repeated taps push no new transaction; the
        // active tab gets the plain icon and the other the underscore variant.
        if(!skinsSelected){
            skinsSelected = true;
            ivSkins.setImageResource(R.mipmap.ic_folder);
            ivFavorites.setImageResource(R.mipmap.ic_heart_);
            showFragment(getString(R.string.skins));
        }
    }

    @OnClick void onFavoritesClick(View view){
        if(skinsSelected){
            skinsSelected = false;
            ivSkins.setImageResource(R.mipmap.ic_folder_);
            ivFavorites.setImageResource(R.mipmap.ic_heart);
            showFragment(getString(R.string.favorites));
        }
    }

    /**
     * The tab title is both the fragment tag and the key that decides which fragment class is
     * built.
     */
    private void showFragment(String tag){
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(tag);

        // First visit to a tab creates, tags and adds its fragment to the back stack under the
        // same tag; any tag other than the skins title builds FavoritesFragment.
        if (f == null) {
            fm.beginTransaction()
                    .replace(R.id.fragmentContainer,
                            tag.equals(getString(R.string.skins)) ? SkinsFragment.newInstance() : FavoritesFragment.newInstance(),
                            tag)
                    .addToBackStack(tag)
                    .commit();
        } else {
            // A fragment already found by tag is put back without a back stack entry, so only
            // first visits add history.
            fm.beginTransaction()
                    .replace(R.id.fragmentContainer, f)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Casts whatever occupies the container, so every fragment placed there must extend
        // BaseFragment; with the container empty the press is ignored and the activity stays open.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if(fragment != null)
            if (fragment.handleBackPressed()){
                new AlertDialog.Builder(MainActivity.this)
                    .setTitle(getString(R.string.exit))
                    .setMessage(getString(R.string.are_you_sure))
                    .setNegativeButton(getString(R.string.no), null)
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Yes ends the whole process rather than only finishing this activity.
                            System.exit(0);
                        }
                    }).create().show();
            }
    }

    /**
     * Returns false while not connected or when the remote call throws; otherwise the presenter
     * judges the returned bundle.
     */
    public boolean isPurchased(){
        try {
            if(billingService == null)
                return false;

            // Billing API version 3, owned subscriptions
            Bundle ownedItems = billingService.a(3, getPackageName(), "subs", (String) null);
            return presenter.hasPurchase(ownedItems);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and results go to the presenter, which acts on code 350.
        presenter.onPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        if(billingService != null)
            unbindService(this);

        super.onDestroy();
    }

    /**
     * Launches the BUY_INTENT from the service's bundle with request code 1001 so the outcome
     * reaches onActivityResult; with no connection, no intent, or a failed remote or send call,
     * nothing starts and the error is only printed.
     */
    public void startPurchase() {
        try {
            if(billingService != null){
                // com.sister2 is the same product id that hasPurchase and onActivityResult look
                // for.
                Bundle b = billingService.a(3, getPackageName(), "com.sister2", "subs", "app_buy");
                PendingIntent pendingIntent = b.getParcelable("BUY_INTENT");
                if(pendingIntent != null)
                    startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), 0, 0, 0);
            }
        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code of the purchase flow started in startPurchase()
        if (requestCode == 1001) {
            // The extra is a JSON string; it is parsed only for a successful result, and any other
            // result code is ignored.
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            if (RESULT_OK == resultCode){
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");

                    // A successful com.sister2 purchase makes the fragment in the container reload
                    // its detail.
                    if(sku.equals("com.sister2"))
                        refreshFragment();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same container lookup as onBackPressed; nothing happens when the container is empty.
     */
    private void refreshFragment(){
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if(fragment != null)
            fragment.refreshDetail();
    }
}
