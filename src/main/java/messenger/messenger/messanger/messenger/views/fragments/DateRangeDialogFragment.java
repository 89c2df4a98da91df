/*
 * A dialog lets the user pick one of four statistics periods (DAILY, WEEKLY, MONTHLY, YEARLY) and
 * report the choice. newInstance stores the starting choice in the arguments bundle, onCreate
 * reads it back, and onCreateView inflates the layout and calls setStatPreference so exactly one
 * tick is shown. Row clicks only move the selection. Submit hands the current string to a
 * FilterListener taken from the parent fragment or the activity, and cancel just dismisses.
 */
package messenger.messenger.messanger.messenger.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.news.shorts.views.fragments.BaseDialogFragment;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.utils.FilterListener;

public class DateRangeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "DateRangeDialogFragment";
    /**
     * Current selection; once setStatPreference has run it always holds one of the four period
     * strings, even if null or an unknown value came in.
     */
    String statPreference;
    FilterListener filterListener;
    private View rootView;
    /**
     * Order matters: indices 0 to 3 are the ticks for DAILY, WEEKLY, MONTHLY and YEARLY in
     * setStatPreference.
     */
    private int[] ticks = {R.id.tick_today, R.id.tick_days, R.id.tick_month, R.id.tick_year};

    public static DateRangeDialogFragment newInstance(String statPreference) {
        DateRangeDialogFragment fragment = new DateRangeDialogFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate, or the dialog falls back to DAILY.
        bundle.putString("stats_filter_preference", statPreference);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments statPreference stays null, which setStatPreference later turns into
        // DAILY.
        if (getArguments() != null) {
            statPreference = getArguments().getString("stats_filter_preference");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_date_range_fragment, container, false);

        RelativeLayout rlToday = rootView.findViewById(R.id.rl_today);
        RelativeLayout rlDays = rootView.findViewById(R.id.rl_days);
        RelativeLayout rlMonth = rootView.findViewById(R.id.rl_month);

        TextView textCancel = rootView.findViewById(R.id.tv_cancel);
        TextView textSubmit = rootView.findViewById(R.id.tv_submit);

        textCancel.setOnClickListener(this);
        textSubmit.setOnClickListener(this);

        //for all the items present in the layout of date range picker
        rlToday.setOnClickListener(this);
        rlDays.setOnClickListener(this);
        rlMonth.setOnClickListener(this);
        rootView.findViewById(R.id.rl_year).setOnClickListener(this);

        // Must come after rootView is inflated, because setStatPreference looks up the tick views
        // inside rootView.
        setStatPreference(statPreference);



        // When nested, the parent fragment receives the result; otherwise the activity does. The
        // cast throws ClassCastException if that host does not implement FilterListener.
        if (getParentFragment() == null) {
            filterListener = (FilterListener) getActivity();
        } else
            filterListener = (FilterListener) getParentFragment();
        return rootView;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            getDialog().dismiss();
        } else if (view.getId() == R.id.tv_submit) {
            // Sends the selection as it stands now, so the last row tapped before submit wins.
            if (filterListener != null)
                filterListener.onFilterApplied(statPreference);
            getDialog().dismiss();

        } else if (view.getId() == R.id.rl_today) {
            // Row taps only update the selection and ticks; nothing reaches the listener until
            // submit.
            setStatPreference("DAILY");
        } else if (view.getId() == R.id.rl_days) {
            setStatPreference("WEEKLY");
        } else if (view.getId() == R.id.rl_month) {
            setStatPreference("MONTHLY");
        } else if (view.getId() == R.id.rl_year) {
            setStatPreference("YEARLY");
        }
    }

    public void setStatPreference(String statPreference) {
        if (statPreference == null) {
            statPreference = "DAILY";
        }
        // Hides every tick first, so only the chosen one remains visible afterwards.
        for (int i = 0; i < ticks.length; i++) {
            View tickIcon = rootView.findViewById(ticks[i]);
            tickIcon.setVisibility(View.INVISIBLE);
        }

        switch (statPreference) {
            case "WEEKLY":
                this.statPreference = "WEEKLY";
                rootView.findViewById(ticks[1]).setVisibility(View.VISIBLE);
                break;

            case "MONTHLY":
                this.statPreference = "MONTHLY";
                rootView.findViewById(ticks[2]).setVisibility(View.VISIBLE);
                break;

            case "YEARLY":
                this.statPreference = "YEARLY";
                rootView.findViewById(ticks[3]).setVisibility(View.VISIBLE);
                break;
            // Catches any unrecognised string as well, so for example "HOURLY" is stored as DAILY
            // and shows ticks[0].
            default:
                this.statPreference = "DAILY";
                rootView.findViewById(ticks[0]).setVisibility(View.VISIBLE);
                break;
        }
    }
}
