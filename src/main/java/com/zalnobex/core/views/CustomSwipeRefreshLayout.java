package com.zalnobex.core.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
	boolean refreshDisabled = false;	// is refresh disabled

	public CustomSwipeRefreshLayout(Context context) {
		super(context);
	}

	public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Besides setting the flag, this also turns off the pull gesture itself through `setEnabled`.
	 */
	public void disablePullToRefresh(boolean disable) {
		refreshDisabled = disable;
		setEnabled(!disable);
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		// While pull is disabled, the layout is enabled only during a programmatic refresh.
		if (refreshDisabled)
			setEnabled(refreshing);
		super.setRefreshing(refreshing);
	}
}
