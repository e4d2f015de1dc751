/*
 * Starts MainActivity with storage granted and content served locally. It prints the title and
 * grid names, then checks that the title is "Snow Skins" and the grid shows the four skins in
 * served order.
 */
package com.eltenex.snowskins;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.skinspe.sister.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the app through its manifest and prints its first screen: the launcher the README names.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsSkinsTabWithTheSkinsOfMainJson() throws Exception {
        Screens.grantStorage();
        MainActivity activity = Screens.start().get();
        String title = ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString();
        // names() measures and lays out the grid itself; without that, the list would come back
        // empty.
        List<String> names = Screens.names((RecyclerView) activity.findViewById(R.id.recyclerView));
        System.out.println("Title: " + title);
        System.out.println("Skins: " + names);
        assertEquals("Snow Skins", title);
        assertEquals(Arrays.asList("Snow Knight", "Ice Queen", "Frost Miner", "Polar Bear"), names);
    }
}
