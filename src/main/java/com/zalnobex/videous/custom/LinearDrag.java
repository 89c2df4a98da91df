/*
 * Turns a view into a vertical swipe control for answering or rejecting a call. While the finger
 * moves, the view follows it up and down until it passes a stop distance. On release the view
 * animates back to its layout position. The distance the finger travelled from the touch-down Y
 * decides the result: callAccepted for a swipe up, callRejected for a swipe down. dY and defaultY
 * carry state from ACTION_DOWN to later events, so each instance serves one view.
 */
package com.zalnobex.videous.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LinearDrag {
    private static final String TAG = "LinearDrag";
    private float dY;

    private float defaultY;

    public void init(final View targetView, final LinearDrag.CallButtonListener listener) {

        targetView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // dY keeps the view's position relative to the finger so it does not jump.
                        // defaultY records the view's Y at touch-down.
                        dY = targetView.getY() - event.getRawY();
                        defaultY =  targetView.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimatorSet moveSet = new AnimatorSet();
                        // Resetting both translations over one second returns the view to its
                        // layout position and undoes the y set during moves.
                        moveSet.playTogether(
                                ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, targetView.getTranslationX(), 0),
                                ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, targetView.getTranslationY(), 0)
                        );
                        moveSet.setDuration(1000);
                        moveSet.setInterpolator(new LinearInterpolator());
                        moveSet.start();

                        moveSet.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                targetView.clearAnimation();
                                moveSet.setInterpolator(null);
                            }
                        });

                        // Judged from the finger's release point, not the view's frozen position.
                        // With defaultY 900, y 450 is 450 px up, over 400, so the call is
                        // accepted. y 1150 is 250 px down, over 200, so it is rejected. Anything
                        // in between does nothing.
                        float y = event.getRawY() + dY;

                        if(defaultY - y>400){
                            Log.d(TAG, "acceptCall");
                            listener.callAccepted();
                            return  true;
                        }else if(y - defaultY>200){
                            Log.d(TAG, "rejectCall");
                            listener.callRejected();
                            return  true;
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        y = event.getRawY() + dY;


                        // Past 500 px up or 150 px down the view stops following the finger. Since
                        // 150 is less than the 200 px reject distance, in a reject swipe the
                        // finger keeps moving after the view has stopped.
                        if(defaultY - y>500){
                            return  true;

                        }else if(y - defaultY>150){
                            return  true;
                        }

                        // A zero duration moves the view at once, so it tracks the finger
                        // directly.
                        targetView.animate().y(y).setDuration(0).start();
                        break;
                    default:
                        // Every other action is consumed without moving the view.
                        return true;
                }
                return true;
            }
        });
    }


    /**
     * Receives the result of a released swipe; each release calls at most one of these methods.
     */
    public interface CallButtonListener {
        void callAccepted();

        void callRejected();
    }


}
