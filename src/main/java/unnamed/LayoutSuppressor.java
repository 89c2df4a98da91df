/*
 * Helpers for creating a GroupOverlay and for suppressing layout on a ViewGroup. On API 29 and
 * later suppressLayout is called directly. On older versions the call is attempted, and a
 * NoSuchMethodError clears the static flag, which makes later calls no-ops for the rest of the
 * process.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

class LayoutSuppressor {

    private static boolean suppressLayoutSupported = true;

    static GroupOverlay createLayoutHelper(ViewGroup viewGroup) {
        return new GroupOverlayImpl(viewGroup);
    }

    @SuppressLint("NewApi")
    private static void suppressLayoutLegacy(ViewGroup viewGroup, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else {
            suppressLayoutLegacy(viewGroup, suppress);
        }
    }

}
