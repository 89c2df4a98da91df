/*
 * Builds ProfilePicPresenter objects for Dagger from providers of the view, the database and the
 * user repository. get delegates to provideInstance, which constructs the presenter and then sets
 * its view again through the parent presenter's members injector. create wraps the three providers
 * in a new factory, and newProfilePicPresenter runs only the constructor, without that second view
 * step.
 */
package com.zalnobex.core.activities.profilePic;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePicPresenter_Factory implements Factory<ProfilePicPresenter> {
  private final Provider<ProfilePicContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> httpMiscProvider;

  public ProfilePicPresenter_Factory(Provider<ProfilePicContract.View> viewProvider,
      Provider<Database> databaseProvider, Provider<UserRepository> httpMiscProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.httpMiscProvider = httpMiscProvider;
  }

  @Override
  public ProfilePicPresenter get() {
    return provideInstance(viewProvider, databaseProvider, httpMiscProvider);
  }

  public static ProfilePicPresenter provideInstance(
      Provider<ProfilePicContract.View> viewProvider, Provider<Database> databaseProvider,
      Provider<UserRepository> httpMiscProvider) {
    ProfilePicPresenter instance =
        new ProfilePicPresenter(viewProvider.get(), databaseProvider.get(), httpMiscProvider.get());
    // viewProvider is asked a second time here. The presenter keeps whatever this call returns,
    // which matches the view given to the constructor only if the provider hands back the same
    // object both times.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static ProfilePicPresenter_Factory create(
      Provider<ProfilePicContract.View> viewProvider, Provider<Database> databaseProvider,
      Provider<UserRepository> httpMiscProvider) {
    return new ProfilePicPresenter_Factory(viewProvider, databaseProvider, httpMiscProvider);
  }

  public static ProfilePicPresenter newProfilePicPresenter(ProfilePicContract.View view,
      Database database, UserRepository httpMisc) {
    return new ProfilePicPresenter(view, database, httpMisc);
  }
}
