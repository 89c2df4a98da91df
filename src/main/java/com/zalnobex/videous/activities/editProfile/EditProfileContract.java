/*
 * Declares the two halves of the edit-profile screen. The View exposes the current form values and
 * a few UI callbacks, and the Presenter pulls those values to send profile, picture and username
 * updates and to complete purchases.
 */
package com.zalnobex.videous.activities.editProfile;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.ixvino.pojo.Birthday;
import com.zalnobex.videous.activities.base.VideousActivityContract;

public interface EditProfileContract {

    interface View extends VideousActivityContract.View {

        String getNameEt();

        String getAboutEt();

        String getPhoneEt();

        String getEmailEt();

        int getGender();

        Birthday getBirthday();

        /**
         * The presenter compares this value with the stored birthday; getBirthday supplies the
         * object that is actually sent.
         */
        long getBirthdayMillis();

        void showUpdatedUserName(String userName);

        /**
         * Called when a user who is not VIP has to pay before changing the username.
         */
        void buyUsernameChange();
    }

    interface Presenter extends VideousActivityContract.Presenter {

        void updateDetails();

        void imageUploaded(String imgUrl);

        void updateUserName(String username);

        @Override
        void updateVIP(TransactionDetails details);

        @Override
        void updateGems(String developerPayload, TransactionDetails details);

        void onPaymentComplete(String productId, TransactionDetails details);
    }
}
