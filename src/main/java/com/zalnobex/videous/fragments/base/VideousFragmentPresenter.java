/*
 * Base presenter for these fragments: it ignores call permission grants by default, and creating a
 * call opens a regular, non-roulette call screen for the given user.
 */
package com.zalnobex.videous.fragments.base;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter;

public abstract class VideousFragmentPresenter<T extends VideousFragmentContract.View> extends BaseFragmentPresenter<T> implements VideousFragmentContract.Presenter {

    public VideousFragmentPresenter(T view) {
        super(view);
    }

    @Override
    public void onCallPermissionsGranted() {
        // no-op
    }

    @Override
    public void createCallWithUser(String callTo) {
        view.openCallScreen(callTo, false);
    }

}
