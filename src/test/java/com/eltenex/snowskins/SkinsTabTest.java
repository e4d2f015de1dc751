/*
 * Robolectric tests of the skins tab. Before each test, storage is granted, MainActivity is
 * started through Screens, and the SkinsFragment in the activity's container is looked up. Screens
 * that the tab opens go into the fragment's own child container. The tests check that such a
 * screen hides the tab's fragmentContent while it is shown and restores it on back. The skin names
 * come from the content the local server serves.
 */
package com.eltenex.snowskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.adapters.FavoritesAdapter;
import com.eltenex.snowskins.ui.fragments.apps.AppsFragment;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment;
import com.skinspe.sister.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SkinsTabTest {

    MainActivity activity;
    SkinsFragment skins;
    View content;

    @Before
    public void start() throws Exception {
        Screens.grantStorage();
        activity = Screens.start().get();
        skins = (SkinsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // This is the view the tests expect to become INVISIBLE while a child screen is open.
        content = skins.getView().findViewById(R.id.fragmentContent);
    }

    private Fragment opened() {
        // Looks in the tab's child fragment manager, not the activity's. It returns null once a
        // child screen has been closed.
        return skins.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private void search(String query) throws Exception {
        EditText field = skins.getView().findViewById(R.id.editTextSearch);
        field.setText(query);
        // Fires the editor action as the keyboard's search key would. The idle then lets the
        // filtered list be posted before the grid is read.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
    }

    private RecyclerView grid() {
        return skins.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void gridHasColumnCountColumnsWhoseCellsAnimateIn() {
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        FavoritesAdapter adapter = (FavoritesAdapter) grid().getAdapter();
        // Typed as a raw adapter so createViewHolder and bindViewHolder can be called without
        // naming the adapter's holder type.
        RecyclerView.Adapter cells = adapter;
        for (boolean enabled : new boolean[] {true, false}) {
            adapter.setAnimationEnabled(enabled);
            // A fresh holder on each pass keeps the first pass's animation from showing up in the
            // second.
            RecyclerView.ViewHolder cell = cells.createViewHolder(grid(), 0);
            cells.bindViewHolder(cell, 0);
            // With animation enabled, the bound cell carries an animation; with it disabled, it
            // carries none.
            assertEquals(enabled, cell.itemView.getAnimation() != null);
        }
    }

    @Test
    public void searchShowsMatchesIgnoringCaseAndEmptyQueryShowsAll() throws Exception {
        // "ICE" matches "Ice Queen" only, so case is ignored. A query with no match leaves the
        // grid empty, and the empty query brings back all four skins in their served order.
        search("ICE");
        assertEquals(Collections.singletonList("Ice Queen"), Screens.names(grid()));
        search("nothing like it");
        assertEquals(Collections.emptyList(), Screens.names(grid()));
        search("");
        assertEquals(Arrays.asList("Snow Knight", "Ice Queen", "Frost Miner", "Polar Bear"), Screens.names(grid()));
    }

    @Test
    public void moreAppsListsTheAppsAndOpensTheirMarketPage() throws Exception {
        ImageView icon = skins.getView().findViewById(R.id.imageViewMoreApps);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());

        Screens.click(icon);
        AppsFragment apps = (AppsFragment) opened();
        assertEquals(View.INVISIBLE, content.getVisibility());
        LinearLayout list = apps.getView().findViewById(R.id.linearLayoutApps);
        assertEquals(2, list.getChildCount());
        assertEquals("Snow Maps", ((TextView) list.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());

        Screens.click(list.getChildAt(1));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.skinspe.icemods", market.getDataString());

        // With no store to take market://, the https page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.skinspe.snowmaps"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        Screens.click(list.getChildAt(0));
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());

        // The back icon pops the apps screen, which empties the child container and shows the grid
        // again.
        Screens.click(apps.getView().findViewById(R.id.imageViewBack));
        assertEquals(null, opened());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void howToUsePagesStopAtBothEnds() throws Exception {
        // On the tab, the imageViewBack icon opens the usage pages.
        Screens.click(skins.getView().findViewById(R.id.imageViewBack));
        UsageFragment usage = (UsageFragment) opened();
        View view = usage.getView();
        ViewPager pager = view.findViewById(R.id.viewPager);
        TextView description = view.findViewById(R.id.textViewDescription);
        View left = view.findViewById(R.id.imageViewLeft);
        View right = view.findViewById(R.id.imageViewRight);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Pick a skin in the grid.", description.getText().toString());
        // An alpha of 0.5 marks the arrow that can't move any further. On page 0 that is the left
        // arrow, while the right one stays at full alpha.
        assertEquals(0.5f, left.getAlpha(), 0);
        assertEquals(1f, right.getAlpha(), 0);

        // Left on the first page keeps the pager on page 0.
        Screens.click(left);
        assertEquals(0, pager.getCurrentItem());
        Screens.click(right);
        assertEquals("Tap download to save its file.", description.getText().toString());
        assertEquals(1f, left.getAlpha(), 0);
        // From page 1, the first click goes to page 2 and the second click does nothing. With
        // three pages, 2 is the last, and the right arrow dims there.
        Screens.click(right);
        Screens.click(right);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0.5f, right.getAlpha(), 0);

        Screens.click(view.findViewById(R.id.imageViewBack));
        assertEquals(null, opened());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void tappingASkinOpensItsDetailTitledWithItsName() throws Exception {
        // Called only for its layout pass, so the grid has children to click.
        Screens.names(grid());
        // Child 2 is the third cell, which is "Frost Miner" in the served order.
        Screens.click(grid().getChildAt(2));
        SkinDetailFragment detail = (SkinDetailFragment) opened();
        assertEquals("Frost Miner", ((TextView) detail.getView().findViewById(R.id.textViewTitle)).getText().toString());
        assertTrue(content.getVisibility() == View.INVISIBLE);
    }
}
