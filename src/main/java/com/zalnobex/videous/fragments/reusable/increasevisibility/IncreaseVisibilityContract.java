/*
 * Declares the empty View and Presenter pair that ties the increase-visibility screen's fragment
 * to its presenter.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface IncreaseVisibilityContract {
    interface View extends VideousFragmentContract.View {
    }

    interface Presenter extends VideousFragmentContract.Presenter {
    }
}
