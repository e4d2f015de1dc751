/*
 * Tests the favorites flow under Robolectric: opening a skin's detail from the grid, adding it to
 * favorites, listing and removing favorites in the favorites tab, and how the repository keeps
 * favorite indices. Every test starts the main activity with storage already granted. tab() is the
 * fragment in the activity's container, and opened() is the one its child manager shows over the
 * tab's content. Several checks build a fresh SkinRepository to show that favorites are still
 * there for an instance that did not write them.
 */
package com.eltenex.snowskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment;
import com.skinspe.sister.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Granting storage first means startup does not stop at a permission request.
     */
    @Before
    public void start() throws Exception {
        Screens.grantStorage();
        controller = Screens.start();
        activity = controller.get();
    }

    private Fragment tab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private Fragment opened() {
        return tab().getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private RecyclerView grid() {
        return tab().getView().findViewById(R.id.recyclerView);
    }

    private View detailView(int id) {
        return opened().getView().findViewById(id);
    }

    /**
     * Calls Screens.names on the grid before clicking the child at the given position, the same
     * call the tests use to read the grid's titles.
     */
    private void openSkin(int position) throws Exception {
        Screens.names(grid());
        Screens.click(grid().getChildAt(position));
    }

    private void showFavorites() throws Exception {
        Screens.click(activity.findViewById(R.id.imageViewFavorites));
    }

    /**
     * Position 1 is Ice Queen, whose name fills both the item text and the title. The image
     * drawable is checked only after an idle. The back icon removes the detail fragment and shows
     * the tab's content again.
     */
    @Test
    public void detailShowsTheSkinAndItsBackIconReturnsToTheGrid() throws Exception {
        openSkin(1);
        assertEquals("Ice Queen", ((TextView) detailView(R.id.textViewItem)).getText().toString());
        assertEquals("Ice Queen", ((TextView) detailView(R.id.textViewTitle)).getText().toString());
        assertEquals(View.VISIBLE, detailView(R.id.frameLayoutFavorite).getVisibility());
        Screens.idle();
        assertTrue(((android.widget.ImageView) detailView(R.id.imageViewItem)).getDrawable() != null);

        Screens.click(detailView(R.id.imageViewBack));
        assertEquals(null, opened());
        assertEquals(View.VISIBLE, tab().getView().findViewById(R.id.fragmentContent).getVisibility());
    }

    /**
     * The tap hides the favorite button as INVISIBLE, so it keeps its space. The favorites tab
     * then lists only Snow Knight, and a new repository finds its key at index 0.
     */
    @Test
    public void addedFavoriteShowsInTheFavoritesTabAndOutlivesTheRepository() throws Exception {
        openSkin(0);
        Screens.click(detailView(R.id.frameLayoutFavorite));
        assertEquals(View.INVISIBLE, detailView(R.id.frameLayoutFavorite).getVisibility());

        showFavorites();
        assertTrue(tab() instanceof FavoritesFragment);
        assertEquals(View.VISIBLE, tab().getView().findViewById(R.id.fragmentContent).getVisibility());
        assertEquals(Collections.singletonList("Snow Knight"), Screens.names(grid()));
        assertEquals(0, new SkinRepository(activity).findFavorite("Knight in snow armour"));
    }

    /**
     * Adds positions 0 and 3, and the favorites grid lists them in the order they were added.
     * Opening the second favorite shows its key as the title, with the favorite button already
     * hidden. Each long press vibrates for 20 ms and opens an Actions dialog whose first item
     * removes the top entry. Once both are removed, the key is gone from storage.
     */
    @Test
    public void favoriteOpensWithItsKeyAndLongPressRemovesIt() throws Exception {
        openSkin(0);
        Screens.click(detailView(R.id.frameLayoutFavorite));
        Screens.click(detailView(R.id.imageViewBack));
        openSkin(3);
        Screens.click(detailView(R.id.frameLayoutFavorite));
        showFavorites();
        assertEquals(Arrays.asList("Snow Knight", "Polar Bear"), Screens.names(grid()));

        openSkin(1);
        assertEquals("White polar bear", ((TextView) detailView(R.id.textViewTitle)).getText().toString());
        assertEquals(View.INVISIBLE, detailView(R.id.frameLayoutFavorite).getVisibility());
        activity.onBackPressed();
        Screens.idle();

        // Removing the first favorite moves the second up; removing that one still finds it.
        for (String left : new String[] {"Polar Bear", null}) {
            grid().getChildAt(0).performLongClick();
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            assertEquals(20, shadowOf(vibrator).getMilliseconds());
            AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Actions", shadowOf(actions).getTitle().toString());
            shadowOf(actions).clickOnItem(0);
            Screens.idle();
            assertEquals(left == null ? Collections.emptyList() : Collections.singletonList(left), Screens.names(grid()));
        }
        assertEquals(-1, new SkinRepository(activity).findFavorite("White polar bear"));
    }

    /**
     * Removes the open skin's favorite straight from the app's shared repository, then pauses and
     * resumes so the detail shows the favorite button again. Adding it again and going back lists
     * Frost Miner twice in the grid, while the repository holds its key once, at index 0.
     */
    @Test
    public void detailOpenedFromFavoritesReAddsARemovedSkinToTheGrid() throws Exception {
        openSkin(2);
        Screens.click(detailView(R.id.frameLayoutFavorite));
        showFavorites();
        openSkin(0);
        SkinRepository repository = ((SkinsApplication) activity.getApplication()).getAppComponent().skinRepository();
        assertTrue(repository.removeFavorite(0));
        controller.pause().resume();
        assertEquals(View.VISIBLE, detailView(R.id.frameLayoutFavorite).getVisibility());

        Screens.click(detailView(R.id.frameLayoutFavorite));
        activity.onBackPressed();
        Screens.idle();
        assertEquals(Arrays.asList("Frost Miner", "Frost Miner"), Screens.names(grid()));
        assertEquals(0, repository.findFavorite("Miner in frost gear"));
    }

    /**
     * On the favorites tab, the back icon opens the usage screen in the tab's child container.
     */
    @Test
    public void favoritesBackIconOpensHowToUse() throws Exception {
        showFavorites();
        Screens.click(tab().getView().findViewById(R.id.imageViewBack));
        assertTrue(opened() instanceof UsageFragment);
    }

    /**
     * findFavorite gives -1 for an absent key, and addFavorite returns the new index or -1 for a
     * key already stored. removeFavorite returns false for an index past the end. After index 0 is
     * removed, b moves to index 0, and a new repository also finds it there.
     */
    @Test
    public void favoriteIndicesFollowAddsAndRemovals() {
        SkinRepository repository = new SkinRepository(RuntimeEnvironment.getApplication());
        Skin a = new Skin();
        a.setKey("a");
        Skin b = new Skin();
        b.setKey("b");
        assertEquals(-1, repository.findFavorite("a"));
        assertEquals(0, repository.addFavorite(a));
        assertEquals(1, repository.addFavorite(b));
        assertEquals(-1, repository.addFavorite(a));
        assertFalse(repository.removeFavorite(2));
        assertTrue(repository.removeFavorite(0));
        assertEquals(0, new SkinRepository(RuntimeEnvironment.getApplication()).findFavorite("b"));
    }
}
