/*
 * Tests MainPresenter's purchase check and its permission-result handling. The presenter is given
 * a null view and a repository whose checkForUpdate only counts its calls, so the count shows when
 * an update check would have started.
 */
package com.eltenex.snowskins.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.eltenex.snowskins.data.SkinRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    int updateChecks;

    /**
     * The anonymous subclass replaces the update check with a counter, so the test opens no
     * network connection.
     */
    final MainPresenter presenter = new MainPresenter(null, new SkinRepository(RuntimeEnvironment.getApplication()) {
        @Override
        public void checkForUpdate(UpdateCallback callback) {
            updateChecks++;
        }
    });

    @Test
    public void purchaseNeedsResponseCodeZeroAndTheSubscriptionInTheList() {
        Bundle owned = new Bundle();
        // An empty bundle fails. Adding the list with "com.sister2" passes even with no
        // RESPONSE_CODE, because Bundle.getInt treats a missing key as 0. Setting the code to 7
        // then makes it fail again.
        assertFalse(presenter.hasPurchase(owned));
        owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList("com.other")));
        assertFalse(presenter.hasPurchase(owned));
        owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList("com.other", "com.sister2")));
        assertTrue(presenter.hasPurchase(owned));
        owned.putInt("RESPONSE_CODE", 7);
        assertFalse(presenter.hasPurchase(owned));
    }

    @Test
    public void onlyBothStoragePermissionsGrantedForRequest350CheckForUpdate() {
        // The update check is skipped for the wrong request code (351), for a single result, and
        // for any -1. It runs only for code 350 with both results 0.
        presenter.onPermissionsResult(351, new int[] {0, 0});
        presenter.onPermissionsResult(350, new int[] {0});
        presenter.onPermissionsResult(350, new int[] {0, -1});
        presenter.onPermissionsResult(350, new int[] {-1, 0});
        assertEquals(0, updateChecks);
        presenter.onPermissionsResult(350, new int[] {0, 0});
        assertEquals(1, updateChecks);
    }
}
