/*
 * Builds the analysis page in code: a vertical layout with the curtain-toggle row on top and a
 * RecyclerView below, fed by the view model's live data through a ListAdapter. The toggle and
 * every row report user actions to handleAction, which routes them by action type string. A chosen
 * filter goes to the view model, and its next emission replaces the whole list.
 */
package messenger.messenger.messanger.messenger.views;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.utils.Utils;

import com.code.scanner.CodeScannerActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;
import messenger.messenger.messanger.messenger.utils.CurtainToggleCallback;
import messenger.messenger.messanger.messenger.utils.FilterListener;
import messenger.messenger.messanger.messenger.viewmodels.UsageProfileViewModel;
import messenger.messenger.messanger.messenger.views.fragments.CurtainToggleData;
import messenger.messenger.messanger.messenger.views.viewholders.ChatCurtainToggleViewHolder;

/**
 * The home's usage-analysis page: the curtain toggle and scanner row above the cards that
 * UsageProfileViewModel computes. The toggle goes to the home (its CurtainToggleCallback), a chart
 * choice to the view model, and a range picked in DateRangeDialogFragment to its filter.
 */
public class UsageProfileFragment extends Fragment implements ActionCallback, FilterListener {

    private UsageProfileViewModel viewModel;
    private ChatCurtainToggleViewHolder curtainToggle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it and its data survive a rebuild of the
        // view or a configuration change.
        viewModel = ViewModelProviders.of(this).get(UsageProfileViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // curtainToggle is only set here, so onResume relies on the view having been created
        // first.
        curtainToggle = ChatCurtainToggleViewHolder.create(page, this);
        page.addView(curtainToggle.itemView);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ListAdapter adapter = new ListAdapter(this);
        list.setAdapter(adapter);
        // A MATCH_PARENT height under the toggle row makes the list take the rest of the page.
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Observed with the view's lifecycle, so a destroyed view stops receiving updates and a
        // recreated view subscribes its new adapter.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), adapter::updateData);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the switch each time the page resumes, so it reflects changes made while the
        // page was paused. The pause and resume steps in CurtainServiceTest rely on this.
        curtainToggle.update();
    }

    /**
     * The figures need usage access: when the page is chosen without it, the home asks for it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity() is null before attach, so a hint set at that point fails the instanceof
        // check and requests nothing.
        if (isVisibleToUser && getActivity() instanceof HomeActivity && !Utils.canReadUsageStats(getActivity())) {
            ((HomeActivity) getActivity()).getPermission(getActivity());
        }
    }

    @Override
    public void handleAction(Action action) {
        // Action types not listed here fall through and are ignored.
        switch (action.actionType) {
            case "CHAT_CURTAIN_TOGGLE":
                // The host activity must implement CurtainToggleCallback, or the cast below throws
                // ClassCastException.
                CurtainToggleData toggle = (CurtainToggleData) action.data;
                ((CurtainToggleCallback) getActivity()).handleCurtainToggle(toggle.compoundButton, toggle.turnedOn);
                break;
            case "SCANNER_CLICK":
                startActivity(new Intent(getActivity(), CodeScannerActivity.class));
                break;
            case "CHART_STATUS_CLICK":
                viewModel.loadData((ChartClickPayLoad) action.data);
                break;
        }
    }

    @Override
    public void onFilterApplied(String selectedFilter) {
        viewModel.updateFilter(selectedFilter);
    }
}
