/*
 * Dagger module binding the friends list contract interfaces to the concrete presenter and
 * fragment, each scoped once per child fragment.
 */
package com.zalnobex.videous.fragments.reusable.friendslist;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;

@dagger.Module
public abstract class FriendsListProvider {
    @PerChildFragment
    @Binds
    public abstract FriendsListContract.Presenter getPresenter(FriendsListPresenter presenter);

    @PerChildFragment
    @Binds
    public abstract FriendsListContract.View getView(FriendsListFragment fragment);
}
