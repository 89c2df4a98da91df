/*
 * Presenter for the web screen that only passes its view, database and user repository to
 * BaseActivityPresenter. Its subscribe and unSubscribe are empty, while WebActivity works the
 * WebView itself.
 */
package com.zalnobex.core.activities.web;

import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import javax.inject.Inject;

public class WebPresenter extends BaseActivityPresenter<WebContract.View> implements WebContract.Presenter {


    @Inject
    public WebPresenter(WebContract.View view, Database db, UserRepository userRepository) {
        super(view, db, userRepository);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
