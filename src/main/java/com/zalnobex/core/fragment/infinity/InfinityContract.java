package com.zalnobex.core.fragment.infinity;

import com.zalnobex.core.fragment.base.BaseFragmentContract;

/**
 * View/presenter pair for a fragment that hosts a stack of child fragments in a single container.
 */
public interface InfinityContract {

  interface View extends BaseFragmentContract.View {

    /**
     * this method will be opening default fragment.
     */
    void openDefaultFragment();

    /**
     * pop last fragment; false when nothing was popped
     */
    boolean popFragmentFromStack();

    /**
     * switch the activity window between the full screen and the forced non full screen flags
     *
     * @param exitFullScreen true clears the full screen flag, false sets it
     */
    void makeActivityFullScreen(Boolean exitFullScreen);

    /**
     * enable/disable view pager
     *
     * @param shouldBeDisabled @true to disable the view pager, false otherwise
     */
    void makePagerDisabled(boolean shouldBeDisabled);

    /**
     * show/hide screen on under lock screens
     *
     * @param shouldBeVisibleOnLockedScreen @true - show on locked screen, false - don't show
     */
    void showOnLockScreen(boolean shouldBeVisibleOnLockedScreen);

    /**
     * makes the activity full screen and hides the bottom bar, making the fragment occupy all
     * possible space on the activity.
     */
    void makeFullScreenWithNoBottom(boolean fullscreenWithNoBottom);

    /**
     * Returns null when no child has this tag or the child does not implement the base view.
     */
    BaseFragmentContract.View getBaseFragment(String tag);
  }

  interface Presenter extends BaseFragmentContract.Presenter {

    /**
     * add a fragment to the stack.
     *
     * @param child child fragment
     */
    void addNewFragment(InfinityChild child);

    /**
     * pop child from the stack
     *
     * @param child child fragment
     */
    void pop(InfinityChild child);

    /**
     * call onbackpressed on current fragment
     *
     * @return true if back should be performed on activity, else false
     */
    boolean onBackPressed();

    /**
     * True once at least one child has been pushed. Until then, opened fragments are queued.
     */
    boolean defaultFragmentOpened();

    /**
     * Tag of the topmost child, used to look it up in the child fragment manager.
     */
    String getLastFragmentTag();

    /**
     * Only a change to visible reapplies the top child's screen flags.
     */
    void visibilityChanged(boolean visible);

    void gotoRootFragment();
  }
}
