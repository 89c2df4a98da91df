/*
 * Horizontal RecyclerView that snaps one item to the screen center. Both fling and the idle scroll
 * state take the first and last visible items, work out the scroll that would center each, and
 * smooth-scroll by one of them. Both casts require a LinearLayoutManager.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SnappyRecyclerView extends RecyclerView {

	public SnappyRecyclerView(Context context) {
		super(context);
	}

	public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean fling(int velocityX, int velocityY) {
		LinearLayoutManager lm = ((LinearLayoutManager) getLayoutManager());
		// Centering uses the full display width, not this view's width.
		int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

		View lastView = lm.findViewByPosition(lm.findLastVisibleItemPosition());
		View firstView = lm.findViewByPosition(lm.findFirstVisibleItemPosition());
		// With no visible items the normal fling runs.
		if (lastView == null || firstView == null) {
			return super.fling(velocityX, velocityY);
		}

		// With a 1080 px screen and 800 px items the centered edges are 140 and 940; a last view
		// at left 600 gives delta1 460, and a first view ending at 300 gives delta2 640.
		int lastViewLeftOffset = (screenWidth - lastView.getWidth()) / 2;
		int firstViewRightOffset = (screenWidth - firstView.getWidth()) / 2 + firstView.getWidth();

		int lastViewLeft = lastView.getLeft();
		int firstViewRight = firstView.getRight();

		int delta1 = lastViewLeft - lastViewLeftOffset;
		int delta2 = firstViewRightOffset - firstViewRight;

		// A slow fling snaps to the item covering the center; when neither covers it alone,
		// direction decides.
		if (Math.abs(velocityX) < 1000) {
			int x = screenWidth / 2;
			if (lastViewLeft > x) {
				smoothScrollBy(-delta2, 0);
			} else if (firstViewRight < x) {
				smoothScrollBy(delta1, 0);
			} else if (velocityX > 0) {
				smoothScrollBy(-delta2, 0);
			} else {
				smoothScrollBy(delta1, 0);
			}
			// Returning true without super consumes the fling, so the snap is the only motion.
			return true;
		}
		if (velocityX > 0) {
			smoothScrollBy(delta1, 0);
		} else {
			smoothScrollBy(-delta2, 0);
		}

		return true;
	}

	@Override
	public void onScrollStateChanged(int state) {
		super.onScrollStateChanged(state);
		if (state == SCROLL_STATE_IDLE) {
			LinearLayoutManager lm = ((LinearLayoutManager) getLayoutManager());
			int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

			View lastView = lm.findViewByPosition(lm.findLastVisibleItemPosition());
			View firstView = lm.findViewByPosition(lm.findFirstVisibleItemPosition());
			if (lastView == null || firstView == null) {
				return;
			}

			int lastViewLeftOffset = (screenWidth - lastView.getWidth()) / 2;
			int firstViewRightOffset = (screenWidth - firstView.getWidth()) / 2 + firstView.getWidth();

			int lastViewLeft = lastView.getLeft();
			int firstViewRight = firstView.getRight();

			int delta1 = lastViewLeft - lastViewLeftOffset;
			int delta2 = firstViewRightOffset - firstViewRight;

			// Once an item is centered its delta is 0, so the idle call that follows the snap
			// scrolls by nothing.
			int x = screenWidth / 2;
			if (lastViewLeft > x) {
				smoothScrollBy(-delta2, 0);
			} else if (firstViewRight < x) {
				smoothScrollBy(delta1, 0);
			}
		}
	}
}
