/*
 * Checks how the database decides which regions are available. A region is available when it
 * matches the server's list, where "New York" counts as available from the list entry "newyork".
 * Any region is available while VIP time lasts. Choosing a region that isn't available leaves the
 * selected location at Global.
 */
package com.zalnobex.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Built on Robolectric's application, and built again for each test instance.
     */
    private final Database db = new Database(RuntimeEnvironment.getApplication());

    @Test
    public void regionGateFollowsServerListUntilVipIsActive() {
        db.setRegion(Arrays.asList("india", "newyork"));
        assertTrue(db.isRegionAvailable("New York"));
        assertFalse(db.isRegionAvailable("Brazil"));

        db.setSelectedLocation("Brazil");
        assertEquals("Global", db.getSelectedLocation());

        // A VIP expiry one second in the past counts as no VIP; the later expiry one minute ahead
        // counts as active.
        db.setVip(System.currentTimeMillis() - 1000);
        assertFalse(db.isVip());
        assertFalse(db.isRegionAvailable("Brazil"));

        db.setVip(System.currentTimeMillis() + 60_000);
        assertTrue(db.isVip());
        assertTrue(db.isRegionAvailable("Brazil"));
        db.setSelectedLocation("Brazil");
        assertEquals("Brazil", db.getSelectedLocation());
    }
}
