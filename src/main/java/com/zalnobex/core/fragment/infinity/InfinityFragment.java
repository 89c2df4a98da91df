/*
 * Hosts a stack of child fragments in one frame layout and keeps the presenter's record stack in
 * step with the child fragment manager's back stack. open shows a fragment at once or, until the
 * presenter holds a first record, queues it. forceOpen registers the record, commits a replace
 * that goes onto the back stack, then drains one queued fragment, repeating until the queue is
 * empty. Back presses, root navigation and visibility changes go to the presenter, which calls
 * back into the window, pager and lock screen methods here with the top record's flags.
 */
package com.zalnobex.core.fragment.infinity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalnobex.core.fragment.base.BaseFragmentContract;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.internal.Asserts;

import java.util.Stack;

public class InfinityFragment extends BaseFragmentView<InfinityContract.Presenter>
    implements InfinityContract.View {

  private BaseFragmentView<? extends BaseFragmentContract.Presenter> defaultFragment;

  /**
   * pending fragments to be shown stacked
   */
  Stack<BaseFragmentView<? extends BaseFragmentContract.Presenter>> pendingFragments =
      new Stack<>();

  /**
   * Generated per instance but saved in onSaveInstanceState and read back in onCreateView, so a
   * recreated fragment reuses the container id its restored children were attached to.
   */
  int containerId = View.generateViewId();

  private static final String KEY_CONTAINER_ID = "infinity_container_id";

  public static InfinityFragment newInstance(
      BaseFragmentView<? extends BaseFragmentContract.Presenter> defaultFragment) {
    Asserts.checkNotNull(defaultFragment, "Default Fragment cannot be null");
    InfinityFragment overTimeFragment = new InfinityFragment();
    overTimeFragment.defaultFragment = defaultFragment;
    return overTimeFragment;
  }

  @Nullable
  @Override
  public android.view.View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId);
    }
    FrameLayout root = new FrameLayout(context);
    root.setId(containerId);
    root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT));
    return root;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_CONTAINER_ID, containerId);
  }

  @Override
  public void open(BaseFragmentView<? extends BaseFragmentContract.Presenter> fragment) {
    // True once any record is on the presenter stack, which first happens when the default
    // fragment's record is pushed.
    if (presenter.defaultFragmentOpened()) {
      forceOpen(fragment);
    } else {
      //this code will adds the fragment to stack, so when default fragment will be added,
      // all other will be automatically added
      // after that.
      pendingFragments.push(fragment);
    }
  }

  private void forceOpen(BaseFragmentView<? extends BaseFragmentContract.Presenter> fragment) {
    // Fragments already nested under another parent are ignored, and an already added fragment is
    // only shown again, with no new record.
    if (fragment == null || fragment.getParentFragment() != null) {
      return;
    }
    if (fragment.isAdded()) {
      getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    } else {

      if (getBaseActivity() == null) {
        return;
      }

      // The record is pushed before the commit so defaultFragmentOpened already returns true when
      // queued fragments are drained below.
      InfinityChild child = new InfinityChild(fragment);
      presenter.addNewFragment(child);
      int backStackId = getChildFragmentManager().beginTransaction()
          .replace(containerId, fragment, fragment.getObjectId())
          .addToBackStack(fragment.getObjectId())
          .commitAllowingStateLoss();

      // A negative result means no back stack entry was made, so the record is removed again to
      // keep both stacks matched.
      if (backStackId < 0) {
        presenter.pop(child);
      } else {
        child.setBackStackEntryId(backStackId);
      }

      // The queue is a stack: queuing A then B opens B right after the default and leaves A on
      // top, each open recursing into forceOpen until the queue is empty.
      if (!pendingFragments.isEmpty()) {
        open(pendingFragments.pop());
      }
    }
  }

  @Override
  public void finish() {
    presenter.onBackPressed();
  }

  @Override
  public void finishAndOpen(BaseFragmentView<? extends BaseFragmentContract.Presenter> fragment) {
    // The back press result is ignored, so the new fragment opens even when the current one
    // consumed it.
    presenter.onBackPressed();
    open(fragment);
  }

  @Override
  public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  @Override
  public void openDefaultFragment() {
    forceOpen(defaultFragment);
  }

  @Override
  public boolean popFragmentFromStack() {
    // A false return, here while detached or paused, keeps the presenter from removing its record.
    if (!isAdded() || getBaseActivity() == null || !getBaseActivity().activityIsResumed()) {
      return false;
    }
    // The first back stack entry, the default fragment, is never popped here.
    if (getChildFragmentManager().getBackStackEntryCount() > 1) {
      getChildFragmentManager().popBackStack();
      return true;
    }
    return false;
  }

  @Override
  public BaseFragmentContract.View getBaseFragment(String tag) {
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    return fragment instanceof BaseFragmentContract.View ? (BaseFragmentContract.View) fragment : null;
  }

  public void gotoRootFragment() {
    presenter.gotoRootFragment();
  }

  @Override
  public void makeActivityFullScreen(Boolean exitFullScreen) {
    if (getBaseActivity() == null) {
      return;
    }
    // With exitFullScreen true the full screen flag is cleared and force not full screen added;
    // with false the two swap roles.
    getBaseActivity().getWindow()
        .clearFlags(exitFullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN
            : WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    getBaseActivity().getWindow()
        .addFlags(!exitFullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN
            : WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
  }

  @Override
  public void makePagerDisabled(boolean shouldBeDisabled) {
    // Only a visible, resumed page applies its pager state; a skipped one gets its flags reapplied
    // when visibilityChanged(true) runs peekAndChangeScreen.
    if (getUserVisibleHint() && isResumed()) {
      if (getBaseActivity() != null && getBaseActivity().activityIsResumed()) {
        getBaseActivity().makePagerDisabled(shouldBeDisabled);
      }
    }
  }

  @Override
  public void showOnLockScreen(boolean shouldBeVisibleOnLockedScreen) {
    if (getBaseActivity() != null) {
      getBaseActivity().goUnlocked(shouldBeVisibleOnLockedScreen);
    }
  }

  @Override
  public void makeFullScreenWithNoBottom(boolean fullscreenWithNoBottom) {
    if (getUserVisibleHint() && isResumed() && getBaseActivity() != null && getBaseActivity()
        .activityIsResumed()) {
      getBaseActivity().goFullScreenWithNoBottomBar(fullscreenWithNoBottom);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Hints arriving before resume, or before the presenter is injected, are not forwarded.
    if (!isResumed()) {
      return;
    }
    if (presenter != null) {
      presenter.visibilityChanged(isVisibleToUser);
      // Passes the hint to the child on top of the presenter stack; if no child has that tag, a
      // non-fatal report naming the default fragment's class, or its absence, is logged.
      Fragment fragment =
          getChildFragmentManager().findFragmentByTag(presenter.getLastFragmentTag());
      if (fragment != null) {
        fragment.setUserVisibleHint(isVisibleToUser);
      } else if (defaultFragment != null) {
        Crashlytics.logException(new Exception("infinityfragment.setuservisiblehint " + defaultFragment.getClass()
            .getSimpleName()));
      } else {
        Crashlytics.logException(
            new Exception("infinityfragment.setuservisiblehint : default_fragment is null"));
      }
    }
  }
}
