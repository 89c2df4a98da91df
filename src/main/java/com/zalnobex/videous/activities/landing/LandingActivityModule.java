/*
 * Supplies the landing screen's support FragmentManager, taken from the HomeActivity in the graph
 * and cached for the activity scope.
 */
package com.zalnobex.videous.activities.landing;

import android.support.v4.app.FragmentManager;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class LandingActivityModule {

  @PerActivity
  @Provides
  static FragmentManager provideFragmentManager(HomeActivity activity){
    return activity.getSupportFragmentManager();
  }

}
