/*
 * Presenter for the landing screen. Its constructor hands the view, database and user repository
 * to BaseActivityPresenter, and subscribe delegates to uploadLocationIfUpdate.
 */
package com.zalnobex.core.activities.landing;

import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import javax.inject.Inject;

public class LandingPresenter extends BaseActivityPresenter<LandingContract.View>
    implements LandingContract.Presenter {

  /**
   * Dagger reaches this constructor through LandingPresenter_Factory, which then injects the view
   * field again.
   */
  @Inject
  public LandingPresenter(
      LandingContract.View view, Database database, UserRepository userRepository) {
    super(view, database, userRepository);
  }

  @Override
  public void unSubscribe() {}

  @Override
  public void subscribe() {
    uploadLocationIfUpdate();
  }

  private void uploadLocationIfUpdate() {

  }
}
