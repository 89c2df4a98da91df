/*
 * RelativeLayout the user can drag downward: it takes over a mostly vertical downward drag from
 * its children, follows the finger by changing its top margin, and restores the margin on release.
 * originalY, taken after the first layout, is the resting position for both release and reset.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class SwipeDownLinearLayout extends RelativeLayout {

	private VelocityTracker tracker;

	private float touchDownX;
	private float touchDownY;

	private float originalY = 0;

	private float moveY;

	private float maxXVelocity;
	private float maxYVelocity;

	private float hwratio;

	private float dx;
	private float dy;

	public SwipeDownLinearLayout(Context context) {
		super(context);
		init();
	}

	public SwipeDownLinearLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SwipeDownLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void init(){
		tracker = VelocityTracker.obtain();
		// Being clickable makes super.onTouchEvent return true, so the layout keeps getting the
		// MOVE and UP events of a gesture it handles.
		setClickable(true);
		setFocusable(true);
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removing the listener after its first call fixes originalY to the first laid-out
				// position.
				getViewTreeObserver().removeOnGlobalLayoutListener(this);
				originalY = getY();
			}
		});
	}

	private SwipeDownListener swipeDownListener;

	public void setSwipeDownListener(SwipeDownListener listener){
		this.swipeDownListener = listener;
	}

	public interface SwipeDownListener{

		void onSwipeDown();

	}


	public void log(Object... s){
		StringBuilder b = new StringBuilder();
		for(Object s1 : s) {
			b.append(s1);
			b.append("\t");
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:{
				tracker.clear();
				tracker.addMovement(event);

				maxXVelocity = 0;
				maxYVelocity = 0;

				touchDownX = event.getX();
				touchDownY = event.getY();

				// These fields keep the offset between local and screen coordinates at touch-down;
				// the locals in ACTION_MOVE shadow them.
				dx = touchDownX - event.getRawX();
				dy = touchDownY - event.getRawY();

				break;
			}
			case MotionEvent.ACTION_UP:{
				tracker.clear();
				break;
			}

			case MotionEvent.ACTION_MOVE:{
				tracker.addMovement(event);

				// Velocities come out in pixels per second.
				tracker.computeCurrentVelocity(1000);

				float xv = tracker.getXVelocity();
				float yv = tracker.getYVelocity();
				if(xv > maxXVelocity) maxXVelocity = xv;
				if(yv > maxYVelocity) maxYVelocity = yv;

				float x = event.getX();
				float y = event.getY();

				float dx = x-touchDownX;
				float dy = y-touchDownY;

				// E.g. dx 20 and dy 80 give slope 0.25, intercepted once the drag passes 50 px; dy
				// 0 gives an infinite or NaN slope, which never passes.
				float slope = dx/dy;
				log("dy",event.getY()-touchDownY,"slope",slope);
				// intercept a mostly vertical downward drag
				if(event.getY()-touchDownY > 50 && Math.abs(slope) < 0.5){
					// Returning true sends the rest of the gesture to this layout's onTouchEvent.
					return true;
				}
				break;
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The parent must supply margin-capable layout params, or this cast throws.
		ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();

		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:{
				// Keeps the y stored by the layout listener. Both ACTION_UP and `reset` use
				// this value.
				moveY = event.getY();
				break;
			}

			case MotionEvent.ACTION_MOVE:{
				// Screen distance the finger has moved since the touch went down.
				moveY = event.getRawY() + dy - touchDownY;

				// The top margin follows the finger's drag distance from the resting position.
				params.topMargin = (int) (originalY + moveY);

				// Raw y is used because the layout moves under the finger; e.g. originalY 0 and a
				// 120 px drag set the top margin to 120.
				setLayoutParams(params);
				break;
			}

			case MotionEvent.ACTION_UP:{
				params.topMargin = (int) originalY;

				setLayoutParams(params);
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	public void reset() {
		setVisibility(VISIBLE);
		// This animates the y property over 300 ms instead of changing the margin.
		animate().y(originalY).setDuration(300).start();
	}
}
