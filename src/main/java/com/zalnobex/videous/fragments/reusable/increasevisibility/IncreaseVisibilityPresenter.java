/*
 * Presenter for the increase-visibility screen that receives its view through the constructor and
 * does no work when subscribed or unsubscribed.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;

import javax.inject.Inject;

public class IncreaseVisibilityPresenter extends VideousFragmentPresenter<IncreaseVisibilityContract.View> implements IncreaseVisibilityContract.Presenter {
    @Inject
    public IncreaseVisibilityPresenter(IncreaseVisibilityContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
