/*
 * Keeps a stack of InfinityChild records that mirrors the view's child back stack and reapplies
 * the top record's screen flags after every change. Records are pushed by addNewFragment and
 * removed only after the view confirms a pop, or by pop when a commit made no back stack entry.
 */
package com.zalnobex.core.fragment.infinity;

import com.zalnobex.core.fragment.base.BaseFragmentContract;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter;

import java.util.Stack;

import javax.inject.Inject;

public class InfinityPresenter extends BaseFragmentPresenter<InfinityContract.View>
    implements InfinityContract.Presenter {

  private Stack<InfinityChild> childStack = new Stack<>();

  @Inject
  public InfinityPresenter(InfinityContract.View view) {
    super(view);
  }

  @Override
  public void subscribe() {
    // Opens the default fragment only while no records exist, so a later subscribe does not open
    // it again.
    if (childStack.isEmpty()) {
      view.openDefaultFragment();
    }
  }

  @Override
  public void unSubscribe() {

  }

  private void closeLastOpenFragment() {
    if (view.popFragmentFromStack()) {
      childStack.pop();
    }
    peekAndChangeScreen();
  }

  @Override
  public boolean onBackPressed() {
    // An empty stack or a single record hands back to the activity by returning true, while a top
    // fragment returning false from its own onBackPressed consumes it.
    if(childStack.empty()) {
      return true;
    }
    BaseFragmentContract.View fragmentView =
        view.getBaseFragment(childStack.peek().getFragmentName());
    boolean canCallSuperBackPressed = true;
    if (fragmentView != null) {
      canCallSuperBackPressed = fragmentView.onBackPressed();
    }
    if (fragmentView != null && !canCallSuperBackPressed) {
      return false;
    }
    // With records [default, A] and A not consuming back, size 2 passes, A is popped and false is
    // returned.
    if (childStack.size() <= 1) {
      return true;
    }
    // Pops the view and, when it was popped, the record, then applies the top's flags.
    closeLastOpenFragment();
    return false;
  }

  @Override
  public String getLastFragmentTag() {
    // An empty stack yields a fixed literal tag, so callers never pass null to findFragmentByTag.
    return childStack.isEmpty() ? "aaaa" : childStack.peek().getFragmentName();
  }

  @Override
  public void visibilityChanged(boolean visible) {
    if (visible) {
      peekAndChangeScreen();
    }
  }

  @Override
  public void gotoRootFragment() {
    if (childStack.empty()) {
      return;
    }
    if (childStack.size() == 1) {
      BaseFragmentContract.View fragmentView =
          view.getBaseFragment(childStack.peek().getFragmentName());
      if (fragmentView != null) {
        fragmentView.scrollToTop();
      }
    } else {
      int size = childStack.size();
      // With three records the loop pops twice and stops at one, leaving the default fragment; it
      // stops early if the view refuses a pop.
      while(size != 1 && view.popFragmentFromStack()) {
        childStack.pop();
        size--;
      }
      peekAndChangeScreen();
    }
  }

  @Override
  public void addNewFragment(InfinityChild child) {
    childStack.push(child);
    peekAndChangeScreen();
  }

  public void peekAndChangeScreen() {
    if (childStack.isEmpty()) {
      return;
    }
    InfinityChild currentChild = childStack.peek();

    view.showOnLockScreen(currentChild.isShowOnLockedScreen());
    view.makeFullScreenWithNoBottom(currentChild.isFullscreenWithNoBottom());
    view.makePagerDisabled(currentChild.isDisablePager());
  }

  @Override
  public void pop(InfinityChild child) {
    // Removes the first equal record; InfinityChild keeps Object's equals, so only the same
    // instance matches.
    childStack.remove(child);
    peekAndChangeScreen();
  }

  @Override
  public boolean defaultFragmentOpened() {
    // True once any record exists, not only the default fragment's.
    return !(childStack.size() <= 0);
  }
}
