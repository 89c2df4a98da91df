/*
 * Base fragment for the MVP screens. DaggerFragment fills the injected fields in onAttach, so
 * presenter is ready when onCreate calls init. open, finish and finishAndOpen climb to the
 * outermost BaseFragmentView parent, then to the activity; messages, the loader, permission checks
 * and main-thread posts go straight to the BaseActivityView and are dropped while the fragment is
 * detached. The nested interfaces declare no methods and serve only as type tags.
 */
package com.zalnobex.core.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.callback.IHasPermission;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.DaggerFragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Base fragment that forwards its lifecycle to the presenter, like BaseActivityView: onCreate to
 * init, onResume to subscribe, onPause to unSubscribe. Opening and closing screens goes to the
 * hosting fragment (an InfinityFragment stack) when there is one, else to the activity.
 */
public abstract class BaseFragmentView<T extends BaseFragmentContract.Presenter> extends DaggerFragment
        implements BaseFragmentContract.View {

    @Inject
    public Context context;
    @Inject
    public FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    public AnalyticsManager mAnalyticsManager;
    @Inject
    protected T presenter;

    /**
     * Fixed when the instance is built: a NewsFragment with identity hash 1234 gets
     * "NewsFragment_1234". A fragment the system recreates is a new instance with a new id.
     */
    private final String objectId = getClass().getSimpleName() + "_" + System.identityHashCode(this);

    /**
     * Screens opened above the bottom bar, with the bar hidden.
     */
    public interface IOpenFullscreenWithNoBottom {
    }

    /**
     * Screens that leave the activity's full-screen mode.
     */
    public interface IActivityDisableFullScreen {
    }

    /**
     * Screens during which the landing pager does not swipe.
     */
    public interface IDisablePager {
    }

    /**
     * Screens shown over the lock screen.
     */
    public interface IShowOnLockScreen {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so subscribe may run many times in the fragment's life, each time
        // paired with unSubscribe from onPause.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unSubscribe();
    }

    /**
     * Tags this fragment in the back stack.
     */
    public String getObjectId() {
        return objectId;
    }

    public BaseActivityView<? extends com.zalnobex.core.activities.base.BaseActivityContract.Presenter> getBaseActivity() {
        // The host must be a BaseActivityView or this cast throws ClassCastException; while
        // detached getActivity() is null and so is the result, which the methods below test.
        return (BaseActivityView<? extends com.zalnobex.core.activities.base.BaseActivityContract.Presenter>) getActivity();
    }

    @Override
    public void open(BaseFragmentView<? extends BaseFragmentContract.Presenter> fragment) {
        // Each parent repeats this test, so the outermost BaseFragmentView decides; a detached
        // fragment without such a parent does nothing.
        if (getParentFragment() instanceof BaseFragmentView) {
            ((BaseFragmentView) getParentFragment()).open(fragment);
        } else if (getBaseActivity() != null) {
            getBaseActivity().open(fragment);
        }
    }

    public void finish() {
        // From a child this finishes the outermost BaseFragmentView, not just the child, as a Back
        // press on the activity.
        if (getParentFragment() instanceof BaseFragmentView) {
            ((BaseFragmentView) getParentFragment()).finish();
        } else if (getBaseActivity() != null) {
            getBaseActivity().onBackPressed();
        }
    }

    public void finishAndOpen(BaseFragmentView<? extends BaseFragmentContract.Presenter> fragment) {
        if (getParentFragment() instanceof BaseFragmentView) {
            ((BaseFragmentView) getParentFragment()).finishAndOpen(fragment);
        } else {
            // finish goes first so the Back press is handled before the new screen is opened;
            // swapped, it would come after.
            finish();
            open(fragment);
        }
    }

    /**
     * True lets the host go back (InfinityPresenter pops this screen, or hands the press on);
     * a screen that handles the press itself returns false.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public void showToast(String message) {
        if (getBaseActivity() != null) getBaseActivity().showToast(message);
    }

    @Override
    public void showSnackBar(String message) {
        if (getBaseActivity() != null) getBaseActivity().showSnackBar(message);
    }

    @Override
    public void showDebugToast(String message) {
        if (getBaseActivity() != null) getBaseActivity().showDebugToast(message);
    }

    @Override
    public void showLoader(boolean show) {
        if (getBaseActivity() != null) getBaseActivity().showLoader(show);
    }

    @Override
    public String getStringFromResources(int resId) {
        // Fragment.getString throws IllegalStateException while the fragment is not attached to a
        // context.
        return getString(resId);
    }

    public void runOnMainThread(Runnable runnable) {
        // runOnUiThread runs the runnable at once on the main thread and posts it from any other
        // thread; while detached it is dropped.
        if (getActivity() != null) getActivity().runOnUiThread(runnable);
    }

    public void checkHasPermission(String perm, int requestCode, IHasPermission iHasPermission) {
        // While detached the request is dropped and iHasPermission never hears back.
        if (getBaseActivity() != null) getBaseActivity().checkHasPermission(perm, requestCode, iHasPermission);
    }

    /**
     * Exceptions from the consumer are printed and swallowed, as in BaseActivityView.
     */
    public void bindClick(View root, int id, Consumer<View> consumer) {
        // An id missing under root yields null, so the next call throws NullPointerException at
        // binding time, not on click.
        bindClick(root.findViewById(id), consumer);
    }

    public void bindClick(View view, Consumer<View> consumer) {
        view.setOnClickListener(v -> {
            try {
                // The catch is needed because RxJava's Consumer.accept declares Exception, which
                // an OnClickListener lambda cannot throw; Errors still propagate.
                consumer.accept(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
