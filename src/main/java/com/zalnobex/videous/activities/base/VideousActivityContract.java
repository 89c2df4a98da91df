/*
 * Declares the view and presenter contracts for billing-aware activities, adding the gem and VIP
 * purchase follow-ups to the base presenter.
 */
package com.zalnobex.videous.activities.base;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.activities.base.BaseActivityContract;

public interface VideousActivityContract {

    interface View extends BaseActivityContract.View{

    }

    interface Presenter extends BaseActivityContract.Presenter{
        void updateGems(String productId, TransactionDetails tDetails);
        void updateVIP(TransactionDetails details) ;

    }
}
