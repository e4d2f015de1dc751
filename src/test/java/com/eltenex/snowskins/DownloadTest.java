/*
 * Tests the skin download flow under Robolectric. Each test maps the store billing bind intent to
 * a fake binder, starts the main screen, opens the first skin in the grid and taps the download
 * button on its detail screen. The fake binder decides whether the purchase is already owned, and
 * storage permission, network state and the skin URL change from test to test. Assertions read the
 * detail views, the dialogs and toasts shown, the intent-sender request the activity started, and
 * the file written under the public Pictures folder.
 */
package com.eltenex.snowskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.skinspe.sister.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** The store's billing service as a test registers it: owned items and a buy intent. */
    static class Billing extends Binder {
        final Bundle owned = new Bundle();
        final Bundle buy = new Bundle();

        /**
         * Answers every call: code 1 gets the owned bundle and any other code gets the buy bundle.
         * Returning true marks the transaction as handled.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            reply.writeBundle(code == 1 ? owned : buy);
            return true;
        }
    }

    MainActivity activity;
    /**
     * Where a finished download of the first skin lands. Tests check either its size or that it
     * was never written.
     */
    final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Snow Skins/snow_knight.png");

    /**
     * The bind mapping is registered before the activity starts, so any bind the activity makes
     * with this intent while starting reaches the given binder.
     */
    private void start(Billing billing) throws Exception {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", "Billing"), billing);
        activity = Screens.start().get();
    }

    /**
     * Owned list holds com.sister2, the same product id that the purchase-result test shows starts
     * a download.
     */
    private Billing paid() {
        Billing billing = new Billing();
        billing.owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Collections.singletonList("com.sister2")));
        return billing;
    }

    private Fragment skins() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * The detail screen is a child of the skins tab, placed in a container whose id matches the
     * activity's own container.
     */
    private View detail(int id) {
        return skins().getChildFragmentManager().findFragmentById(R.id.fragmentContainer).getView().findViewById(id);
    }

    /**
     * Position 0 is the skin whose file the save checks expect, snow_knight.png.
     */
    private void openFirstSkin() throws Exception {
        RecyclerView grid = skins().getView().findViewById(R.id.recyclerView);
        Screens.names(grid);
        Screens.click(grid.getChildAt(0));
    }

    /**
     * Returns the first progress dialog shown during the test, or null if none was shown. Because
     * that dialog stays in the shown list, later checks can still test isShowing after it closes.
     */
    private ProgressDialog progress() {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog instanceof ProgressDialog) return (ProgressDialog) dialog;
        return null;
    }

    private void awaitDownload() throws Exception {
        // Idles at most 50 times so a download that never finishes ends the wait instead of
        // hanging. A progress dialog must already exist, because progress() returns null otherwise
        // and isShowing would throw.
        for (int i = 0; i < 50 && progress().isShowing(); i++) Screens.idle();
    }

    /**
     * The first refusal answers the request made at startup. The tap asks again, and the low 16
     * bits of that answer must equal 350. Refusing leaves the GIF hidden, and granting on the next
     * tap shows it.
     */
    @Test
    public void downloadAsksForStoragePermissionAndADenialDoesNothing() throws Exception {
        start(new Billing());
        Screens.answerPermissions(activity, false);
        openFirstSkin();
        Screens.click(detail(R.id.frameLayoutDownload));
        assertEquals(350, Screens.answerPermissions(activity, false) & 0xffff);
        assertEquals(View.GONE, detail(R.id.imageViewGif).getVisibility());

        Screens.click(detail(R.id.frameLayoutDownload));
        Screens.answerPermissions(activity, true);
        assertEquals(View.VISIBLE, detail(R.id.imageViewGif).getVisibility());
    }

    /**
     * Runs the download tap twice and dismisses the buy dialog with Cancel, then Buy. Each time
     * the GIF shows and the tab icons stop taking clicks; after three seconds of main-looper time
     * the GIF hides, clicks come back and the dialog appears. Only Buy starts an intent-sender
     * request, with code 1001, and no file is saved either way.
     */
    @Test
    public void unpaidDownloadShowsTheGifThenTheBuyDialogWhoseBuyStartsThePurchase() throws Exception {
        Billing billing = new Billing();
        billing.buy.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("buy"), PendingIntent.FLAG_IMMUTABLE));
        Screens.grantStorage();
        start(billing);
        openFirstSkin();
        for (String choice : new String[] {"Cancel", "Buy"}) {
            Screens.click(detail(R.id.frameLayoutDownload));
            assertEquals(View.VISIBLE, detail(R.id.imageViewGif).getVisibility());
            assertFalse(activity.findViewById(R.id.imageViewSkins).isClickable());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Screens.idle();
            assertEquals(View.GONE, detail(R.id.imageViewGif).getVisibility());
            assertTrue(activity.findViewById(R.id.imageViewFavorites).isClickable());

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Unlock downloads", shadowOf(dialog).getTitle().toString());
            assertEquals("Buy once to download every skin.", shadowOf(dialog).getMessage().toString());
            ViewGroup buttons = shadowOf(dialog).getView().findViewById(R.id.linearLayoutBuy);
            assertEquals("Buy", ((Button) buttons.getChildAt(0)).getText().toString());
            // Button 0 is Buy; button 1 is used as Cancel.
            Screens.click(buttons.getChildAt(choice.equals("Buy") ? 0 : 1));
            assertFalse(dialog.isShowing());
            assertEquals(choice.equals("Buy"), shadowOf(activity).getLastIntentSenderRequest() != null);
        }
        assertEquals(1001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertFalse(saved.exists());
    }

    /**
     * Because the product is owned, the tap downloads at once. The saved file must have the same
     * byte count as the stub skin file, and a success dialog must follow the closed progress
     * dialog.
     */
    @Test
    public void paidDownloadShowsProgressAndSavesTheSkinFile() throws Exception {
        Screens.grantStorage();
        start(paid());
        openFirstSkin();
        Screens.click(detail(R.id.frameLayoutDownload));
        awaitDownload();
        assertFalse(progress().isShowing());
        assertEquals(new File("stubs/content/skins/snow_knight.png").length(), saved.length());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals("The skin is saved", ((android.widget.TextView) success.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * With no active network, the tap only shows a toast and never opens a progress dialog. After
     * the network comes back, a detail screen for a skin whose URL serves nothing replaces the
     * current one; its download closes the progress dialog, shows a failure toast and writes no
     * file.
     */
    @Test
    public void downloadWithoutConnectionOrFromAFailingUrlShowsAToast() throws Exception {
        Screens.grantStorage();
        start(paid());
        openFirstSkin();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screens.click(detail(R.id.frameLayoutDownload));
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(progress());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        Skin missing = new Skin();
        missing.setName("Missing");
        missing.setDownloadUrl("http://localhost:8765/skins/missing.png");
        skins().getChildFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, SkinDetailFragment.newInstance(missing, "Missing")).commitNow();
        Screens.idle();
        Screens.click(detail(R.id.frameLayoutDownload));
        awaitDownload();
        assertEquals("The download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(progress().isShowing());
        assertFalse(saved.exists());
    }

    /**
     * Both results arrive with request code 1001, the code the buy flow uses. A result for another
     * product id starts nothing, while one for com.sister2 starts the download and the file gets
     * saved.
     */
    @Test
    public void purchaseResultRetriesTheDownloadOnlyForTheSubscription() throws Exception {
        Screens.grantStorage();
        start(new Billing());
        openFirstSkin();
        Intent other = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"com.other\"}");
        shadowOf(activity).callOnActivityResult(1001, Activity.RESULT_OK, other);
        Screens.idle();
        assertNull(progress());

        Intent bought = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"com.sister2\"}");
        shadowOf(activity).callOnActivityResult(1001, Activity.RESULT_OK, bought);
        Screens.idle();
        awaitDownload();
        assertTrue(saved.exists());
    }
}
