/*
 * Dagger module that binds FriendRequestsFragment as the contract's view and
 * FriendRequestsPresenter as its presenter, both scoped with @PerChildFragment.
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FriendRequestsProvider {

    @PerChildFragment
    @Binds
    public abstract FriendRequestsContract.View getView(FriendRequestsFragment view);

    @PerChildFragment
    @Binds
    public abstract FriendRequestsContract.Presenter getPresenter(FriendRequestsPresenter presenter);
}
