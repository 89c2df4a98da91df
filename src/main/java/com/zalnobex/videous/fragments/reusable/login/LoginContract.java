/*
 * Declares the empty View and Presenter pair that links the login screen's fragment and presenter.
 */
package com.zalnobex.videous.fragments.reusable.login;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface LoginContract {
    interface View extends VideousFragmentContract.View {
    }

    interface Presenter extends VideousFragmentContract.Presenter {
    }
}
