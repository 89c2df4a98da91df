package com.zalnobex.core.activities.profilePic;

import com.zalnobex.core.activities.base.BaseActivityContract;

/**
 * Pairs the view and presenter interfaces of the profile picture screen.
 */
public interface ProfilePicContract {
  interface View extends BaseActivityContract.View {
    /**
     * The version is passed through to the image loader together with the url.
     */
    void loadImageWithVersion(String url, String version);
  }

  interface Presenter extends BaseActivityContract.Presenter {
    void setUrl(String url);
  }
}
