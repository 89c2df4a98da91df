/*
 * Places a TextView (the main part) and a second view (the slave part) so the slave sits at the
 * bottom-right corner: beside the text's last line when it fits, below the text otherwise. The two
 * children are looked up by ids from XML attributes on attach. onMeasure picks the layout's size
 * from their measured sizes, and onLayout positions both. Without both children, plain
 * RelativeLayout sizing and layout apply.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnobex.core.R;

public class ImFlexboxLayout extends RelativeLayout {

	private TypedArray styledAttributes;

	private int viewPartSlaveWidth;
	private int viewPartSlaveHeight;

	private int viewPartMainWidth;
	private int viewPartMainHeight;

	private RelativeLayout.LayoutParams viewPartMainLayoutParams;
	private RelativeLayout.LayoutParams viewPartSlaveLayoutParams;

	private View viewPartSlave;
	private TextView viewPartMain;

	public ImFlexboxLayout(Context context) {
		super(context);
	}

	public ImFlexboxLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor reads the attributes. With the one-argument constructor
		// styledAttributes stays null, so the lookup on attach throws into the catch and both
		// parts stay null.
		this.styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ImFlexboxLayout, 0, 0);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		try {
			viewPartMain = this.findViewById(styledAttributes.getResourceId(R.styleable.ImFlexboxLayout_viewPartMain, -1));
			viewPartSlave = this.findViewById(styledAttributes.getResourceId(R.styleable.ImFlexboxLayout_viewPartSlave, -1));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int parentWidth;
		int parentHeight;

		int viewPartMainLineCount = 0;
		float lastLineWidth = 0;

		// This first pass measures the children, so their sizes, line count and text layout are
		// ready below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		parentWidth = MeasureSpec.getSize(widthMeasureSpec);

		parentHeight = MeasureSpec.getSize(heightMeasureSpec);

		// A width of 0 also keeps the size set by the first pass.
		if (viewPartMain == null || viewPartSlave == null || parentWidth <= 0)
			return;

		int prescribedWidth = parentWidth - getPaddingLeft() - getPaddingRight();
		int prescribedHeight = parentHeight - getPaddingTop() - getPaddingBottom();

		// FlexboxLayout's measuredWidth and measuredHeight.
		int desiredWidth = 0;
		int desiredHeight = 0;

		// Measure the Main View child
		viewPartMainLayoutParams = (RelativeLayout.LayoutParams) viewPartMain.getLayoutParams();
		viewPartMainWidth = viewPartMain.getMeasuredWidth() + viewPartMainLayoutParams.leftMargin + viewPartMainLayoutParams.rightMargin;
		viewPartMainHeight = viewPartMain.getMeasuredHeight() + viewPartMainLayoutParams.topMargin + viewPartMainLayoutParams.bottomMargin;

		// measure the slave child
		viewPartSlaveLayoutParams = (RelativeLayout.LayoutParams) viewPartSlave.getLayoutParams();
		viewPartSlaveWidth = viewPartSlave.getMeasuredWidth() + viewPartSlaveLayoutParams.leftMargin + viewPartSlaveLayoutParams.rightMargin;
		viewPartSlaveHeight = viewPartSlave.getMeasuredHeight() + viewPartSlaveLayoutParams.topMargin + viewPartSlaveLayoutParams.bottomMargin;

		// no of lines of viewPartMain (TextView)
		viewPartMainLineCount = viewPartMain.getLineCount();

		// width of last line of viewPartMain (TextView)
		if (viewPartMainLineCount > 0)
			lastLineWidth = viewPartMain.getLayout().getLineWidth(viewPartMainLineCount - 1);

		desiredWidth = desiredWidth + getPaddingLeft() + getPaddingRight(); // add padding width first.
		desiredHeight = desiredHeight + getPaddingTop() + getPaddingBottom(); // add padding height first.

		// If the main view has several lines and its last line leaves room for the slave view,
		// the slave view sits beside the last line; otherwise it goes below the main view.
		if (viewPartMainLineCount > 1 && !(viewPartSlaveWidth + lastLineWidth >= viewPartMain.getMeasuredWidth())) {
			// The slave fits beside the last line, so only the main view counts: e.g. a 200 px
			// last line plus a 60 px slave inside a 300 px wide main view.
			desiredWidth += viewPartMainWidth;
			desiredHeight += viewPartMainHeight;
		} else if (viewPartMainLineCount > 1 && lastLineWidth + viewPartSlaveWidth >= prescribedWidth) {
			// The last line leaves no room, so the slave goes below and adds its height.
			desiredWidth += viewPartMainWidth;
			desiredHeight += (viewPartMainHeight + viewPartSlaveHeight);
		} else if (viewPartMainLineCount == 1 && viewPartMainWidth + viewPartSlaveWidth >= prescribedWidth) {
			// A single line with no room: the slave goes below, and the width drops the main
			// view's margins; e.g. 240 plus 60 against 280 available.
			desiredWidth += viewPartMain.getMeasuredWidth();
			desiredHeight += (viewPartMainHeight + viewPartSlaveHeight);
		} else {
			// Side by side: one line of 120 plus a 60 slave in 280 gives width 180 plus padding.
			// Empty text with 0 lines also lands here.
			desiredWidth += (viewPartMainWidth + viewPartSlaveWidth);
			desiredHeight += viewPartMainHeight;
		}

		setMeasuredDimension(desiredWidth, desiredHeight);
		// The second pass re-measures the children against the exact chosen size, which
		// RelativeLayout keeps as its own measured size.
		super.onMeasure(MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY));

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Once RelativeLayout has placed the children, the main part moves to the top-left padding
		// corner and the slave to the bottom-right one. E.g. width 300, height 100, padding 10 and
		// an 80x20 slave give left 210, top 70, right 290, bottom 90.
		super.onLayout(changed, l, t, r, b);

		if (viewPartMain == null || viewPartSlave == null)
			return;

		//main view
		viewPartMain.layout(getPaddingLeft(),
				getPaddingTop(),
				viewPartMain.getWidth() + getPaddingLeft(),
				viewPartMain.getHeight() + getPaddingTop());

		//slave view, bottom right corner
		viewPartSlave.layout(r - l - viewPartSlaveWidth - getPaddingRight(),
				b - t - getPaddingBottom() - viewPartSlaveHeight,
				(r - l) - getPaddingRight(),
				b - t - getPaddingBottom());
	}
}
