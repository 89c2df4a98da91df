/*
 * Ties fragment lifecycle callbacks to a presenter and to ad placements, and wraps UI work so
 * exceptions are printed rather than thrown. onAttach requires a BaseActivity host and keeps it as
 * context, and presenter must be assigned before the lifecycle forwards run. finish and
 * propagateToParent climb through parent fragments, while messages, progress and permissions go
 * through the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment<T extends Presenter> extends AppFragment implements FragmentView {

    /**
     * Ad containers keyed by name: ads are loaded for them on each resume, and their keys are
     * reported on destroy.
     */
    public Map<String,ViewGroup> viewGroups = new HashMap<>();
    protected T presenter;
    protected String tag = Utilities.randomAlphanumeric(9);
    protected Context context;
    public FirebaseAnalytics analytics;
    public AnalyticsEvents helper;

    /**
     * Prints any exception from a click handler instead of letting it reach the click dispatch.
     */
    private static void safeAccept(ThrowingConsumer consumer, View view) {
        try {
            consumer.accept(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearState() {

    }


    public interface Listener {

    }

    public interface Observer {

    }

    public interface Callback {

    }


    @Override
    public String getString2(int resId) {
        return context.getString(resId);
    }


    public void setClickListenerById(View view, int id, ThrowingConsumer<View> clickListener) {
        setClickListener(view.findViewById(id), clickListener);
    }

    public void setClickListener(View view, ThrowingConsumer<View> clickListener) {

        if (view == null || clickListener == null) return;

        view.setOnClickListener(v -> {
            safeAccept(clickListener, v);
        });

    }


    /**
     * If the permission is already held, onGranted is called at once; otherwise the callback is
     * stored in the activity's map under permissionRequest before the request is made. With no
     * host activity the callback is never called.
     */
    public void requestPermission(String permission, int permissionRequest, PermissionCallback callback) {

        BaseActivity<? extends ActivityPresenter> activity = getBaseActivity();
        if (!(activity != null)) return;

        if (ContextCompat.checkSelfPermission(activity,
                permission)
                != PackageManager.PERMISSION_GRANTED) {


            activity.getPermissionCallbacks().put(permissionRequest, callback);

            PermissionRequester
                    .requestPermissions(activity, new String[]{permission}, permissionRequest);
        } else {
            callback.onGranted();
        }

    }

    /**
     * Unchecked cast, backed by the host check in onAttach; the result is null while detached.
     */
    public BaseActivity<? extends ActivityPresenter> getBaseActivity() {
        Activity activity = getActivity();
        return (BaseActivity<? extends ActivityPresenter>) activity;
    }


    public String getFragmentTag() {
        return tag;
    }

    /**
     * Each ancestor must be a BaseFragment or the cast fails; this base version stops at a
     * top-level fragment.
     */
    @Override
    public void propagateToParent(BaseFragment<? extends Presenter> baseFragment) {
        if (getParentFragment() != null) {
            BaseFragment parent = (BaseFragment) getParentFragment();
            parent.propagateToParent(baseFragment);
        }
    }


    /**
     * Runs the task inline when already on the main thread; otherwise it posts the task through
     * the host activity, or through a main-looper Handler when detached. Every path prints
     * exceptions, and null tasks are ignored.
     */
    protected void runOnUiThread2(ThrowingRunnable runnable) {

        if (runnable == null) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Activity activity = getBaseActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> safeRunOnUi(runnable));
            } else {
                new Handler(Looper.getMainLooper()).post(() -> safeRunPosted(runnable));
            }
        }

    }

    private static void safeRunOnUi(ThrowingRunnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void safeRunPosted(ThrowingRunnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setProgressVisible(boolean visible) {

        // Only a visible, attached fragment toggles the activity's progress indicator.
        if (getBaseActivity() != null && this.isVisible()) {
            getBaseActivity().showProgress(visible);
        }

    }


    @Override
    public void finish() {
        // Closing is delegated up the parent chain; a top-level fragment does nothing.
        if (getParentFragment() != null) {
            BaseFragment fragment = (BaseFragment) getParentFragment();
            fragment.finish();
        }
    }


    @Override
    public void showMessage(String message) {

    }


    @Override
    public void hideKeyboard() {

        Utilities.hideKeyboard(getBaseActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // presenter is dereferenced without a null check here and in the other lifecycle forwards.
        presenter.onActivityCreated();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Rejecting other hosts here keeps the casts in getBaseActivity from failing later.
        if (!(activity instanceof BaseActivity<?>))
            throw new RuntimeException("Only an instance of BaseActivityView can parent a an instance of BaseFragmentView");
        context = activity;
    }

    @Override
    public boolean onBackPressed() {

        return true;
    }

    @Override
    public void onDestroy() {
        // Keys are copied in order; a null key leaves a null slot in the array given to the ads
        // manager.
        String[] keys = viewGroups.keySet().toArray(new String[0]);
        String[] nonNullKeys = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            String temp = keys[i];
            if (temp != null) {
                nonNullKeys[i] = temp;
            }
        }
        AdsManager.AdDisplay.INSTANCE.checkFragmentPlacements(BaseFragment.this,nonNullKeys);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Ads load after super.onResume and before the presenter resumes.
        super.onResume();
        AdsManager.AdDisplay.INSTANCE.loadAdsForFragment(BaseFragment.this,viewGroups.entrySet().toArray(new Map.Entry[0]));
        presenter.onResume();
    }


    @Override
    public void showSnackBar(String message) {
        runOnUiThread2(() -> showSnackBarNow(message));

    }

    @Override
    public void showToast(String message) {

        // Skipped unless the fragment is attached to an activity that is neither finishing nor
        // destroyed.
        if (context != null && isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            runOnUiThread2(() -> showToastNow(message));
        }

    }

    /**
     * Snack bars have no attach check up front; this method simply does nothing when detached.
     */
    private void showSnackBarNow(String message) throws Exception {
        if(getBaseActivity() != null){
            getBaseActivity().showSnackBar(message);
        }
    }

    private void showToastNow(String message) throws Exception {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
