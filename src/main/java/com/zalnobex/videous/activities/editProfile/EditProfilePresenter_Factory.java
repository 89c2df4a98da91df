/*
 * Builds EditProfilePresenter instances from four providers. get and provideInstance call the
 * constructor and then set the view a second time through BaseActivityPresenter_MembersInjector,
 * so the view provider is asked twice. newEditProfilePresenter calls only the constructor and
 * skips that second view assignment.
 */
package com.zalnobex.videous.activities.editProfile;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<EditProfileContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Database> dbProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  public EditProfilePresenter_Factory(
      Provider<EditProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> dbProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbProvider = dbProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return provideInstance(
        viewProvider, userRepositoryProvider, dbProvider, videousRepositoryProvider);
  }

  public static EditProfilePresenter provideInstance(
      Provider<EditProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> dbProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    EditProfilePresenter instance =
        new EditProfilePresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            dbProvider.get(),
            videousRepositoryProvider.get());
    // A second get on viewProvider; whether it returns the same view as the constructor received
    // depends on how that provider is bound.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static EditProfilePresenter_Factory create(
      Provider<EditProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> dbProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    return new EditProfilePresenter_Factory(
        viewProvider, userRepositoryProvider, dbProvider, videousRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers and sets the view only through the
   * constructor.
   */
  public static EditProfilePresenter newEditProfilePresenter(
      EditProfileContract.View view,
      UserRepository userRepository,
      Database db,
      VideousRepository videousRepository) {
    return new EditProfilePresenter(view, userRepository, db, videousRepository);
  }
}
