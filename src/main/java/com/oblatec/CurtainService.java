/*
 * Runs a screen overlay made of a curtain window hanging from the top of the screen, a control
 * panel at the curtain's bottom edge and an optional opacity seek bar window. Height and backdrop
 * opacity come from saved settings, and every change to them is saved back. Dragging the panel's
 * handle or grip resizes the curtain and moves the panel with it, while a press that barely moves
 * counts as a click. A HideHandler removes the seek bar two seconds after it is shown or last
 * adjusted, and onDestroy removes every window still held.
 */
package com.oblatec;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.AdsManager;
import unnamed.CurtainPrefs;
import unnamed.CurtainSettings;
import unnamed.DimenIds;
import unnamed.LayoutIds;
import unnamed.PreferenceStore;
import unnamed.ViewIds;

public class CurtainService extends Service {
    private static final String TAG = CurtainService.class.getSimpleName();
    /**
     * Maximum movement in raw pixels, on each axis, for a press and release on the handle or grip
     * to count as a click.
     */
    private int touchSlop = 10;
    /**
     * Drag handle height, subtracted from the finger's y when resizing; it is read again on each
     * touch down because the first read comes before layout.
     */
    private int handleHeight;
    /**
     * Converts a stored height to pixels, so stored heights are fractions of this value: with
     * scale 2000, a height of 0.5 gives a 1000 px curtain.
     */
    private float scale;
    private LinearLayout curtainLayout;

    private View backdrop;
    private View controlPanel;
    /**
     * Null when no seek bar window is attached; showSeekBar sets it, and each removal clears it.
     */
    private View seekBarView;
    private WindowManager windowManager;
    /**
     * Static, so it reflects the latest of startCurtain, stopCurtain, onCreate and onDestroy
     * rather than any one instance.
     */
    static boolean running = false;
    private CurtainSettings settings;

    /**
     * Prevents a second setup and makes onDestroy return early when setup never ran.
     */
    private boolean initialized;
    private HideHandler handler;

    private void onSeekClick(View view) {
        // Only a visible bar counts as shown; in every other case showSeekBar inflates and adds a
        // new window.
        if (this.seekBarView != null && this.seekBarView.getVisibility() == View.VISIBLE) {
            removeViewSafely(this.seekBarView);
            this.seekBarView = null;
        } else {
            showSeekBar();
        }
    }

    /**
     * Flips the controls body between VISIBLE and GONE; GONE also frees its space in the panel.
     */
    private static void toggleVisibility(View bodyView, View view) {
        if (bodyView.getVisibility() == View.VISIBLE) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Targets an activity by the implicit action package name plus .splash; NEW_TASK is needed
     * because a Service has no task of its own.
     */
    private void launchSplash() {
        Intent splashIntent = new Intent(getPackageName() + ".splash");
        splashIntent.putExtra("forward_action", CurtainPrefs.getForwardAction(this));
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(splashIntent);
    }

    /**
     * Errors from removeView, such as removing a view that is not attached, are swallowed so
     * cleanup can go on with the other windows.
     */
    private void removeViewSafely(View view) {
        try {
            if (windowManager != null) {
                windowManager.removeView(view);
            }
        } catch (Exception e) {
        }
    }

    public static void startCurtain(Context context) {
        Intent curtainIntent = new Intent(context, CurtainService.class);
        context.startService(curtainIntent);
        // The flag is set as soon as the start is requested, without waiting for onCreate.
        running = true;
    }

    public static void stopCurtain(Context context) {
        Intent curtainIntent = new Intent(context, CurtainService.class);
        context.stopService(curtainIntent);
        running = false;
    }

    @SuppressLint("InflateParams")
    private void showSeekBar() {
        // Inflated without a parent because it is added as its own window below.
        this.seekBarView = LayoutInflater.from(this).inflate(LayoutIds.opacitySeekBar, null);
        SeekBar seekBar = this.seekBarView.findViewById(ViewIds.opacitySeekBar);
        // Opacity 0..1 maps to progress 0..100; for example, 0.35 gives 35.
        seekBar.setProgress((int) (this.settings.opacity * 100));
        // This first hide message removes the bar two seconds after it is added, unless a progress
        // change resets the timer.
        Message hideMessage = new Message();
        hideMessage.what = 1;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Maps progress back to 0..1: progress 35 gives 1 - 65/100 = 0.35.
                float opacity = 1 - (100 - progress) / (float) 100;
                backdrop.setAlpha(opacity);
                settings.opacity = opacity;
                // Settings are saved on every progress step, not only when the drag stops.
                CurtainPrefs.saveSettings(CurtainService.this, settings);

                // Reset hide task
                handler.removeMessages(1);
                // Because pending what=1 messages were removed first, only one hide is queued, and
                // the bar stays two seconds after the last change.
                Message hide = new Message();
                hide.what = 1;
                handler.sendMessageDelayed(hide, 2000);
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        WindowManager.LayoutParams handleParams = createHandleParams();
        // In WindowManager.LayoutParams, horizontalMargin is a fraction of the container width
        // rather than pixels.
        handleParams.horizontalMargin = CurtainPrefs.getDimension(this, DimenIds.seekBarMargin);
        windowManager.addView(this.seekBarView, handleParams);
        handler.sendMessageDelayed(hideMessage, 2000);
    }

    @SuppressLint("RtlHardcoded")
    private WindowManager.LayoutParams createCurtainParams(float h) {
        // NOT_TOUCHABLE lets touches pass through the curtain to whatever lies below; versions
        // before O use the system overlay type.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                (int) (h * scale),
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSPARENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        settings.height = h;
        CurtainPrefs.saveSettings(this, settings);
        return layoutParams;
    }

    /**
     * Unlike the curtain, these windows take touches but not focus, so the panel and seek bar
     * respond without taking key input from the app below.
     */
    private WindowManager.LayoutParams createHandleParams() {
        return new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ERROR : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
    }

    /**
     * Views are only hidden, not removed, so the windows stay attached until onDestroy.
     */
    private void hideControls() {
        this.backdrop.setVisibility(View.GONE);
        this.controlPanel.setVisibility(View.GONE);
        if (this.seekBarView != null) {
            this.seekBarView.setVisibility(View.GONE);
        }
    }

    public static boolean isRunning() {
        return running;
    }

    private void onHideClick(View view) {
        hideControls();
    }

    private void onSplashClick(View view) {
        launchSplash();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onCreate() {
        super.onCreate();
        // When the curtain cannot be shown, the service stops itself before any window is added.
        if (!CurtainPrefs.canShowCurtain(this)) {
            this.stopSelf();
            this.initialized = false;
            return;
        }
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        running = true;
        this.settings = CurtainPrefs.loadSettings(this);
        // createCurtainParams and computeYOffset below both need settings and scale set first.
        this.scale = CurtainPrefs.getScreenHeight(this);

        this.handler = new HideHandler();


        this.curtainLayout = (LinearLayout) LayoutInflater.from(this).inflate(LayoutIds.curtain, null);
        // A stored curtain_height_pref takes precedence; the loaded settings' height is only its
        // default.
        float defaultHeight = PreferenceStore.INSTANCE.getFloat(this,"curtain_height_pref", settings.height);
        // This call also writes defaultHeight back into settings and saves it, before
        // computeYOffset reads it.
        final WindowManager.LayoutParams windowParams = this.createCurtainParams(defaultHeight);
        windowManager = (WindowManager) this.getSystemService(Service.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.addView(this.curtainLayout, windowParams);
        }

        FrameLayout nativeAd = this.curtainLayout.findViewById(ViewIds.nativeAdContainer);
        AdsManager.AdDisplay.INSTANCE.loadNativeAd(nativeAd.getContext(), "curtainServiceNativePlacementId", nativeAd, LayoutIds.nativeAd, false);

        this.backdrop = this.curtainLayout.findViewById(ViewIds.curtainView);
        // settings.color must be a string Color.parseColor accepts, such as #RRGGBB, or the call
        // throws.
        backdrop.setBackgroundColor(Color.parseColor(settings.color));
        backdrop.setAlpha(this.settings.opacity);
        backdrop.setVisibility(View.VISIBLE);
        // Requires the inflated layout to carry a LayoutTransition. When the backdrop's
        // disappearing transition ends, the service stops itself.
        this.curtainLayout.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                view.getId();
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Handle end transition
                int id = view.getId();
                if (id == ViewIds.curtainView && LayoutTransition.DISAPPEARING == transitionType) {
                    CurtainService.this.stopSelf();
                }
            }
        });


        this.controlPanel = LayoutInflater.from(this).inflate(LayoutIds.controlPanel, null);
        final WindowManager.LayoutParams panelParams = this.createHandleParams();
        // The panel sits at the curtain's bottom edge: with height 0.5 and scale 2000, y is 1000
        // px.
        panelParams.gravity = Gravity.TOP;
        panelParams.y = computeYOffset();
        windowManager.addView(this.controlPanel, panelParams);

        this.controlPanel.findViewById(ViewIds.hideButton).setOnClickListener(v -> onHideClick(v));

        this.controlPanel.findViewById(ViewIds.openAppButton).setOnClickListener(v -> onSplashClick(v));

        this.controlPanel.findViewById(ViewIds.opacityButton).setOnClickListener(v -> onSeekClick(v));

        final View body = this.controlPanel.findViewById(ViewIds.controlsBody);
        final View grip = this.controlPanel.findViewById(ViewIds.toggleButton);
        grip.setOnClickListener(v -> toggleVisibility(body, v));

        final View handle = this.controlPanel.findViewById(ViewIds.dragHandle);
        // The view is not laid out yet, so this is 0; ACTION_DOWN reads the height again.
        this.handleHeight = handle.getHeight();
        // One listener is shared by the handle and the grip; the press start it keeps in its own
        // fields is overwritten on each ACTION_DOWN.
        final View.OnTouchListener touchListener = new View.OnTouchListener() {

            float startX = 0;
            float startY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Remember the initial position.
                        startX = event.getRawX();
                        startY = event.getRawY();
                        CurtainService.this.handleHeight = handle.getHeight();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A release within touchSlop on both axes, such as 4 px right and 6 px
                        // down, counts as a click and fires the view's click listener, such as the
                        // grip's toggle.
                        int xDifference = (int) (event.getRawX() - startX);
                        int yDifference = (int) (event.getRawY() - startY);
                        if (Math.abs(xDifference) < CurtainService.this.touchSlop && Math.abs(yDifference) < CurtainService.this.touchSlop) {
                            // User clicked the control bar. Pass this event to the view.
                            v.performClick();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The curtain ends at the finger minus the handle height: rawY 1050,
                        // handle 50 and scale 2000 give height 0.5, or 1000 px.
                        // createCurtainParams also saves this height on every move.
                        float newHeight = (event.getRawY() - CurtainService.this.handleHeight) / CurtainService.this.scale;
                        WindowManager.LayoutParams newCurtainParams = createCurtainParams(newHeight);
                        // Recomputed from the height createCurtainParams just stored, so the panel
                        // moves together with the curtain's edge.
                        panelParams.y = computeYOffset();

                        // Update the layouts with the new height
                        windowManager.updateViewLayout(CurtainService.this.curtainLayout, newCurtainParams);
                        windowManager.updateViewLayout(CurtainService.this.controlPanel, panelParams);
                        return true;
                }
                // Other actions, such as cancel, are left unconsumed.
                return false;
            }
        };

        handle.setOnTouchListener(touchListener);
        grip.setOnTouchListener(touchListener);
    }

    @Override
    public void onDestroy() {
        // Returns before any cleanup when onCreate stopped before setup.
        if (!this.initialized) {
            return;
        }
        super.onDestroy();

        if (this.windowManager != null) {
            if (this.curtainLayout != null) {
                removeViewSafely(this.curtainLayout);
            }
            if (this.controlPanel != null) {
                removeViewSafely(this.controlPanel);
            }
            if (this.seekBarView != null) {
                removeViewSafely(this.seekBarView);
            }
            handler = null;
        }
        running = false;
        this.settings.active = false;
    }

    /**
     * Pixel offset of the curtain's bottom edge, used as the panel's y position.
     */
    int computeYOffset() {
        return (int) (settings.height * scale);
    }

    /**
     * Created in onCreate with no looper argument, so it runs on the thread of onCreate; only
     * messages with what == 1 have an effect.
     */
    @SuppressLint("HandlerLeak")
    public class HideHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            // With no window manager there is no window to remove.
            if (windowManager == null) {
                return;
            }
            int id = msg.what;
            // Clearing seekBarView after removal lets onSeekClick and onDestroy see that no bar is
            // attached.
            if (id == 1 && CurtainService.this.seekBarView != null) {
                CurtainService.this.removeViewSafely(CurtainService.this.seekBarView);
                CurtainService.this.seekBarView = null;
            }

        }
    }


}
