package com.zalnobex.core.views.extras.dragminimizehelper;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;

import com.zalnobex.core.R;

/**
 * DragMinimizeView is a Recycler view with two states; Minimized and Maximized
 * During Maximized state, similar to normal recycler view functionality works fine.
 * When it is swiped or slided down, DragMinimizeView shrinks and moves to bottom position.
 */
public class DragMinimizeHelper implements RecyclerView.OnItemTouchListener {


    /**
     * These mirror the platform's MotionEvent codes (ACTION_DOWN 0, ACTION_UP 1, ACTION_MOVE 2).
     * They are compared with getAction(), not getActionMasked(), so events that carry a pointer
     * index match no case.
     */
    final int touchActionDown = 0;
    final int touchActionMove = 2;
    final int touchActionUp = 1;
    /**
     * Recycler View that is dragged, minimized and maximized by this helper.
     */
    private RecyclerView rv;
    /**
     * View-local coordinates recorded at ACTION_DOWN; later moves and releases are measured
     * against them.
     */
    private float touchDownY, touchDownX;
    private int minHeight, minX, minY, minWidth, maxHeight, maxWidth, maxX, maxY;
    /**
     * Starts true, so the helper assumes the view begins maximized. The show methods flip it
     * before their animations run.
     */
    private boolean slideRVIsFullScreen = true;
    /**
     * Minimized height divided by minimized width; width follows height through it while dragging.
     * Example: minimized 200x300 gives 0.667, so a 400 px height gets a 600 px width. A minimized
     * width of 0 makes it infinite, or NaN if the height is also 0.
     */
    private float hwratio;
    private DragMinimizeListener dragMinimizeListener;
    private VelocityTracker tracker;
    /**
     * Largest positive (rightward/downward) velocity seen since ACTION_DOWN. Both start at 0 and
     * only ever rise.
     */
    private float maxXVelocity, maxYVelocity;
    /**
     * Offset from raw screen coordinates to view-local ones, taken at ACTION_DOWN.
     */
    private float dx, dy;

    /**
     * @param rv                   RecyclerView to be Contained in this DragMinimizeView
     * @param minimizedHeight      Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param minimizedWidth       Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param minimizedX           Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param minimizedY           Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param maximizedHeight      Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param maximizedWidth       Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param maximizedX           Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param maximizedY           Needed as DragMinimizeView is basically a RecyclerView with two states; Minimized and Maximized
     * @param dragMinimizeListener Callback and Extra contraints when Minimized and Maximized
     */
    private DragMinimizeHelper(RecyclerView rv, float minimizedHeight, float minimizedWidth, int minimizedX,
                               int minimizedY, int maximizedHeight, int maximizedWidth, int maximizedX, int maximizedY,
                               DragMinimizeListener dragMinimizeListener) {
        this.rv = rv;
        this.minHeight = (int) minimizedHeight;
        this.minWidth = (int) minimizedWidth;
        this.minX = minimizedX;
        this.minY = minimizedY;
        this.maxHeight = maximizedHeight;
        this.maxWidth = maximizedWidth;
        this.maxX = maximizedX;
        this.maxY = maximizedY;
        this.hwratio = minimizedHeight / minimizedWidth;
        this.dragMinimizeListener = dragMinimizeListener;
        // Building a helper attaches it to the RecyclerView at once; two helpers on one view would
        // both receive touches.
        this.rv.addOnItemTouchListener(this);
        // One tracker is reused for every gesture and cleared at each down and up.
        tracker = VelocityTracker.obtain();
    }

    /**
     * @param rv          Recycler View that needs its instances to be implemented
     * @param motionEvent Event captured by onInterceptTouchEvent
     * @return true/false finally decided by DragMinimizeListener implementation
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case touchActionDown:
                // Clearing keeps samples from the previous gesture out of this gesture's velocity.
                tracker.clear();
                tracker.addMovement(motionEvent);
                maxXVelocity = 0;
                maxYVelocity = 0;
                touchDownY = motionEvent.getY();
                touchDownX = motionEvent.getX();
                dx = touchDownX - motionEvent.getRawX();
                dy = touchDownY - motionEvent.getRawY();
                break;
            case touchActionUp:
                tracker.clear();
                break;
            case touchActionMove:
                tracker.addMovement(motionEvent);
                // Units of 1000 give pixels per second, which is the unit of the velocity
                // thresholds below.
                tracker.computeCurrentVelocity(1000);
                float velocityX = tracker.getXVelocity();
                float velocityY = tracker.getYVelocity();
                if (velocityX > maxXVelocity) {
                    maxXVelocity = velocityX;
                }
                if (velocityY > maxYVelocity) {
                    maxYVelocity = velocityY;
                }
                // Sideways over vertical travel; a small value means a mostly vertical drag.
                // Example: 20 px sideways and 100 px down gives 0.2. No vertical travel gives
                // Infinity or NaN, which fails every slope test below.
                float slope = (motionEvent.getX() - touchDownX) / (motionEvent.getY() - touchDownY);
                if (slideRVIsFullScreen) {
                    // While maximized this also needs a peak horizontal velocity under 2000 px/s,
                    // a near-vertical path and more than 75 px of vertical travel.
                    if ((maxYVelocity > 700.0 || maxYVelocity > -700.0)
                            && (maxXVelocity < 2000.0)
                            && (Math.abs(slope) < 0.35)
                            && (Math.abs((motionEvent.getY() - touchDownY)) > 75.0)) {
                        // The listener has the last word. Returning true makes the RecyclerView
                        // send the rest of the gesture to onTouchEvent instead of scrolling.
                        return dragMinimizeListener.canMinimize();
                    }
                } else {
                    // While minimized there is no distance threshold: any mostly vertical move
                    // with a slow horizontal peak is intercepted.
                    if ((maxXVelocity > -700.0 && maxXVelocity < 700.0) && (Math.abs(slope) < 0.5)) {
                        return dragMinimizeListener.canMinimize();
                    }
                }
                break;
        }

        return false;
    }

    /**
     * @param rv          Recycler View that needs its instances to be implemented
     * @param motionEvent Event captured by onTouchEvent
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        float touchY = motionEvent.getRawY();
        float touchX = motionEvent.getRawX();

        switch (motionEvent.getAction()) {
            case touchActionMove:
                tracker.addMovement(motionEvent);
                tracker.computeCurrentVelocity(1000);
                float diffY = Math.abs(touchDownY - (touchY + dy));
                float diffX = Math.abs(touchDownX - (touchX + dx));
                // Fraction of half the maximized size dragged. Example: maxHeight 1000 and a 250
                // px drag give 0.5. Integer division runs first, so a size below 2 gives a divisor
                // of 0 and an infinite fraction.
                float currentPercentageY = diffY / ((float) (maxHeight / 2));
                float currentPercentageX = diffX / ((float) (maxWidth / 2));
                int h = maxHeight;
                final float dY = this.dy;
                int w = maxWidth;
                final float dX = this.dx;
                // Layout Params
                ViewGroup.LayoutParams lp = rv.getLayoutParams();
                // X and Y Params
                this.rv.setX((touchX + dX) * currentPercentageX);
                this.rv.setY((touchY + dY) * currentPercentageY);
                // Set Width and Height
                if (lp.height >= minHeight || lp.height == -1) {
                    // Reached only while the height is MATCH_PARENT (-1) or not below minHeight.
                    // Height falls linearly to zero at a fraction of 1, and is then clamped.
                    // Beyond 1, Math.abs makes it grow again (1.5 gives half of maxHeight).
                    lp.height = (int) (maxHeight * Math.abs(1f - currentPercentageY));
                    if (lp.height < minHeight) {
                        lp.height = minHeight;
                    }
                    // Width is derived from height, so the drag keeps the minimized aspect ratio.
                    lp.width = (int) (lp.height / hwratio);
                }
                rv.setLayoutParams(lp);
                break;
            case touchActionUp:
                if (slideRVIsFullScreen) {
                    // Minimizes after more than 20% of the maximized height or width (200 px for
                    // 1000), or a downward release velocity above 500 px/s.
                    if ((Math.abs(touchY + dy - touchDownY) > maxHeight * 0.20) ||
                            (Math.abs(touchX + dx - touchDownX) > maxWidth * 0.20)
                            || (tracker.getYVelocity() > 500)) {
                        showSlideRvAtBottom();
                    } else {
                        // Drag was too short: animate back to full screen
                        slideRVIsFullScreen = false;
                        // The flag was cleared first because this method returns early while it is
                        // true; without that the snap-back would not run.
                        showSlideRvInFullScreen();
                    }
                } else {
                    // Any release while minimized maximizes again.
                    showSlideRvInFullScreen();
                }
                tracker.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Flip the flag so that the matching show method runs and restores the current state
                if (slideRVIsFullScreen) {
                    slideRVIsFullScreen = false;
                    showSlideRvInFullScreen();
                    break;
                }
                slideRVIsFullScreen = true;
                showSlideRvAtBottom();
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    /**
     * Joins the given objects with tabs; the result is not used.
     */
    public void log(Object... strings) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object str : strings) {
            stringBuilder.append(str).append("\t");
        }
    }

    /**
     * Used to check isMaximized or not
     * this boolean is not actually true if View is completely maximized but is a "Willing to Maximize" kind of flag,
     * as it changes before the animations finish.
     *
     * @return willingly maximized or not
     */
    public boolean isMaximized() {
        return slideRVIsFullScreen;
    }

    /**
     * Show Minimized Dragging Recycler View at Bottom instead of Full Screen, using animators
     */
    private void showSlideRvAtBottom() {
        // No-op when already minimized, so repeated calls start no duplicate animations.
        if (!slideRVIsFullScreen) {
            return;
        }
        slideRVIsFullScreen = false;
        rv.setBackgroundResource(R.drawable.slide_rv_rounded_bg);
        // Listener start and end callbacks follow only this position animation. Size is animated
        // separately, because layout params are not view properties and must be written and relaid
        // out on every frame.
        rv.animate().y(minY)
                .x(minX)
                .withStartAction(() -> dragMinimizeListener.onStartMinimize())
                .withEndAction(() -> dragMinimizeListener.onEndMinimize())
                .start();
        // Starts from the current layout value, which may be MATCH_PARENT (-1) rather than a pixel
        // size.
        ValueAnimator va1 = ValueAnimator.ofInt(rv.getLayoutParams().width, minWidth);
        va1.addUpdateListener(valueAnimator -> {
            rv.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
            rv.requestLayout();
        });
        va1.start();
        ValueAnimator va2 = ValueAnimator.ofInt(rv.getLayoutParams().height, minHeight);
        va2.addUpdateListener(valueAnimator -> {
            rv.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
            rv.requestLayout();
        });
        va2.start();
    }

    /**
     * Show Maximized Recycler View, using animators
     */
    private void showSlideRvInFullScreen() {
        if (slideRVIsFullScreen) {
            return;
        }
        slideRVIsFullScreen = true;
        rv.setBackgroundResource(android.R.color.white);
        rv.animate().x(maxX)
                .y(maxY)
                .withStartAction(() -> dragMinimizeListener.onStartMaximize())
                .withEndAction(() -> dragMinimizeListener.onEndMaximize())
                .start();
        // The width and height targets end at one less than the maximized size. That leaves the
        // height at least minHeight, so the drag resize guard in onTouchEvent still passes.
        ValueAnimator va1 = ValueAnimator.ofInt(rv.getLayoutParams().width, maxWidth - 1);
        va1.addUpdateListener(valueAnimator -> {
            rv.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
            rv.requestLayout();
        });
        va1.start();
        ValueAnimator va2 = ValueAnimator.ofInt(rv.getLayoutParams().height, maxHeight - 1);
        va2.addUpdateListener(valueAnimator -> {
            rv.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
            rv.requestLayout();
        });
        va2.start();
    }

    /**
     * Show Maximized Recycler view
     */
    public void maximize() {
        showSlideRvInFullScreen();
    }

    /**
     * Minimize Recycler view, if the listener allows it
     */
    public void minimize() {
        // Only minimizing consults the listener; maximize() never does.
        if (dragMinimizeListener.canMinimize()) {
            showSlideRvAtBottom();
        }
    }

    /**
     * Set DragMinimizeView maximized dimensions
     *
     * @param height Height when DragMinimizeView is maximized
     * @param width  Width when DragMinimizeView is maximized
     */
    public void setMaximizedDimensions(int height, int width) {
        // Stored only. Nothing relayouts until the next drag or show, and hwratio keeps the
        // minimized ratio fixed at construction.
        this.maxHeight = height;
        this.maxWidth = width;
    }

    /**
     * Set DragMinimizeView minimized position
     *
     * @param x Cartesian X
     * @param y Cartesian Y
     */
    public void setMinimizedPosition(int x, int y) {
        this.minX = x;
        this.minY = y;
    }

    /**
     * Class used for Builder Pattern implementation
     */
    public final static class Builder {

        private RecyclerView view = null;
        /**
         * The default allows minimizing and ignores every callback.
         */
        private DragMinimizeListener dragMinimizeListener = new DragMinimizeListener() {
            @Override
            public boolean canMinimize() {
                return true;
            }

            @Override
            public void onStartMaximize() {

            }

            @Override
            public void onEndMaximize() {

            }

            @Override
            public void onEndMinimize() {

            }

            @Override
            public void onStartMinimize() {

            }
        };
        /**
         * Every size and position defaults to 0 when its setter is not called.
         */
        private int minHeight = 0;
        private int minWidth = 0;
        private int minX = 0;
        private int minY = 0;
        private int maxHeight = 0;
        private int maxWidth = 0;
        private int maxX = 0;
        private int maxY = 0;

        public Builder withRecyclerView(RecyclerView view) {
            this.view = view;
            return this;
        }

        public Builder withListener(DragMinimizeListener dragMinimizeListener) {
            this.dragMinimizeListener = dragMinimizeListener;
            return this;
        }

        public Builder withMinimizedDimensions(int height, int width) {
            this.minHeight = height;
            this.minWidth = width;
            return this;
        }

        public DragMinimizeHelper build() {
            // The RecyclerView is the only required value.
            if (view == null) {
                throw new RuntimeException("RecyclerView cannot be null");
            }
            return new DragMinimizeHelper(view, minHeight, minWidth, minX, minY, maxHeight, maxWidth, maxX, maxY, dragMinimizeListener);
        }

        public Builder withMinimizedPosition(int x, int y) {
            this.minX = x;
            this.minY = y;
            return this;
        }

        public Builder withMaximizedDimensions(int height, int width) {
            this.maxHeight = height;
            this.maxWidth = width;
            return this;
        }

        public Builder withMaximizedPosition(int x, int y) {
            this.maxX = x;
            this.maxY = y;
            return this;
        }

    }

}
