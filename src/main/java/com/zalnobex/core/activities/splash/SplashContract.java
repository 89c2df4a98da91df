/*
 * Splash view and presenter contracts; neither adds anything to the base activity contracts.
 */
package com.zalnobex.core.activities.splash;

import com.zalnobex.core.activities.base.BaseActivityContract;

public interface SplashContract {

    interface View extends BaseActivityContract.View {

    }

    interface Presenter extends BaseActivityContract.Presenter {

    }
}
