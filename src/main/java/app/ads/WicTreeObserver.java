/*
 * Positions an overlay window once its layout has been measured. On a global layout pass with the
 * pending flag set, it anchors the window params to the end edge, vertically centred, takes y from
 * d().l() unless d().B() is true, sets a translucent window animation, calls controller.t(), and
 * attaches a touch listener when controller.h() is non-null. After each pass it unregisters itself
 * from the observer it was given.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicLayoutBase;

public class WicTreeObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = WicTreeObserver.class.getSimpleName();


    private final GestureDetector gestureDetector;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private ConstraintLayout layout;
    private Context context;
    private WICController controller;
    /**
     * Cleared on the first handled pass, so the body runs at most once per instance even if
     * another pass fires before removal.
     */
    private boolean layoutPending;
    private ViewTreeObserver observer;

    public WicTreeObserver(Context context, GestureDetector gestureDetector, WindowManager windowManager, WindowManager.LayoutParams layoutParams, ConstraintLayout layout, WicLayoutBase wicLayoutBase, WICController controller, boolean layoutPending, ViewTreeObserver observer) {
        DebugLog.log(TAG, "WICTreeObserver()");
        this.context = context;
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.layout = layout;
        this.controller = controller;
        this.layoutPending = layoutPending;
        this.observer = observer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onGlobalLayout() {
        DebugLog.log(TAG, "onGlobalLayout()");
        if (layout != null && layoutPending) {
            layoutPending = false;

            Configs config = CalldoradoApplication.s(context.getApplicationContext()).Y();
            DebugLog.log(TAG, "isCfgWindowLastLocationSetFromWIC() = " + config.d().P());
            DebugLog.log(TAG, "isPhoneLocked " + ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode());
            // With CENTER_VERTICAL, y is an offset from the vertical centre, so y = 0 keeps the
            // window centred; x is left as it was passed in.
            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            layoutParams.y = 0;
            if (!config.d().B()) {
                layoutParams.y = config.d().l();
            }
            DebugLog.log(TAG, "wic start lp.y = " + layoutParams.y + ", lp.x = " + layoutParams.x + ", cfg.isFirstTimeWic()=" + config.d().B());
            layoutParams.windowAnimations = android.R.style.Animation_Translucent;

            controller.t();


            if (controller.h() != null) {
                // The listener receives the same WindowManager and LayoutParams objects, so any
                // changes it makes apply to the params set above.
                layout.setOnTouchListener(new com.calldorado.ui.wic.DTu(context, true, gestureDetector, windowManager, null, layoutParams, layout));
            }
        }

        // isAlive() is checked first because ViewTreeObserver throws IllegalStateException when a
        // dead observer is used; removal happens whether or not the body ran.
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }

    }
}
