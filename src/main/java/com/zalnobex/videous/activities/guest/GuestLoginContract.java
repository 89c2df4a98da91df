/*
 * Declares the guest sign-in roles: the view adds navigation to landing and status text, the
 * presenter adds nothing to its base.
 */
package com.zalnobex.videous.activities.guest;

import com.zalnobex.videous.activities.base.VideousActivityContract;

public interface GuestLoginContract {

    interface View extends VideousActivityContract.View {
        void moveToLanding();

        void setText(String text);
    }

    interface Presenter extends VideousActivityContract.Presenter {
    }
}
