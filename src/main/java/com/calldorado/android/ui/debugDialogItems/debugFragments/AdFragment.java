/*
 * Builds the "Ads" page of the debug screen entirely in code. It shows editable waterfalls for
 * interstitial zones, a status report for the default zone's latest waterfall, load-policy and
 * interval controls, and a button that loads one waterfall ad inline. Zone data lives in the
 * application's AdContainer: getZones filters it into adZoneList, and initSpinner turns that into
 * zoneNames plus a trailing "+ New Zone" entry. The spinner selection then decides which
 * AdProfileList the RecyclerListAdapter edits in place. Before Lollipop the page binds
 * AdLoadingService, and it redraws the ad buffer whenever the service reports new results. A local
 * broadcast redraws the status text.
 */
package com.calldorado.android.ui.debugDialogItems.debugFragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.android.actionreceiver.chain.AdListRefresher;
import com.calldorado.android.ad.AdContainer;
import com.calldorado.android.ad.AdBufferListener;
import com.calldorado.android.ad.AdLoadingService;
import com.calldorado.android.ad.AdRequestStatus;
import com.calldorado.android.ad.AdResultSet;
import com.calldorado.android.ad.AdZoneHelper;
import com.calldorado.android.ad.WaterfallAdLoader;
import com.calldorado.android.ui.debugDialogItems.DebugActivity;
import com.calldorado.android.ui.debugDialogItems.waterfall.RecyclerListAdapter;
import com.calldorado.android.ui.debugDialogItems.waterfall.SpinnerAdapter;
import com.calldorado.android.ui.debugDialogItems.waterfall.WaterfallActivity;
import com.calldorado.data.AdProfileList;
import com.calldorado.data.AdProfileModel;
import com.calldorado.data.AdZone;
import com.calldorado.data.AdZoneList;
import com.calldorado.util.ViewUtils;

import buffer.AdResultBuffer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment which controls the Ad part of debug menu.
 * <p>
 * It displays the waterfalls per zone, the status of the latest waterfall
 * and the content of the ad buffer.
 */
public class AdFragment extends BaseDebugFragment implements OnItemSelectedListener, AdBufferListener {

    /**
     * Local broadcast action that waterfallUpdateReceiver listens for between onStart and onStop.
     */
    public static final String AD_DEBUG_BROADCAST_ACTION =
            "AD_DEBUG_BROADCAST_ACTION";
    /**
     * Key of the serializable AdProfileModel extra that updateWaterfallStatus reads from the
     * hosting activity's intent.
     */
    public static final String AD_DEBUG_BROADCAST_EXTRA =
            "AD_DEBUG_BROADCAST_EXTRA";
    private static final String NAME = "Ads";
    static final String TAG = AdFragment.class.getSimpleName();
    LinearLayout adLayout;
    RecyclerListAdapter waterfallAdapter;
    RecyclerView waterfallRecyclerView;
    Spinner zoneSpinner;
    ClientConfig clientConfig;
    /**
     * Captured once in createContentView and reused by every builder and by onStart/onStop, so
     * those calls depend on createContentView having run first.
     */
    Context context;
    /**
     * Names of the filtered zones in adZoneList order, always followed by "+ New Zone" as the last
     * entry, so its size is one more than the number of real zones.
     */
    ArrayList<String> zoneNames;
    private ItemTouchHelper touchHelper;
    private CalldoradoApplication calldoradoApplication;
    private TextView buffersizeTv;
    private FrameLayout adLayoutContainer;
    private TextView activeWaterfallTv;
    private TextView adResultTv;
    /**
     * The list the waterfall adapter currently shows. It is taken directly from a zone in
     * AdContainer, so reorders and additions made through the adapter change that zone's data.
     */
    private AdProfileList adProfileList;
    private TextView startIdTv;
    private LinearLayout adQueueLayout;
    private AdLoadingService adLoadingService;
    private ScrollView mainScrollView;
    private TextView waterfallStatusTv;
    /**
     * Set when a demo waterfall request starts and cleared by the first global layout after the ad
     * view is added, so the page scrolls to the bottom only once per request.
     */
    private boolean customWaterfallShouldScrollToBottom = false;
    /**
     * Filtered view of the container's zones, keeping only names containing "interstitial" or
     * exactly "completed_in_phonebook_business_bottom". It is rebuilt by getZones.
     */
    private AdZoneList adZoneList;
    private AdContainer adContainer;
    private LinearLayout fillStatusLl;
    /**
     * Redraws the status text on each AD_DEBUG_BROADCAST_ACTION broadcast.
     */
    private BroadcastReceiver waterfallUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CalldoradoLog.debug(TAG, "waterfallUpdateReceiver");

            // The model comes from the hosting activity's launch intent, not from the received
            // broadcast intent.
            AdProfileModel adProfileModel =
                    (AdProfileModel) getActivity().getIntent().getSerializableExtra(
                            AD_DEBUG_BROADCAST_EXTRA
                    );

            updateWaterfallStatus(adProfileModel);
        }
    };

    public AdFragment() {

    }

    @Override
    protected View createContentView(View rootView) {
        // The order below matters: the spinner and recycler are built before createWaterfallLayout
        // creates waterfallStatusTv, and updateWaterfallStatus runs only after both exist, because
        // it writes into the adapter and that TextView.
        context = getContext();
        calldoradoApplication = CalldoradoApplication.getInstance(context);
        adContainer = calldoradoApplication.getAdContainer();

        // Guarantees a non-null zone list, because initRecyclerView, addZone and removeZone call
        // getAdZoneList() without checking it.
        if (adContainer.getAdZoneList() == null) {
            adContainer.setAdZoneList(new AdZoneList());
        }

        clientConfig = calldoradoApplication.getClientConfig();

        // The spinner is created here, but initSpinner fills it later inside
        // createWaterfallRecyclerView.
        zoneSpinner = new Spinner(context);

        // Only pre-Lollipop devices bind the service; on newer versions adLoadingService stays
        // null, so setBufferLayout draws nothing and the counters keep their placeholder text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Intent i = new Intent(context, AdLoadingService.class);
            context.bindService(i, adLoadingConnection, Context.BIND_AUTO_CREATE);
        }

        // parent view holding all of the fragment's content
        mainScrollView = new ScrollView(context);
        // Zero height with weight 2 lets a vertical LinearLayout parent size the scroll view. The
        // 20dp top margin is converted to pixels and rounded up, so for example 20dp at density
        // 1.5 gives 30px.
        final LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 2);
        if (context != null) {
            ll.topMargin = (int) Math.ceil(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics()));
        }
        // fillViewport stretches the content to the viewport height when it is shorter than the
        // screen.
        mainScrollView.setFillViewport(true);
        mainScrollView.setLayoutParams(ll);
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        adLayout = new LinearLayout(context);


        LinearLayout.LayoutParams adLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.setMargins(ViewUtils.dpToPx(context, 8), 0, ViewUtils.dpToPx(context, 8), 0);

        adLayout.addView(createWaterfallHeader());
        adLayout.addView(createWaterfallRecyclerView());


        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        adLayout.setLayoutParams(linearLayoutParams);


        adLayout.addView(createWaterfallLayout());
        adLayout.addView(createDivider());
        adLayout.addView(createForceNoFillLayout());
        adLayout.addView(createDivider());
        createActiveWaterfallTextView();
        createBufferSizeTextView();

        adLayout.addView(activeWaterfallTv);
        adLayout.addView(buffersizeTv);
        adLayout.addView(createDivider());
        adLayout.addView(createAdProviderSDKTextView());
        adLayout.addView(createDivider());


        adLayout.addView(createAdTimeoutLayout2());
        adLayout.addView(createDivider());

        // Draws the status once at creation time, using the model from the launching intent, which
        // may be null. A null model only turns off the loaded-ad summary in updateWaterfallStatus.
        AdProfileModel adProfileModel =
                (AdProfileModel) getActivity().getIntent().getSerializableExtra(
                        AD_DEBUG_BROADCAST_EXTRA
                );

        updateWaterfallStatus(adProfileModel);

        // The demo waterfall sits below adLayout. setBufferLayout appends the buffer list to
        // adLayout, so the buffer appears above the demo waterfall area.
        contentLayout.addView(adLayout, adLayoutParams);
        contentLayout.addView(createDemoWaterfall());
        contentLayout.addView(createDivider());
        mainScrollView.addView(contentLayout);
        return mainScrollView;
    }

    /**
     * Builds a button and a FrameLayout. Each press runs one WaterfallAdLoader request and places
     * the resulting ad view in the frame, replacing any previous one.
     */
    private View createDemoWaterfall() {
        // Loads a waterfall straight into a provided FrameLayout
        final LinearLayout ll = new LinearLayout(getFragmentContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        adLayoutContainer = new FrameLayout(getFragmentContext());
        final Button buttonRequestWaterfall = new Button(getFragmentContext());
        buttonRequestWaterfall.setText("Request waterfall ad");
        buttonRequestWaterfall.setTextColor(Color.WHITE);
        buttonRequestWaterfall.setOnClickListener(v -> {
            // The button stays disabled until the loader callback fires, which prevents
            // overlapping requests from this button.
            customWaterfallShouldScrollToBottom = true;
            buttonRequestWaterfall.setEnabled(false);
            buttonRequestWaterfall.setTextColor(Color.GRAY);

            // The progress ring is placed in the frame so the user sees the request running. Every
            // callback removes it, including the one with a null result.
            final ProgressBar ringProgressDialog = new ProgressBar(getFragmentContext());
            adLayoutContainer.addView(ringProgressDialog);
            adLayoutContainer.invalidate();

            new WaterfallAdLoader(getFragmentContext(), adResultSet -> {
                buttonRequestWaterfall.setEnabled(true);
                buttonRequestWaterfall.setTextColor(Color.WHITE);
                adLayoutContainer.removeView(ringProgressDialog);
                adLayoutContainer.invalidate();

                if (adResultSet == null) {
                    CalldoradoLog.debug(TAG, "adResultSet is null..returning");
                    return;
                }

                // The loaded ad view is taken from the result's ad loader; if either the view or
                // the frame is missing, the result is only logged.
                final ViewGroup adView = adResultSet.getAdLoader().getAdView();
                if (adView == null || adLayoutContainer == null) {
                    CalldoradoLog.warn(TAG, "adView or adLayoutContainer is null    " +
                            "adView = null? " + (adView == null) + "," +
                            "        adLayoutContainer = null? " + (adLayoutContainer == null));
                    return;
                }

                // A view can have only one parent, and addView throws if the ad view is still
                // attached elsewhere, so it is detached first.
                final ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }

                CalldoradoLog.debug(TAG, "adView=" + adView.toString());
                CalldoradoLog.debug(TAG,
                        "adView dim = " + adView.getWidth() + "," + adView.getHeight());
                // Clears the previous ad, and any leftover views, before adding the new one.
                adLayoutContainer.removeAllViews();

                // The scroll waits for a layout pass so the new ad's height is known. The flag
                // makes only the first layout after a request scroll, even though a new listener
                // is added on every successful load.
                adLayoutContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    if (customWaterfallShouldScrollToBottom) {
                        customWaterfallShouldScrollToBottom = false;
                        mainScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                adLayoutContainer.addView(adView);
            }, AdResultSet.LoadedFrom.CALL);

            // Scrolls right away so the progress ring below the button is visible while loading.
            mainScrollView.fullScroll(View.FOCUS_DOWN);
        });

        ll.addView(buttonRequestWaterfall);
        ll.addView(adLayoutContainer);
        return ll;
    }

    /**
     * Rebuilds adZoneList from the container. It keeps a zone only if its name contains
     * "interstitial" or equals "completed_in_phonebook_business_bottom", so other zones never
     * reach the spinner.
     */
    private void getZones() {
        adZoneList = new AdZoneList();
        AdZoneList adZoneListTemp = adContainer.getAdZoneList();
        if (adZoneListTemp != null) {
            for (AdZone adZone : adZoneListTemp) {
                if (adZone.getName().contains("interstitial") || (adZone.getName()).equals("completed_in_phonebook_business_bottom")) {
                    adZoneList.add(adZone);
                }
            }
        }

    }

    /**
     * Lays out the spinner above a horizontal row of 150dp height. The row splits its width 9:1
     * between the waterfall list and the "+" button, so on a 1000px row the list gets 900px.
     */
    private View createWaterfallRecyclerView() {
        final LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        // initSpinner must run before initRecyclerView, because the recycler picks its initial
        // zone from zoneNames.
        initSpinner();
        initRecyclerView();

        Button addBtn = createAddBtn();

        final LinearLayout recyclerLayout = new LinearLayout(context);
        recyclerLayout.setOrientation(LinearLayout.HORIZONTAL);

        recyclerLayout.addView(waterfallRecyclerView, new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 9));
        recyclerLayout.addView(addBtn, new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        lp.setMargins(0, ViewUtils.dpToPx(context, 8), 0, ViewUtils.dpToPx(context, 8));

        ll.addView(zoneSpinner, lp);
        ll.addView(recyclerLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context, 150)));
        return ll;
    }

    private Button createAddBtn() {
        final Button btn = new Button(context);
        btn.setText("+");
        btn.setTextColor(Color.GREEN);
        btn.setBackgroundColor(Color.rgb(195, 197, 201));
        btn.setTextSize(32);
        btn.setOnClickListener(view -> {
            // Adding a provider only works when a real zone is selected; when the "+ New Zone"
            // placeholder is selected, nothing happens.
            if (!((String) zoneSpinner.getSelectedItem()).contains("New")) {
                addProvider();
            }
        });
        return btn;
    }

    /**
     * Shows the first filtered zone's profiles when at least one real zone exists (size > 1
     * because of the trailing "+ New Zone"). Otherwise it shows a detached empty list. Drag
     * handles in the adapter start drags through touchHelper, and WaterfallItemTouchCallback maps
     * those drags onto adProfileList.
     */
    public void initRecyclerView() {
        // Example: zoneNames ["aftercall_enter_interstitial", "+ New Zone"] has size 2, so the
        // profiles of "aftercall_enter_interstitial" are shown.
        if (zoneNames.size() > 1) {
            // Get adprofilemodels from the correct zone
            adProfileList = adContainer.getAdZoneList().getZone(zoneNames.get(0)).getAdProfileList();
        } else {
            adProfileList = new AdProfileList();
        }
        waterfallAdapter = new RecyclerListAdapter(context, adProfileList, holder -> {
            touchHelper.startDrag(holder);
        }, 1);
        waterfallRecyclerView = new RecyclerView(context);
        waterfallRecyclerView.setHasFixedSize(true);
        waterfallRecyclerView.setAdapter(waterfallAdapter);
        waterfallRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ItemTouchHelper.Callback callback =
                new com.calldorado.android.ui.debugDialogItems.waterfall.WaterfallItemTouchCallback(waterfallAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(waterfallRecyclerView);

        // On every touch the RecyclerView asks its ancestors, including the enclosing ScrollView,
        // not to intercept the gesture. This keeps the vertical scroll view from stealing
        // horizontal drags and swipes. Returning false still lets the RecyclerView handle the
        // event normally.
        waterfallRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                rv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        waterfallRecyclerView.setBackgroundColor(Color.rgb(242, 244, 247));
    }

    /**
     * Rebuilds zoneNames from a fresh getZones and installs a new SpinnerAdapter. It is called
     * again after every zone add or removal, which resets the spinner's items.
     */
    private void initSpinner() {
        getZones();

        zoneNames = new ArrayList<>();
        for (AdZone adZone : adZoneList) {
            zoneNames.add(adZone.getName());
        }

        // Add default value
        zoneNames.add("+ New Zone");

        // The adapter calls back with a position: the last position (the "+ New Zone" entry) opens
        // addZone, and any other position removes that zone.
        SpinnerAdapter adapter = new SpinnerAdapter(context, R.layout.cdo_item_waterfall_zone, zoneNames, itemPosition -> {
            // Check if user wants to add a new zone
            if (itemPosition == zoneNames.size() - 1) {
                // Add a new zone
                addZone();
            } else {
                removeZone(itemPosition);
            }
        });

        zoneSpinner.getBackground().setColorFilter(getResources().getColor(R.color.debug_text), PorterDuff.Mode.SRC_ATOP);
        zoneSpinner.setAdapter(adapter);
        zoneSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Shows a chooser of provider names, with the interstitial array for zones whose name contains
     * "interstitial" (case-insensitive) and the default array otherwise. The chosen name is
     * appended as a new AdProfileModel to the end of the selected zone's waterfall.
     */
    private void addProvider() {
        String[] items;
        // The zone name is captured when the dialog opens, so the click handler writes to that
        // zone even if the spinner selection changes later.
        String zoneName = zoneNames.get(zoneSpinner.getSelectedItemPosition());
        if (zoneName.toLowerCase().contains("interstitial")) {
            items = getResources().getStringArray(R.array.interstitial_items);
        } else {
            items = getResources().getStringArray(R.array.default_items);
        }

        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        LayoutInflater inflater = getLayoutInflater();
        View bla = inflater.inflate(R.layout.cdo_list, null);
        dialog.setView(bla);
        dialog.setTitle("Add provider");

        ListView list = (ListView) bla.findViewById(R.id.listView1);

        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, items);

        list.setAdapter(adapter);
        list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (waterfallAdapter != null) {
                    AdProfileModel adProfileModel = new AdProfileModel(items[position]);
                    if (zoneName.toLowerCase().contains("interstitial")) {
                        adProfileModel.setAdType("INTERSTITIAL");
                    }
                    // The new model is appended to the container's list for this zone, so it
                    // becomes the last step of that waterfall.
                    adContainer.getAdZoneList().getZone(zoneName).getAdProfileList().add(adProfileModel);
                    getZones();
                    adProfileList = adContainer.getAdZoneList().getZone(zoneName).getAdProfileList();
                    waterfallAdapter.setAdProfileList(adProfileList);
                    waterfallAdapter.notifyDataSetChanged();
                    // Scrolls to the new last item; adProfileList is non-empty here because an
                    // item was just added.
                    waterfallRecyclerView.smoothScrollToPosition(adProfileList.size() - 1);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Offers the default zone and four fixed interstitial zone names, minus those already in the
     * filtered adZoneList, and adds the chosen one as a new empty AdZone to the container.
     */
    private void addZone() {
        List<String> zones = new ArrayList<>();
        zones.add(AdZoneHelper.getDefaultZone());
        zones.add("aftercall_enter_interstitial");
        zones.add("aftercall_exit_interstitial");
        zones.add("settings_enter_interstitial");
        zones.add("settings_exit_interstitial");

        List<String> usedZones = new ArrayList<>();
        for (AdZone adZone : adZoneList) {
            usedZones.add(adZone.getName());
        }
        // removeAll drops every candidate whose name is already used, so the same zone cannot be
        // added twice through this dialog.
        zones.removeAll(usedZones);

        AlertDialog dialog = new AlertDialog.Builder(context).create();

        LayoutInflater inflater = getLayoutInflater();
        View bla = inflater.inflate(R.layout.cdo_list, null);
        dialog.setView(bla);
        dialog.setTitle("Add zone");

        ListView list = (ListView) bla.findViewById(R.id.listView1);

        list.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, zones));
        list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adContainer.getAdZoneList().add(new AdZone(zones.get(position)));
                zoneNames.add(zones.get(position));
                // initSpinner rebuilds zoneNames from the container, so the add on the line above
                // is replaced. Afterwards index size-2 is the last real zone, the one just before
                // "+ New Zone".
                initSpinner();
                if (zoneNames.size() > 1) {
                    // Example: filtered zones [a, b] give zoneNames [a, b, "+ New Zone"], so index
                    // 1 selects b.
                    adProfileList = adZoneList.get(zoneNames.size() - 2).getAdProfileList();
                    zoneSpinner.setSelection(zoneNames.size() - 2);
                }
                waterfallAdapter.setAdProfileList(adProfileList);
                dialog.dismiss();
            }
        });
        // Cancelling returns the adapter and spinner to index 0, so the list does not stay on the
        // "+ New Zone" placeholder that opened the dialog.
        dialog.setOnCancelListener((dialog1) -> {
            if (adContainer.getAdZoneList().size() > 0) {
                adProfileList = adContainer.getAdZoneList().get(0).getAdProfileList();
                waterfallAdapter.setAdProfileList(adProfileList);
                waterfallAdapter.notifyDataSetChanged();
                zoneSpinner.setSelection(0);
            }
        });
        dialog.show();
    }

    /**
     * Removes the zone at spinner position id from the container, rebuilds the filtered list and
     * spinner, then shows the first remaining zone's profiles or an empty list when none remain.
     */
    private void removeZone(int id) {
        String zone = zoneNames.get(id);
        adContainer.getAdZoneList().removeZone(zone);
        getZones();
        initSpinner();

        if (adZoneList.size() > 0) {
            adProfileList = adZoneList.get(0).getAdProfileList();
            waterfallAdapter.setAdProfileList(adProfileList);
            waterfallAdapter.notifyDataSetChanged();
        } else {
            waterfallAdapter.setAdProfileList(new AdProfileList());
            waterfallAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int id, long l) {
        String selectedZone = zoneNames.get(id);
        if (!selectedZone.contains("New")) {
            adProfileList = adContainer.getAdZoneList().getZone(selectedZone).getAdProfileList();
            waterfallAdapter.setAdProfileList(adProfileList);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Builds two mutually exclusive load-policy buttons and an interval row. The button for the
     * current policy is disabled, and the interval row is visible only while the policy value is 4
     * ("Load Always").
     */
    private View createAdTimeoutLayout2() {
        LinearLayout layout = new LinearLayout(context);

        layout.setOrientation(LinearLayout.VERTICAL);

        final LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout timeoutLayout = new LinearLayout(context);
        timeoutLayout.setOrientation(LinearLayout.HORIZONTAL);

        Button mByUserLoadsAdButton = new Button(context);
        mByUserLoadsAdButton.setText("Load Always");

        Button mByUserLoadsAdButton2 = new Button(context);
        mByUserLoadsAdButton2.setText("Load on call");

        if (clientConfig.getAdLoadingPolicy() == 4) {
            mByUserLoadsAdButton2.setEnabled(true);
            mByUserLoadsAdButton.setEnabled(false);
        } else {
            mByUserLoadsAdButton2.setEnabled(false);
            mByUserLoadsAdButton.setEnabled(true);
        }

        TextView textView = new TextView(context);
        textView.setText("Load intervals: (sec)");
        textView.setTextColor(Color.BLACK);

        final EditText editText = new EditText(getContext());
        editText.setHint("(0=default)");
        editText.setTextColor(Color.BLACK);

        Button button2 = new Button(getContext());
        button2.setText("Ok");

        // Empty input is ignored silently, and non-numeric input (as judged by
        // ViewUtils.isNumeric) returns without feedback. Any other value is stored in clientConfig
        // as the debug ad timeout before the version check.
        button2.setOnClickListener(view -> {
            final String input = editText.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                if (!ViewUtils.isNumeric(input)) {
                    return;
                }
                clientConfig.setDebugAdTimeout(Long.valueOf(input));
                CalldoradoLog.debug(TAG, "time = " + input);
                // Before Lollipop, a fresh binding pushes the stored timeout into the running
                // AdLoadingService and refreshes the waterfall and buffer counters. On newer
                // versions only the stored value changes and a toast is shown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    Intent androidNservice = new Intent(context, AdLoadingService.class);
                    context.bindService(androidNservice, new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                            CalldoradoLog.debug(TAG, "binding to AdLoadingService to set debug time");
                            CalldoradoLog.debug(TAG, "clientConfig.getDebugAdTimeout() = "
                                    + clientConfig.getDebugAdTimeout());
                            // Sets the shared static flag that onStop and onBufferIncoming check.
                            DebugActivity.isAdServiceBound = true;
                            AdLoadingService adLoadingService =
                                    ((AdLoadingService.LocalBinder) rawBinder)
                                            .getService();

                            adLoadingService.setDebugAdTimeout(clientConfig.getDebugAdTimeout());
                            Toast.makeText(context, "Debug time updated = " + input, Toast.LENGTH_SHORT).show();

                            updateStartID(adLoadingService.getActiveWaterfallCount(),
                                    CalldoradoApplication.getInstance(context)
                                            .getAdResultBuffer().getBufferSize());
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName className) {
                            DebugActivity.isAdServiceBound = false;
                            CalldoradoLog.debug(TAG, "unbinding from AdLoadingService");
                        }
                    }, Context.BIND_AUTO_CREATE);
                } else {
                    Toast.makeText(getFragmentContext(), "Can't be after lollipop", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Selecting "Load Always" stores policy 4, shows the interval row and swaps which button
        // is enabled. "Load on call" below stores 3 and hides the row.
        mByUserLoadsAdButton.setOnClickListener(view -> {
            clientConfig.setAdLoadingPolicy(4);
            timeoutLayout.setVisibility(View.VISIBLE);
            mByUserLoadsAdButton2.setEnabled(true);
            mByUserLoadsAdButton.setEnabled(false);
        });
        mByUserLoadsAdButton2.setOnClickListener(view -> {
            clientConfig.setAdLoadingPolicy(3);
            timeoutLayout.setVisibility(View.GONE);
            mByUserLoadsAdButton2.setEnabled(false);
            mByUserLoadsAdButton.setEnabled(true);
        });

        // Weight 1 with zero width makes each child of a row take an equal share, so the row's
        // three children each get a third.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        LinearLayout.LayoutParams layoutParams2 =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        timeoutLayout.addView(textView, layoutParams);
        timeoutLayout.addView(editText, layoutParams);
        timeoutLayout.addView(button2, layoutParams);

        // Sets the initial visibility to match the stored policy, so the row is correct before any
        // button is pressed.
        timeoutLayout.setVisibility(clientConfig.getAdLoadingPolicy() == 4 ? View.VISIBLE : View.GONE);
        buttonLayout.addView(mByUserLoadsAdButton, layoutParams);
        buttonLayout.addView(mByUserLoadsAdButton2, layoutParams);
        layout.addView(buttonLayout, layoutParams2);
        layout.addView(timeoutLayout, layoutParams2);
        return layout;
    }


    /**
     * Creates the bold header of the Waterfall section.
     */
    private View createWaterfallHeader() {
        final TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setText("\nWaterfalls:");
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    /**
     * Creates the "waterfallStatusTv" TextView which displays the status
     * of the latest waterfall.
     * <p>
     * Also Total Counters text view with TotalCouters of InterstitialControllerRequest
     * InterstitialDFPRequest, InterstitialFailed, InterstitialSuccess etc
     * <p>
     * The "Set custom waterfall" and "Reset waterfall" buttons are created but not added.
     *
     * @return LinearLayout containing waterfall elements
     */
    private View createWaterfallLayout() {
        // Only the status TextView and the counters are added. The two buttons and their handlers
        // are built but never attached to the layout.
        LinearLayout containerLayout = new LinearLayout(getContext());
        containerLayout.setOrientation(LinearLayout.VERTICAL);

        waterfallStatusTv = new TextView(getContext());
        waterfallStatusTv.setTextColor(Color.BLACK);
        containerLayout.addView(waterfallStatusTv,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final Button showWaterfallButton = new Button(getContext());
        showWaterfallButton.setText("Set custom waterfall");
        showWaterfallButton.setOnClickListener(new OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       Intent intent = new Intent(getContext(), WaterfallActivity.class);
                                                       if (getContext() != null) {
                                                           getContext().startActivity(intent);
                                                       }
                                                   }
                                               }
        );

        final Button resetWaterfallButton = new Button(getContext());
        resetWaterfallButton.setText("Reset waterfall");
        resetWaterfallButton.setOnClickListener(new OnClickListener() {

                                                    @Override
                                                    public void onClick(View view) {
                                                        // Clears the stored ad list flag and zone data, then
                                                        // asks AdListRefresher for a new ad list.
                                                        CalldoradoApplication application = CalldoradoApplication.getInstance(getActivity());
                                                        application.getClientConfig().setHasAdList(false);
                                                        CalldoradoLog.debug(TAG, "Requesting new ad list");
                                                        application.getAdContainer().setAdZoneData("");
                                                        AdListRefresher.requestAdList(context, TAG);
                                                    }
                                                }
        );

        // The counters are read once when the view is built and are not refreshed by later
        // broadcasts.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\nTotal counters:");
        stringBuilder.append("\nTotalAftercallCounter=").append(clientConfig.getTotalAftercallCounter());
        stringBuilder.append("\nTotalInterstitialControllerRequestCounter=").append(clientConfig.getTotalInterstitialControllerRequestCounter());
        stringBuilder.append("\nTotalInterstitialDFPRequestCounter=").append(clientConfig.getTotalInterstitialDFPRequestCounter());
        stringBuilder.append("\nTotalInterstitialFailed=").append(clientConfig.getTotalInterstitialFailed());
        stringBuilder.append("\nTotalInterstitialSuccess=").append(clientConfig.getTotalInterstitialSuccess());
        stringBuilder.append("\nTotalLoadscreenStarted=").append(clientConfig.getTotalLoadscreenStarted());
        stringBuilder.append("\nTotalTimeouts=").append(clientConfig.getTotalTimeouts());
        stringBuilder.append("\nTotalInterstitialsShown=").append(clientConfig.getTotalInterstitialsShown());

        TextView totalCountersTv = new TextView(context);
        totalCountersTv.setTextColor(Color.BLACK);
        totalCountersTv.setText(stringBuilder.toString());

        containerLayout.addView(totalCountersTv);

        return containerLayout;
    }

    /**
     * The text is a placeholder until updateStartID replaces it with the active waterfall count.
     */
    public void createActiveWaterfallTextView() {
        activeWaterfallTv = new TextView(context);
        activeWaterfallTv.setText("Active waterfalls");
        activeWaterfallTv.setTextColor(Color.BLACK);
    }

    /**
     * The text is a placeholder until updateStartID replaces it with the buffer size.
     */
    public void createBufferSizeTextView() {
        buffersizeTv = new TextView(context);
        buffersizeTv.setText("Buffersize");
        buffersizeTv.setTextColor(Color.BLACK);
    }

    public View createAdProviderSDKTextView() {
        final TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        StringBuilder stringBuilder = new StringBuilder();
        // The fixed comma-separated dependency list is shown with one entry per line, by replacing
        // each comma with a newline.
        stringBuilder.append("Ad providers: \n").append("com.google.android.gms:play-services-ads:17.1.1,com.facebook.android:audience-network-sdk:5.1.0,com.mopub:mopub-sdk-banner:5.4.1,com.smaato:soma:9.1.3,com.flurry.android:ads:8.2.0,com.mopub:mopub-sdk-native-video:5.4.1".replace(",", "\n"));
        textView.setText(stringBuilder.toString());
        return textView;
    }

    /**
     * Holds startIdTv, whose text is set only here; updateStartID only invalidates it.
     */
    public View createForceNoFillLayout() {
        LinearLayout sampleLayout = new LinearLayout(context);
        sampleLayout.setOrientation(LinearLayout.HORIZONTAL);
        startIdTv = new TextView(context);
        startIdTv.setText("Ad loading service start cmd ID = 0");
        startIdTv.setTextColor(Color.BLACK);
        sampleLayout.addView(startIdTv);

        return sampleLayout;
    }

    /**
     * Stores the page name "Ads" under "PAGE_NAME_KEY" in the fragment arguments.
     */
    public static AdFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("PAGE_NAME_KEY", NAME);
        AdFragment fragment = new AdFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Called with ad profile model details and updates waterfall UI
     * Function should be called with proper adprofilemodel parameters
     * Will update call times, trigger, error and the state of each ad profile.
     *
     * @param activeModel AdProfileModel to update
     */
    private void updateWaterfallStatus(AdProfileModel activeModel) {
        // Returns without drawing anything when the container, its zone list, or the default zone
        // is missing.
        if (adContainer == null ||
                adContainer.getAdZoneList() == null ||
                adContainer.getAdZoneList().getZone(AdZoneHelper.getDefaultZone()) == null) {
            return;
        }
        // Get adprofilemodels from the correct zone
        AdProfileList adProfileModels =
                adContainer.getAdZoneList().getZone(AdZoneHelper.getDefaultZone()).getAdProfileList();

        // This also switches the waterfall adapter to the default zone's live list, whatever zone
        // the spinner currently shows.
        adProfileList = adProfileModels;
        waterfallAdapter.setAdProfileList(adProfileList);
        CalldoradoLog.debug(TAG, "adProfileModels size = " + adProfileModels.size());

        // The text is rebuilt from scratch each time. Times come from getInvestigationParam, and
        // "-" means no time is recorded.
        waterfallStatusTv.setText("");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("Zone=")
                .append(AdZoneHelper.getDefaultZone())
                .append("\n");

        stringBuilder.append("Latest call start = ").append(getInvestigationParam("INVESTIGATION_KEY_LATEST_CALL_START"));
        stringBuilder.append(", end = ").append(getInvestigationParam("INVESTIGATION_KEY_LATEST_CALL_END"));
        stringBuilder.append("\n");

        stringBuilder.append("Waterfall trigger=").append(getInvestigationParam("INVESTIGATION_KEY_TRIGGER_NAME"));
        stringBuilder.append(" at ").append(getInvestigationParam("INVESTIGATION_KEY_TRIGGER_TIME_START"));
        stringBuilder.append("\n");

        // The error line is added only when a non-empty error is stored.
        if (!TextUtils.isEmpty(getInvestigationParam("INVESTIGATION_KEY_WATERFALL_ERROR"))) {
            stringBuilder.append("Waterfall error=");
            stringBuilder.append(getInvestigationParam("INVESTIGATION_KEY_WATERFALL_ERROR"));
            stringBuilder.append("\n");
        }

        boolean wasLoaded = false;
        // Loop through the adprofilemodels and build string
        for (AdProfileModel adProfileModel : adProfileModels) {
            // All non-null profiles are listed. A profile whose identifier equals activeModel's
            // also sets wasLoaded when its status is exactly "SUCCESS", and a null activeModel
            // never sets it.
            if (adProfileModel != null && activeModel != null && adProfileModel.getIdentifier() != null && adProfileModel.getIdentifier().equals(activeModel.getIdentifier())) {
                stringBuilder.append(buildStringModel(adProfileModel));
                if (adProfileModel.getStatus().equals("SUCCESS")) {
                    wasLoaded = true;
                }
            } else if (adProfileModel != null) {
                stringBuilder.append(buildStringModel(adProfileModel));
            } else {
                CalldoradoLog.warn(TAG, "adProfileModel==null, not updating");
            }
        }
        // wasLoaded implies activeModel is non-null, so the reads below are safe from null. Height
        // -1 prints "Dynamic_height", height 0 prints no size line, and any other height prints
        // height then width, so adHeight 250 and adWidth 300 give "250X300".
        if (wasLoaded) {
            String adTypeLoaded = "\nAd type loaded: " + activeModel.getAdType();
            String adSizeLoaded;
            if (activeModel.adHeight == -1) {
                adSizeLoaded = "\nAd size loaded: " + "Dynamic_height";
            } else {
                adSizeLoaded = "\nAd size loaded: " + activeModel.adHeight + "X" + activeModel.adWidth;
            }
            if (!activeModel.getAdType().isEmpty()) {
                stringBuilder.append(adTypeLoaded);
            }
            if (activeModel.adHeight != 0) {
                stringBuilder.append(adSizeLoaded);
            }
        }
        // SPANNABLE keeps the bold and color spans from buildStringModel on the shown text.
        waterfallStatusTv.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        waterfallStatusTv.invalidate();
    }

    /**
     * Reads one value from the "investigation_prefs" preferences. Names and errors are returned as
     * stored, with "" when absent. Times are stored as epoch milliseconds and formatted as
     * HH:mm:ss:SSS in the default locale and time zone. A missing or zero time gives "-", and an
     * unknown key gives "".
     */
    private String getInvestigationParam(String investigationKeyTriggerTimeStart) {
        SharedPreferences sharedPreferences = getFragmentContext()
                .getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        StringBuilder stringBuilder = new StringBuilder();
        java.text.DateFormat androidNtimeToString = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(investigationKeyTriggerTimeStart)) {
            stringBuilder.append(sharedPreferences.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(investigationKeyTriggerTimeStart)) {
            long timeMillis = sharedPreferences.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0L);
            stringBuilder.append(timeMillis == 0 ? "-" : androidNtimeToString.format(timeMillis));
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(investigationKeyTriggerTimeStart)) {
            long timeMillis = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0L);
            stringBuilder.append(timeMillis == 0 ? "-" : androidNtimeToString.format(timeMillis));
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(investigationKeyTriggerTimeStart)) {
            long timeMillis = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0L);
            stringBuilder.append(timeMillis == 0 ? "-" : androidNtimeToString.format(timeMillis));
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(investigationKeyTriggerTimeStart)) {
            stringBuilder.append(sharedPreferences.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        }
        return stringBuilder.toString();
    }

    /**
     * Builds string of AdProfileModel in pretty visuals to the surface
     *
     * @param adProfileModel AdProfileModel to construct from
     * @return String with ad provider and relevant details of AdProfileModel
     */
    private SpannableStringBuilder buildStringModel(AdProfileModel adProfileModel) {
        // Builds one line per profile in the form "PROVIDER: STATUS", followed by any of s=start,
        // e=end, d=duration ms., n=network, kbps and loadedFrom that are present. For example:
        // "NAME: SUCCESS, s=10:00:01:200 e=10:00:01:550 d=350ms.".
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        CalldoradoLog.info(TAG, adProfileModel.toString());
        Spannable spannableCountry = new SpannableString(adProfileModel.getProviderName().toUpperCase());
        spannableCountry.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getProviderName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append(spannableCountry).append(": ");

        // Status colors: SUCCESS is green and bold, anything starting with FAILED is red and bold
        // (so failure details after the prefix still match), NOT_REQUESTED is blue, IN_TRANSIT is
        // black and bold, and anything else is black.
        Spannable spannableAdProvider = new SpannableString(adProfileModel.getStatus());
        if (adProfileModel.getStatus().equals(String.valueOf(AdRequestStatus.SUCCESS))) {
            spannableAdProvider.setSpan(new ForegroundColorSpan(
                            Color.GREEN), 0, adProfileModel.getStatus().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableAdProvider.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (adProfileModel.getStatus().startsWith(String.valueOf(AdRequestStatus.FAILED))) {
            spannableAdProvider.setSpan(new ForegroundColorSpan(
                            Color.RED), 0, adProfileModel.getStatus().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableAdProvider.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (adProfileModel.getStatus().equals(String.valueOf(AdRequestStatus.NOT_REQUESTED))) {
            spannableAdProvider.setSpan(new ForegroundColorSpan(
                            Color.BLUE), 0, adProfileModel.getStatus().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (adProfileModel.getStatus().equals(String.valueOf(AdRequestStatus.IN_TRANSIT))) {
            spannableAdProvider.setSpan(new ForegroundColorSpan(
                            Color.BLACK), 0, adProfileModel.getStatus().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableAdProvider.setSpan(new StyleSpan(Typeface.BOLD), 0, adProfileModel.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableAdProvider.setSpan(new ForegroundColorSpan(
                            Color.BLACK), 0, adProfileModel.getStatus().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        stringBuilder.append(spannableAdProvider);
        // Start, end and duration use "-" to mean unset, and such fields are left out of the line.
        if (!"-".equals(adProfileModel.getStartTime())) {
            stringBuilder
                    .append(", s=").append(adProfileModel.getStartTime());
        }

        if (!"-".equals(adProfileModel.getEndTime())) {
            stringBuilder
                    .append(" e=").append(adProfileModel.getEndTime());
        }

        if (!"-".equals(adProfileModel.getDuration())) {
            stringBuilder
                    .append(" d=").append(adProfileModel.getDuration())
                    .append("ms.");
        }

        if (adProfileModel.getNetworkInfo() != null) {
            stringBuilder.append(", n=").append(adProfileModel.getNetworkInfo());
        }

        // A kbps of 0 is treated as unmeasured and omitted.
        if (adProfileModel.getKbps() != 0) {
            stringBuilder.append(", kbps=").append(String.valueOf(adProfileModel.getKbps()));
        }

        if (adProfileModel.getLoadedFrom() != null) {
            stringBuilder.append(", loadedFrom=").append(String.valueOf(adProfileModel.getLoadedFrom()));
        }
        stringBuilder.append("\n");

        return stringBuilder;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (zoneNames != null && zoneNames.size() > 1) {
            // Get adprofilemodels from the correct zone
            adProfileList = adContainer.getAdZoneList().getZone(zoneNames.get(0)).getAdProfileList();
        } else {
            adProfileList = new AdProfileList();
            while (adProfileList.size() > 0) {
                adProfileList.remove(0);
            }
        }
        waterfallAdapter.setAdProfileList(adProfileList);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receiver is registered only while the fragment is started, so status broadcasts sent
        // while it is stopped are not received.
        LocalBroadcastManager.getInstance(context).registerReceiver(
                waterfallUpdateReceiver,
                new IntentFilter(AD_DEBUG_BROADCAST_ACTION)
        );
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(waterfallUpdateReceiver);
        // The shared static bound flag, together with the version check, limits unbinding to the
        // pre-Lollipop case where createContentView bound adLoadingConnection. The flag is then
        // cleared so a second onStop does not unbind again.
        if (DebugActivity.isAdServiceBound
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            context.unbindService(adLoadingConnection);
            DebugActivity.isAdServiceBound = false;
        }

        super.onStop();
    }

    /**
     * Writes the active waterfall count and buffer size into their TextViews.
     */
    final void updateStartID(int commandId, int bufferSize) {
        activeWaterfallTv.setText("Active waterfalls = " + commandId);
        buffersizeTv.setText("Buffersize = " + bufferSize);
        activeWaterfallTv.invalidate();
        buffersizeTv.invalidate();
        startIdTv.invalidate();
    }

    /**
     * Rebuilds the buffer list: it removes the previous queue view, then appends a header with the
     * buffer size and one line per AdResultSet, as described by the result itself. It does nothing
     * until the service connection has set adLoadingService.
     */
    private void setBufferLayout() {
        if (adLoadingService == null) {
            return;
        }

        if (adQueueLayout != null) {
            adLayout.removeView(adQueueLayout);
            adLayout.invalidate();
        }

        adQueueLayout = new LinearLayout(context);
        adQueueLayout.setOrientation(LinearLayout.VERTICAL);

        final AdResultBuffer buffer =
                CalldoradoApplication.getInstance(context).getAdResultBuffer();

        final TextView tv = new TextView(context);
        tv.setTextColor(Color.BLACK);
        tv.setText("\nAd queue buffer length is = " + buffer.size() + "\n");
        CalldoradoLog.debug(TAG, "Ad queue buffer length is = " + buffer.size());
        adQueueLayout.addView(tv);

        for (AdResultSet resultSet : buffer) {
            final TextView tv2 = new TextView(context);
            tv2.setText("Ad buffer item = " + resultSet.describe(getContext()));
            CalldoradoLog.debug(TAG, "Ad buffer item = " + resultSet.describe(getContext()));
            tv2.setTextColor(Color.BLACK);
            adQueueLayout.addView(tv2);
        }

        adLayout.addView(adQueueLayout);
        adLayout.invalidate();
    }

    /**
     * Connection used by the pre-Lollipop bind in createContentView. On connect it stores the
     * service, draws the buffer and counters, and registers this fragment as the buffer listener,
     * so later results arrive through onBufferIncoming.
     */
    private final ServiceConnection adLoadingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            CalldoradoLog.debug(TAG, "binding to AdLoadingService to set debug ad info");
            DebugActivity.isAdServiceBound = true;
            adLoadingService = ((AdLoadingService.LocalBinder) rawBinder).getService();

            setBufferLayout();

            updateStartID(adLoadingService.getActiveWaterfallCount(),
                    CalldoradoApplication.getInstance(context)
                            .getAdResultBuffer().getBufferSize());

            adLoadingService.setBufferListener(AdFragment.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            DebugActivity.isAdServiceBound = false;
            CalldoradoLog.debug(TAG, "unbinding from AdLoadingService");
        }
    };

    @Override
    public void onBufferIncoming() {
        CalldoradoLog.debug(TAG, "onBufferIncoming");
        if (DebugActivity.isAdServiceBound) {
            setBufferLayout();
        }
    }

    @Override
    public String getFragmentName() {
        return NAME;
    }

    /**
     * Returns -1 rather than a layout resource id; this fragment builds all its views in
     * createContentView.
     */
    @Override
    protected int getContentLayoutId() {
        return -1;
    }

    @Override
    public void onPageSelected() {
    }
}
