/*
 * Presenter for the live preview screen. Its injected constructor hands the view, the database and
 * both repositories to VideousActivityPresenter. subscribe and unSubscribe only call the parent,
 * so all behavior comes from the base class. Dagger builds it through
 * LivePreviewPresenter_Factory.
 */
package com.zalnobex.videous.activities.livePreview;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.activities.base.VideousActivityPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

public class LivePreviewPresenter
        extends VideousActivityPresenter<LivePreviewContract.View>
        implements LivePreviewContract.Presenter {

    @Inject
    public LivePreviewPresenter(LivePreviewContract.View view, Database db,
                                UserRepository userRepository,
                                VideousRepository videousRepository) {
        super(view, db, userRepository, videousRepository);
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();

    }

    @Override
    public void subscribe() {
        super.subscribe();

    }

}
