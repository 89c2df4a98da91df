/*
 * Dagger members injector for the presenter. Its only job is to set the view on a presenter that
 * has already been built, through the base presenter's injector.
 */
package com.zalnobex.videous.activities.base;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideousActivityPresenter_MembersInjector<T extends VideousActivityContract.View>
        implements MembersInjector<VideousActivityPresenter<T>> {
    private final Provider<T> viewProvider;

    public VideousActivityPresenter_MembersInjector(Provider<T> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static <T extends VideousActivityContract.View>
    MembersInjector<VideousActivityPresenter<T>> create(Provider<T> viewProvider) {
        return new VideousActivityPresenter_MembersInjector<T>(viewProvider);
    }

    @Override
    public void injectMembers(
            VideousActivityPresenter<T> instance) {
        // The provider is asked on every call, so each injected presenter gets whatever view the
        // provider returns at that moment.
        BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    }
}
