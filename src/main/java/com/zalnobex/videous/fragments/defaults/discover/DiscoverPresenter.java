/*
 * Uploads the user's location for the Discover screen. onLocationFetched geocodes a fix with the
 * application context and sends the result through UserRepository. The isLocationUpdated flag, set
 * only on success, stops further uploads and tells the fragment to stop asking for permission.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.pojo.request.UserLocation;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;

import javax.inject.Inject;

public class DiscoverPresenter extends VideousFragmentPresenter<DiscoverContract.View> implements DiscoverContract.Presenter {
    Context context;
    private final UserRepository userRepository;

    private boolean isLocationUpdated;

    @Inject
    public DiscoverPresenter(@ApplicationContext Context context, DiscoverContract.View view, UserRepository userRepository) {
        super(view);
        this.userRepository = userRepository;
        this.context = context;
    }

    /**
     * Nothing to listen to: the presenter has no EventBus subscriber method, and EventBus refuses
     * to register such a class.
     */
    @Override
    public void unSubscribe() {
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void onLocationFetched(Location location) {
        // Once an upload has been accepted, every later fix is ignored; while an upload is pending
        // or has failed the flag stays false, so another fix can send another request.
        if (isLocationUpdated)
            return;

        Address address = Utilities.getAddress(context, location.getLatitude(), location.getLongitude());
        if (address == null)
            return;

        // Sends the Address's coordinates and country name rather than the raw Location; errors
        // are only printed.
        disposables.add(userRepository.updateUserLocation(new UserLocation(address.getLatitude(), address.getLongitude(), address.getCountryName())).subscribe(s -> isLocationUpdated = true, Throwable::printStackTrace));
    }

    @Override
    public boolean isLocationUpdated() {
        return isLocationUpdated;
    }
}
