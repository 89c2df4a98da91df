/*
 * Makes a view draggable inside its parent through a touch listener. ACTION_DOWN records the raw
 * touch point and its offset from the view's position. ACTION_MOVE places the view at the finger
 * plus that offset, kept inside the parent with a 200 px top margin. ACTION_UP animates the view
 * back to its layout position and turns a touch that moved less than the tolerance into a click.
 * init reads the parent only once, so the view must already be attached when init is called.
 */
package com.zalnobex.videous.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class PipDrag {
    private static final String TAG = "PipDrag";
    private float dX;
    private float dY;
    private View viewParent;
    private float downRawX;
    private float downRawY;
    /**
     * Measured in pixels on each axis: a touch down at (100, 300) and up at (106, 295) is a click;
     * up at (130, 300) is a drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10.0f;

    public void init(final View draggedView) {
        this.viewParent = (View) draggedView.getParent();

        draggedView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        // Raw coordinates are relative to the screen while getX and getY are
                        // relative to the parent, so this offset converts between them as long as
                        // the parent stays still during the drag.
                        dX = draggedView.getX() - downRawX;
                        dY = draggedView.getY() - downRawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimatorSet moveSet = new AnimatorSet();
                        // Clearing translation undoes the x and y set during moves, so after 500
                        // ms the view is back in its layout spot.
                        moveSet.playTogether(
                                ObjectAnimator.ofFloat(draggedView, View.TRANSLATION_X, draggedView.getTranslationX(), 0),
                                ObjectAnimator.ofFloat(draggedView, View.TRANSLATION_Y, draggedView.getTranslationY(), 0)
                        );
                        moveSet.setDuration(500);
                        moveSet.setInterpolator(new LinearInterpolator());
                        moveSet.start();

                        moveSet.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                draggedView.clearAnimation();
                                moveSet.setInterpolator(null);
                            }
                        });

                        // a touch occurred in the up phase
                        // check if the x and y position of the event
                        // is near to that of the down position.
                        float upRawX = event.getRawX();
                        float upRawY = event.getRawY();

                        float upDX = upRawX - downRawX;
                        float upDY = upRawY - downRawY;

                        if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) { // a click
                            // performClick lets the view's click listener fire even though this
                            // touch listener consumes every event.
                            return draggedView.performClick();
                        } else { // a drag
                            return true;
                        }
                    case MotionEvent.ACTION_MOVE:
                        int width = draggedView.getWidth();
                        int height = draggedView.getHeight();
                        int parentWidth = viewParent.getWidth();
                        int parentHeight = viewParent.getHeight();

                        // Keeps x between 0 and parentWidth-width and y between 200 and
                        // parentHeight-height; with a 1920 px parent and a 400 px view, y stays
                        // between 200 and 1520. Math.min runs last, so in a parent too short for
                        // the margin the bottom limit wins.
                        float newX = Math.min(parentWidth-width, Math.max(0, event.getRawX() + dX)) ;
                        float newY = Math.min(parentHeight-height, Math.max(200, event.getRawY() + dY)) ;

                        draggedView.animate()
                                .x(newX)
                                .y(newY)
                                .setDuration(0)
                                .start();
                        break;
                    default:
                        return true;
                }
                return true;
            }
        });

    }


}
