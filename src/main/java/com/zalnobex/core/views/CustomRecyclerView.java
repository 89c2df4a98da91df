/*
 * RecyclerView that spots a fast vertical swipe in the raw touch stream and reports its direction
 * to a ScrollDirectionOnTouch listener. The down position and time come from ACTION_DOWN, the
 * latest y from ACTION_MOVE, and the check runs on ACTION_UP.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomRecyclerView extends RecyclerView {


	public interface ScrollDirectionOnTouch{
		void scrollUp();
		void scrollDown();
	}

	float downY, moveY;
	long downTime;
	/**
	 * The no-op default lets onTouchEvent call the listener without a null check until one is set.
	 */
	ScrollDirectionOnTouch scrollDirectionListener = new ScrollDirectionOnTouch() {
		@Override
		public void scrollUp() {
		}

		@Override
		public void scrollDown() {
		}
	};

	public CustomRecyclerView(Context context) {
		super(context);
	}

	public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setScrollDirectionListener(ScrollDirectionOnTouch listener){
		scrollDirectionListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = e.getY();
				downTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_MOVE:
				moveY = e.getY();
				break;
			case MotionEvent.ACTION_UP:
				long time = System.currentTimeMillis() - downTime;
				// a swipe of more than 100px within one second
				if (time < 1000 && Math.abs(downY - moveY) > 100) {
					// A finger moving up reports scrollDown: down at 800 and a last move at 650
					// within 400 ms is a 150 px gap, so scrollDown fires.
					if (downY > moveY) {
						scrollDirectionListener.scrollDown();
					} else {
						scrollDirectionListener.scrollUp();
					}
				}
				break;
		}
		// The super call runs for every event, so the list scrolls normally whether or not a swipe
		// is reported.
		return super.onTouchEvent(e);
	}
}
