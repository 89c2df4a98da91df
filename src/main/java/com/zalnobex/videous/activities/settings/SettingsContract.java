/*
 * Settings screen contracts built on the shared Videous view and presenter; the presenter adds an
 * auto-start check with its intent and overrides updateGems and updateVIP from the base presenter
 * contract.
 */
package com.zalnobex.videous.activities.settings;

import android.content.Context;
import android.content.Intent;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.videous.activities.base.VideousActivityContract;

public interface SettingsContract {
    interface View extends VideousActivityContract.View{}
    interface Presenter extends VideousActivityContract.Presenter{
        boolean showAutoStartSetting(Context context);
        Intent getAutoStartIntent();

        @Override
        void updateGems(String productId, TransactionDetails details);

        @Override
        void updateVIP(TransactionDetails details);
    }
}
