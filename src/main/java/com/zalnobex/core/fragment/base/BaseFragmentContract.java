/*
 * View is what a presenter may ask of its fragment; Presenter is the three hooks BaseFragmentView
 * calls: init once from onCreate, subscribe on each resume, unSubscribe on each pause.
 */
package com.zalnobex.core.fragment.base;

import android.content.Context;

public interface BaseFragmentContract {

    interface View {

        void showToast(String message);

        void showSnackBar(String message);

        void showDebugToast(String message);

        void showLoader(boolean show);

        /**
         * This, the next getString, getContext and isResumed have the same shape as Fragment's own
         * methods, so BaseFragmentView gets them by inheritance.
         */
        String getString(int resId);

        String getString(int resId, Object... formatArgs);

        String getStringFromResources(int resId);

        Context getContext();

        /**
         * True from the presenter's subscribe to its unSubscribe (Fragment.isResumed).
         */
        boolean isResumed();

        void open(BaseFragmentView<? extends BaseFragmentContract.Presenter> fragment);

        boolean onBackPressed();

        void scrollToTop();
    }

    interface Presenter {

        void init();

        void subscribe();

        void unSubscribe();
    }
}
