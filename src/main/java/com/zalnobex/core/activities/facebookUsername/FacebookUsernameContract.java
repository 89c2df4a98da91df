/*
 * Defines the contract between the username screen and its presenter. The view supplies the typed
 * username, name and gender and opens the next screen. The presenter takes the age, clears stored
 * details and runs registration.
 */
package com.zalnobex.core.activities.facebookUsername;

import com.zalnobex.core.activities.base.BaseActivityContract;

public interface FacebookUsernameContract {

    interface View extends BaseActivityContract.View {

        void fillFullName(String fullName);

        void fillUsername(String username);

        void openOnBoarding();

        void openLandingActivity();

        int getGender();

        String getName();

        String getTypedUsername();

    }

    interface Presenter extends BaseActivityContract.Presenter {

        void setAge(int age);

        void clearDetails();

        void registerUser();

    }

}
