/*
 * Base fragment that carries out the navigation, call, billing and permission requests in the
 * fragment contract, passing billing and permission prompts to the hosting VideousActivityView.
 * Starting a call records the target user and asks for the call permissions. Once every permission
 * is granted, the listener notifies the presenter and has it create the call, which for the base
 * presenter opens the dial screen. While its view exists, the fragment is also registered as a
 * preference-change listener on the Database.
 */
package com.zalnobex.videous.fragments.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.callback.OnPermissionRequestedListener;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityContract;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationFragment;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListFragment;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.utils.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

public abstract class VideousFragmentView<T extends VideousFragmentContract.Presenter> extends BaseFragmentView<T> implements SharedPreferences.OnSharedPreferenceChangeListener, VideousActivityView.IBillingListener, VideousFragmentContract.View {

    @Inject
    protected Database database;

    @Inject
    VideousRepository videousRepository;

    /**
     * Target of the pending call. It is set in startCallWithUser and read after all call
     * permissions are granted, so it carries the user across the permission prompt.
     */
    private String callTo;

    /**
     * Given to the activity's permission request. It counts grants in allowedPermissions and acts
     * only when that count equals Constants.CALL_PERMISSIONS.length.
     */
    protected OnPermissionRequestedListener permissionListener = new OnPermissionRequestedListener(Constants.CALL_PERMISSION_CODES, Constants.CALL_PERMISSIONS) {

        @Override
        public void onPermissionGranted(int perm) {
            // Each grant adds one, so with N call permissions only the Nth grant reaches the
            // presenter.
            allowedPermissions++;
            if (allowedPermissions == Constants.CALL_PERMISSIONS.length) {
                presenter.onCallPermissionsGranted();

                // An empty callTo means no user call is pending, so only onCallPermissionsGranted
                // runs.
                if (!Utilities.isEmpty(callTo))
                    presenter.createCallWithUser(callTo);
            }

        }

        @Override
        public void onPermissionDenied(int perm) {
            // Each listed permission code shows the same snackbar, and any other code is ignored
            // without feedback.
            switch (perm) {
                case 1331:
                    showSnackBar(getString(R.string.call_permissions_needed));
                    break;

                case 1441:
                    showSnackBar(getString(R.string.call_permissions_needed));
                    break;

                case 1551:
                    showSnackBar(getString(R.string.call_permissions_needed));
                    break;

                default:
                    break;
            }

        }

        @Override
        public void onPermissionDeniedPermanently(int perm) {

        }
    };

    @Override
    public void openProfile(String respondTo, String from) {
        // The entry point is logged with a ViewProfile event before the profile opens.
        mAnalyticsManager.logEvent(null, null, "ViewProfile", null, null, from, null, null);

        open(ProfileFragment.getInstanceForUsername(respondTo));
    }

    @Override
    public void openMessages(String dialogId, String respondTo, String entryFrom) {
        mAnalyticsManager.logEvent(null, null, "InitiateChat", "chat", null, entryFrom, null, null);

        // Builds a minimal conversation of type 0, not blocked, with the dialog id as its name and
        // respondTo taken from the argument. It is then routed through the Conversation overload.
        Conversation conversation = new Conversation();
        conversation.setType(0);
        conversation.setBlocked(false);
        conversation.setRespondTo(respondTo);
        conversation.setDialogName(dialogId);

        openMessages(conversation, entryFrom);
    }

    @Override
    public void openMessages(Conversation conversation, String from) {
        // Premium conversations open the prime chat fragment and all others open the friend chat
        // fragment; the from argument is not used here.
        open(conversation.isPremium() ? PrimeConversationFragment.openChat(conversation) : FriendConversationFragment.openChat(conversation));
    }

    @Override
    public void openFriends(String userId) {
        open(FriendsListFragment.getInstanceFor(userId));
    }

    @Override
    public void openFriendRequests() {
        open(FriendRequestsFragment.getInstance());
    }

    @Override
    public void startCallWithUser(String respondTo, String entryFrom) {
        mAnalyticsManager.logEvent(null, null, "InitiateChat", "call", null, entryFrom, null, null);

        // This cast requires the injected context to be the VideousApplication. While a call is
        // active, a new one is refused with a toast.
        if (((VideousApplication) context).isOnCall()) {
            showToast("End the call first");
            return;
        }

        // The target is stored before permissions are requested so that the grant callback can
        // start the call for this user.
        callTo = respondTo;
        checkCallPermissions();
    }

    @Override
    public void openCallScreen(String callTo, boolean roulette) {

        // The network check is skipped when the fragment has no context. With no network a toast
        // is shown and no activity starts.
        if (getContext() != null && !Utilities.isNetworkAvailable(getContext())) {
            showToast("Please connect to the Internet");
            return;
        }

        String event = "";

        // Roulette calls pass "live=1" as the event string to the dial screen, and ordinary calls
        // pass an empty string.
        if (roulette)
            event = "live=1";

        startActivity(IntentFactory.openCallDialActivity(getContext(), callTo, event));
    }

    @Override
    public void openMatchingCall(Call call) {
        // The call id is logged as a match before the match screen opens, so call must not be
        // null.
        mAnalyticsManager.logMatchFound(call.getId());

        startActivity(IntentFactory.openCallMatchActivity(getContext(), call));
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering here and unregistering in onDestroyView ties the listener to the view's
        // lifetime.
        database.registerListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView means no preference callback arrives during
        // teardown.
        database.unregisterListener(this);

        super.onDestroyView();
    }

    /**
     * Does nothing by default; subclasses can override it to react to Database preference changes.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    @Nullable
    @Override
    public VideousActivityView<? extends VideousActivityContract.Presenter> getBaseActivity() {
        // Narrows the base activity to VideousActivityView so its billing and permission methods
        // can be called; the cast assumes the hosting activity is of that type.
        return (VideousActivityView<? extends VideousActivityContract.Presenter>) super.getBaseActivity();
    }

    @Override
    public void buyProduct(String productId) {
        // The billing helpers return early, or return null for lookups, when the fragment has no
        // attached activity.
        if (getBaseActivity() == null)
            return;

        // This fragment is passed as the billing listener, so purchase and error callbacks come
        // back to it.
        getBaseActivity().buyProduct(productId, this);
    }

    @Override
    public List<SkuDetails> getProductsInfo(ArrayList<String> ids) {
        if (getBaseActivity() == null)
            return null;

        return getBaseActivity().getProductInfoByIds(ids);
    }

    @Override
    public SkuDetails getProductInfo(String id) {
        if (getBaseActivity() == null)
            return null;

        return getBaseActivity().getProductInfoById(id);
    }

    // Billing Related stuff
    @Override
    public void onPurchased(String productId, TransactionDetails tDetails) {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Billing errors are only printed, and the error code is not used.
        if (error != null)
            error.printStackTrace();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void checkCallPermissions() {
        if (getBaseActivity() == null)
            return;

        // With no attached activity the request is dropped, so no call starts.
        getBaseActivity().requestPermission(permissionListener);
    }
}
