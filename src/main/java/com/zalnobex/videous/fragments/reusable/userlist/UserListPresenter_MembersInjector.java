/*
 * Sets the view field of a UserListPresenter through the base presenter injector. The provider is
 * stored at construction, and get is called once per injectMembers call.
 */
package com.zalnobex.videous.fragments.reusable.userlist;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.pojo.ListItem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListPresenter_MembersInjector<VIEW extends UserListContract.View, ITEM extends ListItem>
    implements MembersInjector<UserListPresenter<VIEW, ITEM>> {
  /**
   * Typed by VIEW, so the injected view matches the presenter's view parameter.
   */
  private final Provider<VIEW> viewProvider;

  public UserListPresenter_MembersInjector(Provider<VIEW> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <VIEW extends UserListContract.View, ITEM extends ListItem>
  MembersInjector<UserListPresenter<VIEW, ITEM>> create(Provider<VIEW> viewProvider) {
    return new UserListPresenter_MembersInjector<VIEW, ITEM>(viewProvider);
  }

  @Override
  public void injectMembers(UserListPresenter<VIEW, ITEM> instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
