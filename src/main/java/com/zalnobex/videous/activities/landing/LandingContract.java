/*
 * Defines the presenter and view pair for the landing screen. The presenter loads the profile,
 * caches prices, handles deep-link URLs, refreshes availability and redeclares the two purchase
 * callbacks. The view exposes navigation targets, product lookup and the premium purchase for the
 * presenter to drive.
 */
package com.zalnobex.videous.activities.landing;

import android.net.Uri;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.videous.activities.base.VideousActivityContract;

public interface LandingContract {

  interface Presenter extends VideousActivityContract.Presenter {

    void getProfile();

    void savePrices();

    void processUrl(Uri uri);

    void refreshAvailability();

    @Override
    void updateVIP(TransactionDetails data);

    @Override
    void updateGems(String productID, TransactionDetails data);

  }

  interface View extends VideousActivityContract.View {

    void logSwitchToDiscovery();

    void openProfile(String user);

    void openSignIn();

    void openGemsScreen();

    void openGemsScreenWithAd();

    void openPage(int page);

    SkuDetails getProductInfoById(String productId);

    void buyPremium();

  }

}
