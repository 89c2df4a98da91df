/*
 * Presenter for the splash screen that only passes its view, database and user repository to the
 * base presenter. subscribe and unSubscribe do nothing, because SplashActivity reads the database
 * and handles navigation itself.
 */
package com.zalnobex.core.activities.splash;

import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import javax.inject.Inject;

public class SplashPresenter extends BaseActivityPresenter<SplashContract.View>
        implements SplashContract.Presenter {

    @Inject
    public SplashPresenter(SplashContract.View view, Database db,
                           UserRepository misc) {
        super(view, db, misc);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

}
