/*
 * Records, for one fragment shown inside the infinity container, the screen behaviour it asks for
 * and the keys that tie it to the child back stack. The constructor reads each flag from whether
 * the fragment implements a marker interface. The presenter keeps these records in a stack and
 * applies the top record's flags whenever the stack changes.
 */
package com.zalnobex.core.fragment.infinity;

import com.zalnobex.core.fragment.base.BaseFragmentView;

public class InfinityChild {

  private boolean fullscreenWithNoBottom;

  private boolean disablePager;

  private String fragmentName;

  /**
   * Stays 0 until forceOpen stores the id returned by the committing transaction.
   */
  private int backStackEntryId;
  private boolean disableFullScreenActivity;
  private boolean showOnLockedScreen;

  /**
   * The object id becomes the name, which also serves as the transaction tag and back stack name,
   * so getBaseFragment can find the fragment again by it.
   */
  public InfinityChild(BaseFragmentView<?> fragment) {
    this.fragmentName = fragment.getObjectId();
    this.fullscreenWithNoBottom = fragment instanceof BaseFragmentView.IOpenFullscreenWithNoBottom;
    this.disableFullScreenActivity=fragment instanceof BaseFragmentView.IActivityDisableFullScreen;
    this.disablePager = fragment instanceof BaseFragmentView.IDisablePager;
    this.showOnLockedScreen = fragment instanceof BaseFragmentView.IShowOnLockScreen;
  }

  public boolean isFullscreenWithNoBottom() {
    return fullscreenWithNoBottom;
  }

  public void setFullscreenWithNoBottom(boolean fullscreenWithNoBottom) {
    this.fullscreenWithNoBottom = fullscreenWithNoBottom;
  }

  public boolean isDisablePager() {
    return disablePager;
  }

  public void setDisablePager(boolean disablePager) {
    this.disablePager = disablePager;
  }

  public boolean isDisableFullScreenActivity() {
    return disableFullScreenActivity;
  }

  public void setDisableFullScreenActivity(boolean disableFullScreenActivity) {
    this.disableFullScreenActivity = disableFullScreenActivity;
  }


  public boolean isShowOnLockedScreen() {
    return showOnLockedScreen;
  }

  public void setShowOnLockedScreen(boolean showOnLockedScreen) {
    this.showOnLockedScreen = showOnLockedScreen;
  }

  public String getFragmentName() {
    return fragmentName;
  }

  public void setFragmentName(String fragmentName) {
    this.fragmentName = fragmentName;
  }

  public void setBackStackEntryId(int backStackEntryId) {
    this.backStackEntryId = backStackEntryId;
  }

  public int getBackStackEntryId() {
    return backStackEntryId;
  }
}
