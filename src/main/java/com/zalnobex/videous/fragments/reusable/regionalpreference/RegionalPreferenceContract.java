/*
 * Pairs the view and presenter for the region screen: the presenter buys gems or VIP and updates
 * regions, and the view hears when an update succeeds.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface RegionalPreferenceContract {
  interface View extends VideousFragmentContract.View {
    void updateRegionSuccess();
  }

  interface Presenter extends VideousFragmentContract.Presenter {
    void buyGems(int gemstoBuy);

    void buyVipMembership();

    void updateRegion(String productId, String region);
  }
}
