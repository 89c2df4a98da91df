/*
 * Shows the list of gem rewards and drives claiming them: statuses 0, 1 and 2 mean locked,
 * claimable and already credited, as the click handling shows. onViewCreated reads the next ad
 * time from settings, loads the rewards into the presenter, then initViews binds the list and
 * either claims a reward or shows when the next ad is due. A claim goes to the host activity via
 * startClaim. The activity answers through the RewardListener callbacks: a received code is
 * matched to an item and passed to presenter.claimItem, and a new ad time refreshes the
 * availability text.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.List;

import messenger.messenger.videocall.messenger.R;

public class GemsRewardFragment extends BaseActionFragment<ItemListView> implements GemsRewardView, BaseFragment.Listener ,RewardListener {

    TextView adAvailabilityText;
    RecyclerView recyclerView;
    /**
     * Epoch milliseconds when the next ad may be shown, read from settings; 0 is treated as no ad
     * time recorded yet, and any value later than now blocks claiming.
     */
    long nextAdTimeMs;

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.container);
        adAvailabilityText = view.findViewById(R.id.nextAdAvailabilityTimeTv);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(presenter.getAdapter());
        PlaylistItem firstItem = presenter.getItem(0);
        // First run: item 0 is still locked and no ad time exists, so it is marked via markItem(0,
        // 1) and then the first item with status 1 is claimed, with the wait text hidden.
        if (firstItem.getStatus() == 0 && nextAdTimeMs == 0) {
            presenter.markItem(0, 1);
            claimFirstAvailableReward();
            adAvailabilityText.setVisibility(View.GONE);
        } else if (nextAdTimeMs > System.currentTimeMillis()) {
            adAvailabilityText.setText(MessageFormat.format("Next Ad available {0}", DateUtils.getRelativeTimeSpanString(nextAdTimeMs, System.currentTimeMillis(), 1000)));
            adAvailabilityText.setVisibility(View.VISIBLE);
        } else {
            claimFirstAvailableReward();
            adAvailabilityText.setVisibility(View.GONE);
        }
    }

    public static GemsRewardFragment newInstance() {
        return new GemsRewardFragment();
    }

    /**
     * Scans in list order and claims only the first item with status 1; if none has that status,
     * nothing happens.
     */
    private void claimFirstAvailableReward() {
        List<PlaylistItem> itemList = presenter.getItems();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getStatus() == 1) {
                claimReward(itemList.get(i).getCode());
                break;
            }
        }
    }

    /**
     * Returns silently with no host activity, since the claim is carried out by that activity.
     */
    private void claimReward(String code) {
        if (getBaseActivity() == null) {
            return;
        }
        // Checked again here, because item clicks can call this while the ad time is still in the
        // future; in that case a toast with the remaining time replaces the claim.
        if (nextAdTimeMs > System.currentTimeMillis()) {
            showToast(MessageFormat.format("Next Ad available {0}", DateUtils.getRelativeTimeSpanString(nextAdTimeMs, System.currentTimeMillis(), 1000)));
        } else {
            // The progress indicator shown here is hidden again in onLoadingFinished.
            setProgressVisible(true);
            getBaseActivity().startClaim(code);
        }
    }

    @Override
    public void onLongItemClick(View view, int position) {
        // nothing to do.
    }

    @Override
    public void onItemClick(View view, int position) {
        int status = presenter.getItems().get(position).getStatus();
        // Any status other than 0, 1 or 2 falls through with no feedback.
        switch (status) {
            case 0:
                showToast("Reward is locked");
                break;
            case 1:
                claimReward(presenter.getItems().get(position).getCode());
                break;
            case 2:
                showToast("Reward already credited");
                break;
        }
    }

    @Override
    public void onNextAdTimeUpdated() {
        // Re-reads the time from settings rather than taking it as a parameter, so settings must
        // hold the new value before the activity calls this.
        nextAdTimeMs = settings.getNextAdTimeMs();
        adAvailabilityText.setVisibility(View.VISIBLE);
        adAvailabilityText.setText(MessageFormat.format("Next Ad available {0}",
                                DateUtils.getRelativeTimeSpanString(nextAdTimeMs, System.currentTimeMillis(), 1000)));
    }

    @Override
    public void onRewardCodeReceived(String code) {
        // A null or empty code, or no loaded items, is ignored.
        if ((!Utilities.isNullOrEmpty(code)) && (!Utilities.isListEmpty(presenter.getItems()))) {
            for (int i = 0; i < presenter.getItems().size(); i++) {
                // Codes are compared ignoring case, and only the first matching item is claimed.
                if (presenter.getItems().get(i).getCode().equalsIgnoreCase(code)) {
                    presenter.claimItem(code, i);
                    break;
                }
            }
        } else {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gems_reward, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initViews, which uses this value to choose between claiming and showing the
        // wait text.
        nextAdTimeMs = settings.getNextAdTimeMs();
        // With no rewards, a generic error toast is shown and setup stops, so the list, the close
        // button and the reward listener are never set up.
        if (Utilities.isListEmpty(settings.getRewards())) {
            showToast(getString(R.string.error_generic));
            return;
        }
        presenter.loadRewards(settings.getRewards());
        initViews(view);
        setClickListenerById(view, R.id.close, view1 -> {
            finish();
        });
        // Registering this fragment lets the activity deliver onRewardCodeReceived and
        // onNextAdTimeUpdated after startClaim.
        if(getBaseActivity()!=null) {
            getBaseActivity().setRewardListener(this);
        }
    }

    @Override
    public void onLoadingFinished() {
        super.onLoadingFinished();
        setProgressVisible(false);
    }
}
