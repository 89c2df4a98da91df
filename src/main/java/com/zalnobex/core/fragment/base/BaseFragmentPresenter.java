/*
 * Subclasses write subscribe and unSubscribe and may override the empty init; the
 * CompositeDisposable is for them to fill and clear.
 */
package com.zalnobex.core.fragment.base;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseFragmentPresenter<T extends BaseFragmentContract.View> implements BaseFragmentContract.Presenter {

    /**
     * BaseFragmentPresenter_MembersInjector writes this after construction, replacing the
     * constructor's value.
     */
    @Inject
    public T view;

    /**
     * Once dispose() is called, anything added later is disposed at once; clear() keeps it usable
     * for the next subscribe.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public BaseFragmentPresenter(T view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    /**
     * Requests still running when the fragment goes away are dropped in unSubscribe.
     */
    @Override
    public abstract void subscribe();

    @Override
    public abstract void unSubscribe();

    /**
     * True while the view is resumed, between subscribe and unSubscribe: a result that arrives
     * outside that time is kept for the next subscribe.
     */
    public boolean isSubscribed() {
        return view != null && view.isResumed();
    }
}
