/*
 * Binds the contract's View and Presenter to the fragment and presenter classes, each in the
 * PerFragment scope, so injecting either interface yields the concrete class.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

import com.zalnobex.core.dagger.inject.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceivingCallProvider {

    @PerFragment
    @Binds
    public abstract ReceivingCallContract.View getView(ReceivingCallFragment fragment);

    @PerFragment
    @Binds
    public abstract ReceivingCallContract.Presenter getPresenter(ReceivingCallPresenter presenter);

}
