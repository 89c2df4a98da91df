/*
 * Adapts a view's ViewOverlay to qi3: a adds a drawable to the overlay and b removes it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayWrapper implements qi3 {

    private final ViewOverlay overlay;

    ViewOverlayWrapper(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void a(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void b(Drawable drawable) {
        overlay.remove(drawable);
    }
}
