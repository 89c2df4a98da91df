/*
 * Contract between an activity view (navigation, toasts, snack bars, loader, string lookup) and
 * its presenter. BaseActivityView calls the presenter's init on create, subscribe on resume,
 * unSubscribe on pause and kill on destroy.
 */
package com.zalnobex.core.activities.base;

import android.content.Context;

import com.zalnobex.core.fragment.base.BaseFragmentView;

public interface BaseActivityContract {
    interface View {

        boolean activityIsResumed();

        void finish();

        void open(BaseFragmentView fragment);

        void showToast(String message);

        void showSnackBar(String message);

        void showLoader(boolean show);

        Context getContext();

        String getString(int resid);

        String getString(int resId, Object... formatArgs);
    }

    interface Presenter {
        void init();

        void kill();

        void subscribe();

        void unSubscribe();
    }
}
