/*
 * Contract between the gems screen and its presenter. The presenter loads store product info and
 * reacts to a finished rewarded ad, and the view receives the product details so it can show their
 * prices.
 */
package com.zalnobex.videous.fragments.defaults.gems;

import com.anjlab.android.iab.v3.SkuDetails;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;

import java.util.List;

public interface GemsContract {

    interface View extends VideousFragmentContract.View{

        void setGemsDetails(List<SkuDetails> skuDetailsList);

    }

    interface Presenter extends VideousFragmentContract.Presenter{

        void setProductInfo();

        void onAdWatched();
    }

}
