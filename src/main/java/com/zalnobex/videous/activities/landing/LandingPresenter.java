/*
 * Drives the landing screen: it forwards deep links, caches the VIP price string, keeps the push
 * token in sync with the server and routes refresh requests. subscribe registers it on the default
 * EventBus and starts a token sync, and unSubscribe undoes the registration. Deep-link events
 * posted by processUrl therefore reach onDeepLinkEvent only while it is subscribed. Network calls
 * go into the inherited disposables.
 */
package com.zalnobex.videous.activities.landing;

import android.net.Uri;
import android.os.Handler;

import com.anjlab.android.iab.v3.SkuDetails;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityPresenter;
import com.zalnobex.videous.events.DeepLinkEvent;
import com.zalnobex.videous.events.PagerEvent;
import com.zalnobex.videous.events.RefreshEvent;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.io.IOException;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandingPresenter
  extends VideousActivityPresenter<LandingContract.View> implements LandingContract.Presenter {

  /**
   * Field-injected after construction, so it is still null inside the constructor;
   * LandingPresenter_Factory sets it.
   */
  @Inject
  VideousRepositoryFallback repositoryFallback;

  private final UserRepository userRepository;

  @Inject
  public LandingPresenter(LandingContract.View view, Database database,
    UserRepository userRepository, VideousRepository repository) {
    super(view, database, userRepository, repository);
    this.userRepository = userRepository;
  }

  @Override
  public void unSubscribe() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.unSubscribe();
  }

  @Override
  public void subscribe() {
    super.subscribe();
    // Guarded because EventBus throws when the same subscriber registers twice, which repeated
    // subscribe calls would cause.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
      sendFCMTokenToServer();
  }

  @Override
  public void savePrices() {
    SkuDetails sku = view.getProductInfoById("vip_managed");
    if (sku == null) return;
    String vip_price = sku.priceText;
    // Drops everything from the last dot on: in "$4.99" the last dot is at index 2, so
    // substring(0, 2) keeps "$4".
    if (vip_price.contains(".")) {
      vip_price = vip_price.substring(0, vip_price.lastIndexOf("."));
    }
    database.putString("vip_managed", vip_price);
  }

    public void sendFCMTokenToServer() {
        final LandingPresenter presenter = this;
        // Stores a new or changed token, compared ignoring case, and clears the server-updated
        // flag, which is what lets the upload below run.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> {
            if(presenter.database.getCurrentGCMID() == null || !presenter.database.getCurrentGCMID().equalsIgnoreCase(result.getToken())) {
                presenter.database.setCurrentGCMID(result.getToken());
                presenter.database.setServerGCMUpdated(false);
            }
            // Runs off the main thread because getAdvertisingIdInfo blocks and must not be called
            // on it; the login check means signed-out users never upload.
            AsyncTask.execute(() -> {
                if(!presenter.database.serverGCMUpdated() && presenter.database.isUserLoggedIn()){
                    String advertiserId = null;
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(presenter.view.getContext());
                        if(adInfo != null){
                            advertiserId = adInfo.getId();
                        }
                    } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {}
                    // If the ad ID lookup failed, advertiserId stays null and the token is still
                    // sent.
                    ProfileUpdateRequest request = new ProfileUpdateRequest();
                    request.setFcm(presenter.database.getCurrentGCMID());
                    request.setAdvertiserId(advertiserId);
                    presenter.disposables.add(presenter.userRepository.updateUserProfile(request)
                            .subscribe(response -> {
                                // The flag becomes whatever isFcmChanged returns; on error it
                                // stays false, so the next subscribe or getProfile retries the
                                // upload.
                                if (response != null) {
                                    presenter.database.setServerGCMUpdated(response.isFcmChanged());
                                }
                            }, Throwable::printStackTrace));
                }
            });
        });
    }

    @Override
  public void processUrl(Uri data) {
    String action = data.getQueryParameter("action");
    if (!Utilities.isEmpty(action)) {
      // Posts the action after 1000 ms, and only if some subscriber is registered for
      // DeepLinkEvent; otherwise the link is dropped. new Handler() binds to the calling thread's
      // looper.
      new Handler().postDelayed(() -> {
        if (EventBus.getDefault().hasSubscriberForEvent(DeepLinkEvent.class)) {
          EventBus.getDefault().post(new DeepLinkEvent(action));
        }
      }, 1000);
    } else {
      // A URL without an action is treated as a profile link: the host, with every ".videous.io"
      // substring removed, is passed on as the user name.
      String user = data.getHost();
      user = user.replace(".videous.io", "");
      view.openProfile(user);
    }
  }

  @Override
  public void getProfile() {
    sendFCMTokenToServer();
    final LandingPresenter presenter = this;
    // Syncs the token first, then loads the profile for the stored username; both result handlers
    // are empty, so the response is discarded.
    disposables.add(userRepository.getProfile(database.getUsername())
      .subscribe(response -> presenter.getProfileSuccess(response),
        throwable -> presenter.getProfileFailure(throwable)));
  }

  private void getProfileFailure(Throwable throwable) {

  }

  private void getProfileSuccess(ProfileResponse response) {

  }

  @Override
  public void refreshAvailability() {
    // Sends the refresh over the socket first (a signed-out user has no socket and no username to
    // refresh), then notifies local RefreshEvent subscribers, if any.
    if (database.isUserLoggedIn()) {
      repositoryFallback.sendSocketMessage(AppUtils.getRefreshMessage(database.getUsername()), "refresh_availability");
    }
    if (EventBus.getDefault().hasSubscriberForEvent(RefreshEvent.class)) {
      EventBus.getDefault().post(new RefreshEvent(1));
    }
  }

  /**
   * Any PagerEvent, whatever its content, makes the view start the premium purchase on the main
   * thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSwitchToDiscovery(PagerEvent pagerEvent/*unused*/) {
    view.buyPremium();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeepLinkEvent(DeepLinkEvent deepLinkEvent) {
    // Unlisted actions do nothing; "calls" and "chats" both open page 3.
    switch (deepLinkEvent.getAction()) {
      case "gems":
        view.openGemsScreen();
        break;
      case "analysis":
        view.openPage(1);
        break;
      case "news":
        view.openPage(2);
        break;
      case "calls":
        view.openPage(3);
        break;
      case "chats":
        view.openPage(3);
        break;
      case "profile":
        view.openPage(4);
        break;
      case "sign_in":
        view.openSignIn();
        break;
      case "watch_ad":
        view.openGemsScreenWithAd();
        break;
    }
  }

}
