/*
 * Checks the main screen under Robolectric: the startup storage request and update notice, tab
 * switching with fragment reuse, sharing, back navigation, taps made before background work
 * finishes, and the banner each screen shows. Tests start the activity through Screens and read
 * its state through shadows. tab() is the fragment in the activity's container, and opened() is
 * the one the tab's child manager shows over the tab's content.
 */
package com.eltenex.snowskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.skinspe.sister.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    MainActivity activity;

    /**
     * Changes the versionName the package manager reports for the app; with 0.9 set, the startup
     * check shows an update notice.
     */
    private void installedVersion(String version) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.skinspe.sister").versionName = version;
    }

    private Fragment tab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private Fragment opened() {
        return tab().getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Gives the resource id the icon's drawable was created from, so a test can tell the selected
     * variant from the plain one.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * No update notice appears before the storage answer or after a refusal, and the refusal's
     * answer must equal 350. A second start that grants storage shows the Update available dialog.
     */
    @Test
    public void startAsksForStorageAndChecksForUpdateOnlyOnceGranted() throws Exception {
        installedVersion("0.9");
        activity = Screens.start().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(350, Screens.answerPermissions(activity, false));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity = Screens.start().get();
        Screens.answerPermissions(activity, true);
        assertEquals("Update available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * The notice's GIF spinner is already hidden when it is read. The positive button opens the
     * app's market page and closes the notice.
     */
    @Test
    public void updateNoticeShowsTheNewVersionAndGetNowOpensItsMarketPage() throws Exception {
        installedVersion("0.9");
        Screens.grantStorage();
        activity = Screens.start().get();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version with more skins is ready.", shadowOf(update).getMessage().toString());
        assertEquals(View.GONE, update.findViewById(R.id.progressBarGif).getVisibility());

        Screens.click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.skinspe.sister", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(update.isShowing());

        // An image that fails to load stops the spinner too.
        activity.showUpdateDialog("Update available", "Again", "http://localhost:8765/missing.gif", "com.skinspe.sister");
        // The idle lets the failing image load finish before the spinner is checked.
        Screens.idle();
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.progressBarGif).getVisibility());
    }

    /**
     * Tapping the tab that is already showing keeps the same fragment. Switching tabs swaps each
     * icon between its plain and underscored resource, and switching back returns the same
     * fragment instances rather than new ones.
     */
    @Test
    public void tabsSwapTheirIconsAndReuseTheirFragments() throws Exception {
        Screens.grantStorage();
        activity = Screens.start().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Fragment skins = tab();
        Screens.click(activity.findViewById(R.id.imageViewSkins));
        assertSame(skins, tab());

        Screens.click(activity.findViewById(R.id.imageViewFavorites));
        Fragment favorites = tab();
        assertTrue(favorites instanceof FavoritesFragment);
        assertEquals(R.mipmap.ic_folder_, icon(R.id.imageViewSkins));
        assertEquals(R.mipmap.ic_heart, icon(R.id.imageViewFavorites));

        Screens.click(activity.findViewById(R.id.imageViewSkins));
        assertSame(skins, tab());
        assertEquals(R.mipmap.ic_folder, icon(R.id.imageViewSkins));
        assertEquals(R.mipmap.ic_heart_, icon(R.id.imageViewFavorites));
        Screens.click(activity.findViewById(R.id.imageViewFavorites));
        assertSame(favorites, tab());
    }

    /**
     * The settings icon leads to sharing: a chooser wrapping a plain-text ACTION_SEND whose text
     * is the message, a newline and the store link.
     */
    @Test
    public void shareSendsTheMessageAndTheStoreLink() throws Exception {
        activity = Screens.start().get();
        Screens.click(tab().getView().findViewById(R.id.imageViewSettings));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Skins for your game, to browse, keep and download\n"
                + "https://play.google.com/store/apps/details?id=com.skinspe.sister", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Each opener (the first grid item, the info icon and the more-apps icon) opens a screen that
     * hides the tab's content; back removes that screen and shows the content again. With nothing
     * open, back asks to exit, and the negative button closes that dialog.
     */
    @Test
    public void backPopsAnOpenScreenAndOnATabAsksToExit() throws Exception {
        activity = Screens.start().get();
        View view = tab().getView();
        RecyclerView grid = view.findViewById(R.id.recyclerView);
        Screens.names(grid);
        for (View opener : new View[] {grid.getChildAt(0), view.findViewById(R.id.imageViewBack),
                view.findViewById(R.id.imageViewMoreApps)}) {
            Screens.click(opener);
            assertEquals(View.INVISIBLE, view.findViewById(R.id.fragmentContent).getVisibility());
            activity.onBackPressed();
            Screens.idle();
            assertNull(opened());
            assertEquals(View.VISIBLE, view.findViewById(R.id.fragmentContent).getVisibility());
        }

        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(exit).getTitle().toString());
        assertEquals("Are you sure?", shadowOf(exit).getMessage().toString());
        Screens.click(exit.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(exit.isShowing());
    }

    /**
     * Holding background tasks in a paused executor lets the info screen open and its right arrow
     * be tapped before any data arrives. Running the tasks afterwards leaves the pager on page 0
     * of three. The second part reopens the screen and destroys the activity while its banner is
     * still pending; the banner layout must end up with no children.
     */
    @Test
    public void tappingBeforeTheDataOrTheBannerLoadsIsSafe() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<MainActivity> controller = Screens.start();
        activity = controller.get();
        // This icon opens the info screen whose pager the test drives.
        View info = tab().getView().findViewById(R.id.imageViewBack);
        Screens.click(info);
        ViewPager pager = opened().getView().findViewById(R.id.viewPager);
        Screens.click(opened().getView().findViewById(R.id.imageViewRight));
        background.runAll();
        Screens.idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());

        // The app is left while the opened screen's banner is still on its way.
        activity.onBackPressed();
        Screens.idle();
        info.performClick();
        // Runs the pending transaction now so opened() returns the reopened screen.
        tab().getChildFragmentManager().executePendingTransactions();
        View banner = opened().getView().findViewById(R.id.bannerLayout);
        controller.pause().stop().destroy();
        Screens.idle();
        assertEquals(0, ((ViewGroup) banner).getChildCount());
    }

    /**
     * The skins tab, reached after a round trip through favorites, and the info screen opened over
     * it must each show exactly one visible banner view.
     */
    @Test
    public void everyScreenShowsOneBanner() throws Exception {
        activity = Screens.start().get();
        Screens.click(activity.findViewById(R.id.imageViewFavorites));
        Screens.click(activity.findViewById(R.id.imageViewSkins));
        Screens.click(tab().getView().findViewById(R.id.imageViewBack));
        for (Fragment screen : new Fragment[] {tab(), opened()}) {
            ViewGroup banner = screen.getView().findViewById(R.id.bannerLayout);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof com.revmob.b.b.a_2);
            assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        }
    }
}
