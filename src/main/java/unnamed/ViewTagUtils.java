/*
 * Stores a TagValue on a view under the fixed TagKeys.viewTag key.
 */
package unnamed;

import android.view.View;

public final class ViewTagUtils {
    public static void setViewTag(View view, TagValue tag) {
        view.setTag(TagKeys.viewTag, tag);
    }
}
