/* Stand-in for Fotoapparat's preview view (see io.fotoapparat.Fotoapparat): a blank frame. */
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        // No preview surface is added, unlike Fotoapparat's view.
        super(context, attrs);
    }
}
