/*
 * Keeps the url passed in by the activity and, in subscribe, sends it to the view together with
 * the database's image version. setUrl has to run before subscribe, or the view gets a null url.
 * unSubscribe has nothing to release.
 */
package com.zalnobex.core.activities.profilePic;

import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import javax.inject.Inject;

public class ProfilePicPresenter extends BaseActivityPresenter<ProfilePicContract.View>
    implements ProfilePicContract.Presenter {

  private String url;

  @Inject
  public ProfilePicPresenter(ProfilePicContract.View view, Database database,
      UserRepository httpMisc) {
    super(view, database, httpMisc);
  }


  @Override
  public void subscribe() {
    view.loadImageWithVersion(url, database.getImageVersion());
  }

  @Override
  public void unSubscribe() {

  }

  @Override
  public void setUrl(String url) {
    this.url = url;
  }
}
