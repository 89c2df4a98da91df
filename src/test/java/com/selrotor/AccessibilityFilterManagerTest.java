/*
 * Checks, under Robolectric, that a package filter held by the static AccessibilityFilterManager
 * does not match an accessibility event that carries no package name.
 */
package com.selrotor;

import static org.junit.Assert.assertFalse;

import android.view.accessibility.AccessibilityEvent;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityFilterManagerTest {

    @After
    public void clearFilters() {
        // The filter set is static and outlives each test, so it is cleared after every test to
        // keep later tests independent.
        AccessibilityFilterManager.removeAllFilteredPackages();
    }

    @Test
    public void anEventWithoutAPackageNameMatchesNoPackageFilter() {
        AccessibilityFilterManager.addFilteredPackages(Collections.singleton("com.example"));
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        assertFalse(AccessibilityFilterManager.matchesFilters(event));
    }
}
