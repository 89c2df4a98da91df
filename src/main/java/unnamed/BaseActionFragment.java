/*
 * Base for MVP fragments that act on contacts, calls, chats and purchases: most actions log an
 * AnalyticsTracker event, then either start an intent or hand a new fragment to propagateToParent.
 * A chat call waits on permissions: startChatWith stores pendingUsername and
 * registerPermissionCallback passes permissionCallback to the host activity, and once every call
 * permission is granted the presenter starts the call. Billing callbacks either delegate to
 * PurchaseListenerDefaults or do nothing, while product lookups and purchases go through the host
 * activity and stop when it is missing. Option dialogs report back through onOptionSelected, which
 * edits gender and location in session, and the fragment listens to session between onViewCreated
 * and onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.common.models.iap.ItemDetails;
import app.common.models.iap.ProductInfoCallback;
import app.common.models.iap.TransactionDetails;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.videous.application.VideousApplication;

import java.util.ArrayList;
import java.util.List;

import messenger.messenger.videocall.messenger.R;

public abstract class BaseActionFragment<T extends ActionPresenter>
        extends BaseFragment<T>
        implements CallLogViewBase, SharedPreferences.OnSharedPreferenceChangeListener, BillingController.PurchaseListener, OptionsDialog.Listener {

    /**
     * Must be non-null by onViewCreated, which registers this fragment as its preference listener;
     * also supplies login, VIP, gender and location state.
     */
    protected AppSettings session;

    VideousRepository navigator;


    /**
     * Loaded from resources in onCreate when the base activity exists; onOptionSelected indexes
     * genders by the chosen value.
     */
    protected String[] genders;
    /**
     * Location names in dialog order; onOptionSelected indexes it both to preselect the current
     * location and to store a new one.
     */
    protected String[] locations;

    iy helper2 = new iy();
    /**
     * Username of the call waiting on permissions; set by startChatWith and read when the last
     * call permission is granted.
     */
    private String pendingUsername;

    protected PermissionCallback permissionCallback = new PermissionCallback(AppPermissions.CALL_PERMISSION_GROUPS, AppPermissions.CALL_PERMISSIONS) {

        @Override
        public void onDenied(int requestCode) {

            // Only request codes 1331, 1441 and 1551 show the snackbar; any other denial passes
            // silently.
            switch (requestCode) {
                case 1331:
                case 1441:
                case 1551:
                    showSnackBar(getString(R.string.call_permissions_needed));
                    break;
            }
        }

        @Override
        public void onNeverAskAgain(int requestCode) {
            switch (requestCode) {
                case 1331:
                case 1441:
                case 1551:
                    showSnackBar(getString(R.string.call_permissions_needed));
                    break;
            }
        }

        @Override
        public void onGranted(int requestCode) {
            // continue only once every call permission has been granted
            if (++grantedCount == AppPermissions.CALL_PERMISSIONS.length) {

                // The pre-increment with == lets this block run only on the grant that brings the
                // count to CALL_PERMISSIONS.length, e.g. the third of three; the presenter hears
                // of it before the pending call starts.
                presenter.onPermissionsGranted();

                if (!Utilities.isNullOrEmpty(pendingUsername)) {
                    presenter.startCall(pendingUsername);
                } else {
                    showMessage("username==null");
                }
            }
        }
    };

    @Override
    public List<ItemDetails> fetchItemDetails(ArrayList<String> productIds, int activeCall, ProductInfoCallback productInfoCallback) {

        // Returns null rather than an empty list when no base activity is attached.
        if (getBaseActivity() == null)
            return null;

        return getBaseActivity().getItemDetails(productIds, activeCall, productInfoCallback);
    }

    @Override
    public void showCallerInfo(String contactId, String source, Call call, String phoneNumber) {
        AnalyticsTracker.logEvent(null, null, "ViewCallerInfo", null, null, source, null, null);
        propagateToParent(CallerInfoFragment.newInstance(contactId, call, phoneNumber));
    }

    @Override
    public void showProfile(String contactId, String source) {
        AnalyticsTracker.logEvent(null, null, "ViewProfile", null, null, source, null, null);
        propagateToParent(ProfileFragment.newInstance(contactId));
    }

    @Override
    public void initiateCall(String phoneNumber, String source) {
        AnalyticsTracker.logEvent(null, null, "InitiateCall", "call", null, source, null, null);

        // TextUtils.isEmpty treats null as empty too; ACTION_CALL places the call directly instead
        // of opening the dialer.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));

            startActivity(callIntent);
        } else {
            showSnackBar("No Phone Number found.");
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        PurchaseListenerDefaults.onBillingError(this, errorCode, error);
    }

    public void registerPermissionCallback() {
        if (getBaseActivity() == null) {
            // Without an activity the request is dropped, leaving pendingUsername set but starting
            // no call.
            showMessage("baseActivity==null");
            return;
        }

        getBaseActivity().askPermissions(this.permissionCallback);
    }

    @Override
    public void onBillingInitialized() {
        PurchaseListenerDefaults.onBillingInitialized(this);
    }

    public Boolean hasAllPermissions() {


        // Stops at the first permission not granted; an empty REQUIRED_PERMISSIONS list yields
        // true.
        for (String permission : AppPermissions.REQUIRED_PERMISSIONS) {
            if ((androidx.core.content.a.a(context, permission)) != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }

        return true;
    }

    @Override
    public MvpActivity<? extends MvpView> getBaseActivity() {
        // Narrows the inherited activity by cast; the result can still be null, which callers here
        // check.
        return ((MvpActivity<? extends MvpView>) super.getBaseActivity());
    }

    public void requestMissingPermissions() {

        for (String permission : AppPermissions.REQUIRED_PERMISSIONS) {
            // Any single missing permission triggers one b2.p call with the whole
            // REQUIRED_PERMISSIONS array and request code 123, then the loop ends.
            if ((androidx.core.content.a.a(requireActivity(), permission)) != PackageManager.PERMISSION_GRANTED) {

                b2.p(requireActivity(), AppPermissions.REQUIRED_PERMISSIONS, 123);
                return;
            }
        }
    }

    @Override
    public void startChat(String phoneNumber, String source) {
        AnalyticsTracker.logEvent(null, null, "InitiateChat", "chat", null, source, null, null);

        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            // The number travels in the address extra of an sms: view intent; an empty number
            // shows a snackbar instead.
            smsIntent.setData(Uri.parse("sms:"));
            smsIntent.putExtra("address", phoneNumber);

            startActivity(smsIntent);
        } else {
            showSnackBar("No Phone Number found.");
        }
    }


    public void openDialer(String source) {

        AnalyticsTracker.logEvent(null, null, "OpenDialer", null, null, source, null, null);
        // The dialer opens with an empty initial number.
        propagateToParent(DialerFragment.newInstance(""));
    }

    public void openDefaultScreen() {

       propagateToParent(TabHomeFragment.Companion.newInstance());
    }

    @Override
    public void startVideoCall(String username, boolean isPremium) {

        Context localContext = this.getContext();

        // With no context the network check is skipped and the login check still runs.
        if (localContext != null && !Utilities.isNetworkAvailable(localContext)) {
            showToast("Please connect to the Internet");
            return;
        }

        if (!session.isLoggedIn()) {
            startActivity(HomeIntentFactory.getLoginIntent(getBaseActivity()));
            return;
        }

        // Premium calls pass the role live=1, others an empty role string.
        String role = isPremium ? "live=1" : "";
        startActivity(HomeIntentFactory.getVideoCallIntent(getContext(), username, role));
    }

    public void openSearch(String tags) {
        propagateToParent(FriendsListFragment.newInstance(tags));
    }

    public void openCallScreen(final Call call) {
        // Logs the call's number before the call screen is started.
        AnalyticsTracker.logCall(call.getNumber());

        startActivity(HomeIntentFactory.getCallIntent(getContext(), call));
    }

    public void openConversation(Conversation conversation, String type) {


        propagateToParent(conversation.isPremium() ? IMChatBossFragment.newInstance(conversation) : IMChatFragment.newInstance(conversation));
    }

    @Override
    public void onBillingDisconnected() {

    }

    @Override
    public void onPurchaseCompleted(String itemId, TransactionDetails details) {
        PurchaseListenerDefaults.onPurchaseCompleted(this, itemId, details);
    }

    @Override
    public void startChatWith(String itemId, String type) {


        AnalyticsTracker.logEvent(null, null, "InitiateChat", "call", null, type, null, null);

        // Casts context to VideousApplication; while a primary call exists only a toast is shown,
        // after the event was already logged.
        if (((VideousApplication) context).isPrimaryCreated()) {
            showToast("End the call first");
            return;
        }

        // Stored before asking for permissions so the permission callback can start the call with
        // this id.
        this.pendingUsername = itemId;
        registerPermissionCallback();
    }

    @Override
    public void startChatWithUser(String userId, String respondTo, String source) {

        AnalyticsTracker.logEvent(null, null, "InitiateChat", "chat", null, source, null, null);

        // A fresh type-0, unblocked conversation named by userId and replying to respondTo;
        // openConversation then picks the chat screen by its premium flag.
        Conversation conversation = new Conversation();
        conversation.setType(0);
        conversation.setBlocked(false);
        conversation.setRespondTo(respondTo);
        conversation.setDialogName(userId);

        openConversation(conversation, source);
    }

    @Override
    public void onPurchaseFailed(String itemId) {

    }

    @Override
    public void loadProductInfo(String producdId, int activeCall) {

        if (getBaseActivity() == null)
            return;

        // This fragment is the purchase listener, so results return through the billing callbacks
        // in this class.
        getBaseActivity().purchaseProduct(producdId, activeCall, this);
    }

    @Override
    public void shareApp(String id, String text, String type) {
        AnalyticsTracker.logEvent(null, null, "InitiateShare", "share", null, type, null, null);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, id);
        // The text sits directly before the app link, with no separator, and a newline follows the
        // link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "https://play.google.com/store/apps/details?id=messenger.messenger.videocall.messenger" + "\n");
        startActivity(Intent.createChooser(sendIntent, "choose one"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when no base activity exists, leaving both arrays null.
        if (getBaseActivity() != null) {
            genders = getBaseActivity().getResources().getStringArray(R.array.gender);
            locations = getBaseActivity().getResources().getStringArray(R.array.location);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters first, pairing the registration made in onViewCreated.
        session.unregisterListener(this);
        super.onDestroyView();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        session.registerListener(this);
    }

    @Override
    public void onOptionSelected(int... ops) {

        if (getBaseActivity() == null)
            return;

        // ops[0] picks the action; ops[1], when present, is the chosen index, defaulting to 0.
        int totalOptions = ops[0];
        int value = ops.length > 1 ? ops[1] : 0;
        switch (totalOptions) {
            case -1:
                // Case -1 shows a not-enough-gems toast, then opens the gems screen.
                showToast(getString(R.string.insuffficient_gems));
                AnalyticsTracker.logEvent("Feed", "Discover", "Gems", null, null, "Discovery", null, null);
                propagateToParent(GemsFragment.newInstance());
                break;
            case 2:
                int i = 0;
                // Preselects the last location equal to the session's, ignoring case; with no
                // match the dialog opens at index 0.
                for (int j = 0; j < locations.length; j++) {
                    if (session.getLocation().equalsIgnoreCase(locations[j]))
                        i = j;
                }

                new LocationDialog(getBaseActivity(), i, this, session).show();
                break;
            case 3:
                session.setGender(genders[value]);
                break;
            case 4:
                // Indexes above 1 need VIP: e.g. value 2 for a non-VIP user opens the VIP dialog
                // and keeps the old location.
                if (value > 1 && !session.isVip()) {
                    showToast("Get VIP to unlock this region");

                    VipDialog callerInsightsFragment = new VipDialog(getBaseActivity(), this, session);
                    callerInsightsFragment.show();
                    return;
                }

                session.setLocation(locations[value]);
                break;
            case 5:
                // Starts the purchase flow for the vip_managed product with activeCall 0.
                loadProductInfo("vip_managed", 0);
                break;
            case 1:
                // Case 1 opens the gender dialog with this fragment as its listener.
                new GenderDialog(getBaseActivity(), this, session).show();
                break;
        }
    }

    @Override
    public void onSubscriptionCompleted(String itemId, TransactionDetails details) {
        PurchaseListenerDefaults.onSubscriptionCompleted(this, itemId, details);
    }

    @Override
    public void onSubscriptionFailed() {

    }
}
