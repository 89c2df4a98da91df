/*
 * Pairs the landing view and presenter types; neither adds anything to the base contract.
 */
package com.zalnobex.core.activities.landing;

import com.zalnobex.core.activities.base.BaseActivityContract;

public interface LandingContract {

  interface View extends BaseActivityContract.View {}

  interface Presenter extends BaseActivityContract.Presenter {}
}
