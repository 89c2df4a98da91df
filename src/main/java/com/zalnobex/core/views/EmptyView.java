/*
 * Placeholder view built in code: a vertical, centered stack of an image, a title and a subtitle,
 * which centers itself inside a RelativeLayout parent. The four-argument constructor builds it at
 * once. The XML constructors leave it empty until init is called, and until then subtitleView is
 * null, so setOnClickListener would throw.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnobex.core.utility.Utilities;

public class EmptyView extends LinearLayoutCompat {

    AppCompatImageView imageView;
    AppCompatTextView titleView;
    AppCompatTextView subtitleView;

    public EmptyView(Context context,
                     int imageResource,
                     String title,
                     String subtitle) {
        super(context);
        init(imageResource, title, subtitle);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(int imageResource, String title, String subtitle) {
        // Any existing layout params must be RelativeLayout params, or this cast throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        // a freshly constructed view has no layout params yet
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            setLayoutParams(params);
        }
        // -1 equals RelativeLayout.TRUE, which switches the centering rule on.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        setGravity(Gravity.CENTER);

        setOrientation(VERTICAL);

        imageView = new AppCompatImageView(getContext());
        LinearLayoutCompat.LayoutParams imageLayoutParams = new LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        imageLayoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imageLayoutParams);
        // An id of 0 or below leaves the image empty, so the picture can be omitted.
        if(imageResource > 0) imageView.setImageResource(imageResource);

        titleView = new AppCompatTextView(getContext());
        LinearLayoutCompat.LayoutParams titleLayoutParams = new LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        titleLayoutParams.gravity = Gravity.CENTER;
        titleView.setLayoutParams(titleLayoutParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#6c7d90"));
        // The float setTextSize takes scaled pixels, so 24 and 18 follow the user's font scale.
        titleView.setTextSize(24f);
        titleView.setText(title);

        subtitleView = new AppCompatTextView(getContext());
        LinearLayoutCompat.LayoutParams subtitleLayoutParams = new LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        subtitleLayoutParams.gravity = Gravity.CENTER;
        // The subtitle gets the 60 value as its side margins and the 24 value as its top margin,
        // each passed through Utilities.convertDipToPixels first.
        subtitleLayoutParams.setMarginStart(Utilities.convertDipToPixels(getContext(),60));
        subtitleLayoutParams.setMarginEnd(Utilities.convertDipToPixels(getContext(),60));
        subtitleLayoutParams.topMargin = Utilities.convertDipToPixels(getContext(),24);
        subtitleView.setLayoutParams(subtitleLayoutParams);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setTextColor(Color.parseColor("#b7b7b7"));
        subtitleView.setTextSize(18f);
        subtitleView.setText(subtitle);

        // The order of adding sets the vertical order, image on top; each further init call
        // appends another three children.
        addView(imageView);
        addView(titleView);
        addView(subtitleView);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only the subtitle becomes clickable; the rest of the view gets no listener from this
        // method.
        subtitleView.setOnClickListener(l);
    }
}
