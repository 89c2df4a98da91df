/*
 * Pairs the web screen's view and presenter types; neither adds anything to the base contract.
 */
package com.zalnobex.core.activities.web;

import com.zalnobex.core.activities.base.BaseActivityContract;

public interface WebContract {

    interface View extends BaseActivityContract.View {
    }

    interface Presenter extends BaseActivityContract.Presenter {
    }
}
