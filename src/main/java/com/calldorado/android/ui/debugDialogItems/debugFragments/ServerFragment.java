/*
 * Builds a scrollable debug page that shows and edits the shared ClientConfig. The page has a
 * summary of third-party condition flags, buttons that send and re-fetch config through
 * DebugTaskDialog, checkboxes for debug config, the staging endpoint and demo mode, and two rows
 * of numbered buttons that pick a FAN layout and zone. createView assembles every section in
 * order, and the helper builders depend on the context it sets first. Each control reads its
 * starting state from config and writes changes back to it. The staging switch only takes effect
 * after a date-based password dialog reports success through PasswordCallback; otherwise the
 * checkbox is reverted.
 */
package com.calldorado.android.ui.debugDialogItems.debugFragments;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.ad.AdLoadingJobService;
import com.calldorado.android.ad.AdLoadingService;
import com.calldorado.android.ui.debugDialogItems.DebugActivity;
import com.calldorado.android.ui.debugDialogItems.DebugTaskDialog;
import com.calldorado.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ServerFragment extends DebugBaseFragment {
    public static final String logTag = ServerFragment.class.getSimpleName();
    /**
     * Assigned at the start of createView and read by createConditionsView, createLayoutSelector
     * and createZoneSelector, so those helpers must only run after that assignment.
     */
    Context context;

    /**
     * Evaluated once when the fragment is constructed; config is the ClientConfig that the
     * checkboxes, the conditions text and the final dump read and write.
     */
    final CalldoradoApplication app = CalldoradoApplication.getInstance(context);
    final ClientConfig config = app.getClientConfig();

    /**
     * Hold the six zone buttons from createZoneSelector by their number, so a click on any one can
     * reset all six to white before marking itself green.
     */
    Button zoneButton0;
    Button zoneButton1;
    Button zoneButton2;
    Button zoneButton3;
    Button zoneButton4;
    Button zoneButton5;

    /**
     * Hold the five layout buttons from createLayoutSelector by their number, used the same way as
     * the zone buttons for single-selection highlighting.
     */
    Button layoutButton0;
    Button layoutButton1;
    Button layoutButton2;
    Button layoutButton3;
    Button layoutButton4;

    @Override
    protected View createView(View view) {
        context = getContext();
        final ViewGroup scrollView = DebugTaskDialog.createScrollContainer(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(createConditionsView());
        linearLayout.addView(createDivider());
        final Button sendConfig = new Button(getContext());
        sendConfig.setText("Send config");
        // onStart disables the button and relabels it while the task runs, and onFinish restores
        // both, so taps during a send do nothing.
        sendConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugTaskDialog.sendConfig(getContext(), new DebugTaskDialog.TaskListener() {

                    @Override
                    public final void onStart() {
                        sendConfig.setEnabled(false);
                        sendConfig.setText("Sending config...");
                    }

                    @Override
                    public final void onFinish() {
                        sendConfig.setEnabled(true);
                        sendConfig.setText("Send config");
                    }
                });
            }
        });
        linearLayout.addView(sendConfig);


        LinearLayout subLayout = new LinearLayout(getContext());
        subLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView configTitle = new TextView(context);
        configTitle.setTextColor(Color.BLACK);
        configTitle.setText(" Debug config");
        final CheckBox getConfigCheckBox = new CheckBox(getContext());
        // Starts from the stored flag and writes every toggle straight back with setDebugConfig,
        // with no confirmation step.
        getConfigCheckBox.setChecked(config.isDebugConfig());
        // setButtonTintList exists from API 21 only. Both colour entries are dark grey, so the box
        // is tinted dark grey whichever state entry matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int states[][] = {{0}, {1}};
            int colors[] = {Color.DKGRAY, Color.DKGRAY};
            getConfigCheckBox.setButtonTintList(new ColorStateList(states, colors));

        }
        getConfigCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                config.setDebugConfig(b);
            }
        });
        final Button updateConfig = new Button(getContext());
        updateConfig.setText("Update config");
        // Same disable-and-relabel pattern as the send button, showing "Getting config..." until
        // onFinish.
        updateConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugTaskDialog.updateConfig(getContext(), new DebugTaskDialog.TaskListener() {

                    @Override
                    public final void onStart() {
                        updateConfig.setEnabled(false);
                        updateConfig.setText("Getting config...");
                    }

                    @Override
                    public final void onFinish() {
                        updateConfig.setEnabled(true);
                        updateConfig.setText("Update config");
                    }
                });
            }
        });
        subLayout.addView(configTitle);
        subLayout.addView(getConfigCheckBox);
        subLayout.addView(updateConfig);
        linearLayout.addView(subLayout);
        linearLayout.addView(createDivider());

        LinearLayout serverLayout = new LinearLayout(getContext());
        serverLayout.setOrientation(LinearLayout.HORIZONTAL);
        final CheckBox endPoint = new CheckBox(getContext());
        // Checked means staging. The label names the switch the user would make next, so a checked
        // box reads "Switch to production".
        endPoint.setChecked(config.isStaging());
        endPoint.setTextColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int states[][] = {{0}, {1}};
            int colors[] = {Color.DKGRAY, Color.DKGRAY};
            endPoint.setButtonTintList(new ColorStateList(states, colors));

        }
        endPoint.setText(endPoint.isChecked() ? "Switch to production" : "Switch to staging");
        // By the time this runs the checkbox has already flipped. The new state is only committed
        // if the password matches.
        endPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
                // Kept so onFailure can detach and then reattach this same listener.
                final CompoundButton.OnCheckedChangeListener self = this;
                final ServerFragment.PasswordCallback callback = new ServerFragment.PasswordCallback() {
                    @Override
                    public final void onSuccess() {
                        // Commits the change: the label, the staging flag, the static server URL
                        // and the report URL all follow b. setConfigLoaded(false) marks the config
                        // as not loaded for the newly chosen endpoint.
                        endPoint.setChecked(b);
                        endPoint.setText(b ? "Switch to production" : "Switch to staging");
                        config.setStaging(b);
                        CalldoradoApplication.serverUrl = b ? "https://staging-traffic.server.example" : "https://traffic.server.example";
                        config.setReportUrl(b ? "https://staging-traffic.server.example" : "https://stats.server.example/r/Report.ashx");
                        config.setConfigLoaded(false);
                    }

                    @Override
                    public final void onFailure() {
                        // The listener is detached while reverting so that setChecked(!b) does not
                        // fire onCheckedChanged again and open a second password dialog.
                        endPoint.setOnCheckedChangeListener(null);
                        endPoint.setChecked(!b);
                        endPoint.setOnCheckedChangeListener(self);
                    }
                };

                // The password is the current date formatted as "ddMMEyy"
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Restricted");
                builder.setMessage("Enter the password");
                final EditText editText = new EditText(getContext());
                builder.setView(editText);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // The expected value is rebuilt on every OK press from the device's
                        // current date, using SimpleDateFormat's default locale. Because equality
                        // is exact, the weekday text (pattern letter E) must match that locale's
                        // abbreviation, including its case.
                        String input = editText.getText().toString();
                        // Empty input is rejected before any comparison and handled the same way
                        // as a wrong entry.
                        if (!TextUtils.isEmpty(input)) {
                            StringBuilder sb = new StringBuilder();
                            final Date date = new Date();
                            final String formatted = sb.append(new SimpleDateFormat("ddMMEyy").format(date)).toString();
                            if (formatted.equals(input)) {
                                Toast.makeText(getContext(), "Match!", Toast.LENGTH_SHORT).show();
                                // callback is a final local assigned a new object, so these null
                                // checks always pass and exactly one outcome method runs per
                                // press.
                                if (callback != null)
                                    callback.onSuccess();
                            } else {
                                Toast.makeText(getContext(), "Wrong no match", Toast.LENGTH_SHORT).show();
                                if (callback != null)
                                    callback.onFailure();
                            }
                        } else {
                            Toast.makeText(getContext(), "Wrong empty", Toast.LENGTH_SHORT).show();
                            if (callback != null)
                                callback.onFailure();
                        }
                    }
                });

                // A cancel, such as the back key, reaches onCancel and reverts the checkbox, so
                // only a matching OK changes the staging state.
                builder.setCancelable(true);

                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(final DialogInterface dialogInterface) {
                        if (callback != null)
                            callback.onFailure();
                    }
                });

                builder.show();
            }
        });
        serverLayout.addView(endPoint);
        linearLayout.addView(serverLayout);
        linearLayout.addView(createDivider());


        LinearLayout looloo = new LinearLayout(getContext());
        looloo.setOrientation(LinearLayout.HORIZONTAL);
        final CheckBox demoMode = new CheckBox(getContext());
        // Starts from the stored demo flag; each toggle saves it first, and the rest of the
        // listener then depends on the new value.
        demoMode.setChecked(config.isDemoMode());
        demoMode.setText("Demo mode ");
        demoMode.setTextColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int states[][] = {{0}, {1}};
            int colors[] = {Color.DKGRAY, Color.DKGRAY};
            demoMode.setButtonTintList(new ColorStateList(states, colors));

        }
        demoMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
                // Turning demo mode on sets the ad debug time to -1 and refreshes the ad profiles
                // from config. It then requests ad loading 20 times, tagged "REBOOT_INTENT": as
                // scheduled jobs on API 23 and above, and as service starts below that.
                config.setDemoMode(b);
                if (b) {
                    config.setAdDebugTime(-1);
                    CalldoradoApplication.getInstance(context).getAdProfiles().refresh(config);
                    for (int i = 0; i < 20; i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            AdLoadingJobService.scheduleAdLoadingJob(context, "REBOOT_INTENT");
                        } else {
                            AdLoadingService.startAdLoading(context, "REBOOT_INTENT");
                        }
                    }
                } else {
                    // Turning demo mode off sets the debug time to 0. Only below API 21 does it
                    // then bind to AdLoadingService; from API 21 up it just logs.
                    config.setAdDebugTime(0);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                        final Intent i = new Intent(context, AdLoadingService.class);
                        // BIND_AUTO_CREATE creates the service if it is not running. On connect,
                        // the ad profiles are cleared and refreshed from config and loading is
                        // requested. On the pre-API-23 path the service is started and this
                        // connection is then unbound.
                        context.bindService(i, new ServiceConnection() {
                            @Override
                            public final void onServiceConnected(ComponentName className, IBinder service) {
                                CalldoradoLog.d(logTag, "binding to AdLoadingService to set debug time");
                                // DebugActivity.serviceBound is a static flag shared with
                                // DebugActivity; it is set on connect and cleared on disconnect.
                                DebugActivity.serviceBound = true;
                                CalldoradoApplication.getInstance(context).getAdProfiles().clear();
                                CalldoradoApplication.getInstance(context).getAdProfiles().refresh(config);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    AdLoadingJobService.scheduleAdLoadingJob(context, "REBOOT_INTENT");
                                } else {
                                    AdLoadingService.startAdLoading(context, "REBOOT_INTENT");
                                    context.unbindService(this);
                                }
                            }

                            @Override
                            public final void onServiceDisconnected(ComponentName arg0) {
                                DebugActivity.serviceBound = false;
                                CalldoradoLog.d(logTag, "unbinding from AdLoadingService");
                            }
                        }, Context.BIND_AUTO_CREATE);
                    } else {
                        CalldoradoLog.d(logTag, "Nothing in demo-mode when above lollipop here");
                    }
                }
            }
        });
        looloo.addView(demoMode);
        linearLayout.addView(looloo);

        linearLayout.addView(createDivider());
        linearLayout.addView(createLayoutSelector());
        linearLayout.addView(createDivider());
        linearLayout.addView(createZoneSelector());
        linearLayout.addView(createDivider());
        TextView configText = new TextView(context);
        configText.setTextColor(Color.BLACK);
        // A snapshot taken when the page is built; it is not updated when the controls above
        // change config.
        configText.setText(config.toString());
        linearLayout.addView(configText);
        scrollView.addView(linearLayout);
        return scrollView;
    }

    /**
     * Stores the page name "Server" under PAGE_NAME_KEY in the fragment's arguments before
     * returning it.
     */
    public static ServerFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("PAGE_NAME_KEY", "Server");
        ServerFragment fragment = new ServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a read-only text block in three groups of four third-party entries. The remote
     * switches come from config getters. User acceptance comes from ViewUtils.checkAccepted,
     * applied to the accepted-conditions value and each entry's own value. The install-protection
     * group is built from a value read reflectively from context.
     */
    private View createConditionsView() {
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        StringBuilder sb = new StringBuilder();
        String contextValue;
        // Reads a value from the context through reflection, with obfuscated class and method names
        try {
            // The class name and the method name both come from decodeString, fed with fixed
            // encodedData entries. The method is looked up with no parameters, invoked on context,
            // and its result is cast to String.
            byte nameSeed = (byte) (encodedData[8] - 1);
            byte key = encodedData[38];
            Class<?> contextClass = Class.forName(decodeString(nameSeed, key, (byte) (key + 1)));
            byte methodKey = encodedData[38];
            contextValue = (String) contextClass.getMethod(decodeString(methodKey, (byte) (methodKey + 1), encodedData[38]), new Class[0]).invoke(context, new Object[0]);
        } catch (Throwable th) {
            // Any failure is rethrown unchecked. When the Throwable carries a cause, as an
            // InvocationTargetException from invoke does, the cause is thrown; otherwise the
            // Throwable itself is thrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        // clientDefault is true when the reflected value equals the configured install-protection
        // value. It fills the first, third and fourth install-protection entries, while the second
        // always shows the literal "true".
        boolean clientDefault = contextValue.equals(config.getInstallProtectionValue());
        text.setText(sb.append("3rd party default conditions:\n\nFROM SERVER (remote switch)\nTutela: ").append
                (config.getTutelaRemote()).append("\nTenjin: ").append
                (config.getTenjinRemote()).append("\nP3: ").append
                (config.getP3Remote()).append("\nCuebiq: ").append
                (config.getCuebiqRemote()).append("\n\nFROM CLIENT (accepted by user)\nTutela: ").append
                (ViewUtils.checkAccepted(config.getAcceptedConditions(), config.getTutelaAccepted())).append("\nTenjin: ").append
                (ViewUtils.checkAccepted(config.getAcceptedConditions(), config.getTenjinAccepted())).append("\nP3: ").append
                (ViewUtils.checkAccepted(config.getAcceptedConditions(), config.getP3Accepted())).append("\nCuebiq: ").append
                (ViewUtils.checkAccepted(config.getAcceptedConditions(), config.getCuebiqAccepted())).append("\n\nFROM INSTALL PROTECTION (first wins)\nTutela: ").append
                (clientDefault).append("\nTenjin: ").append
                ("true").append("\nP3: ").append
                (clientDefault).append("\nCuebiq: ").append
                (clientDefault).toString());
        return text;
    }

    @Override
    protected int getPageIndex() {
        // Reports -1 as this page's index to DebugBaseFragment.
        return -1;
    }

    @Override
    public String getFragmentName() {
        return "Server";
    }

    @Override
    public void onPageSelected() {

    }

    /**
     * Exactly one method is called per dialog outcome: onSuccess for a matching password, and
     * onFailure for empty input, wrong input or a cancel.
     */
    interface PasswordCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Adds a label and five buttons, each 40dp wide and numbered 0 to 4. The button equal to
     * getFanLayout() starts green. A click whites out all stored layout buttons, turns itself
     * green and saves its number with setFanLayout, so afterwards only the clicked button is
     * green.
     */
    private LinearLayout createLayoutSelector() {
        int buttonCount = 5;

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView zoneText = new TextView(context);
        zoneText.setLayoutParams(textViewParams);
        zoneText.setText("FAN Layout: ");
        zoneText.setTextColor(Color.BLACK);
        layout.addView(zoneText);

        for (int i = 0; i < buttonCount; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT);
            // The current layout is read through the application's client config on every
            // iteration rather than through the config field.
            int currentLayout = CalldoradoApplication.getInstance(context).getClientConfig().getFanLayout();

            final Button button = new Button(context);
            button.setLayoutParams(layoutParams);
            button.setText(String.valueOf(i));
            if (currentLayout == i) {
                button.setTextColor(Color.GREEN);
            } else {
                button.setTextColor(Color.WHITE);
            }
            // Copies the loop index for the listener; for example, the third button captures 2 and
            // saves layout 2 when clicked.
            final int finalI = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (layoutButton0 != null)
                        layoutButton0.setTextColor(Color.WHITE);
                    if (layoutButton1 != null)
                        layoutButton1.setTextColor(Color.WHITE);
                    if (layoutButton2 != null)
                        layoutButton2.setTextColor(Color.WHITE);
                    if (layoutButton3 != null)
                        layoutButton3.setTextColor(Color.WHITE);
                    if (layoutButton4 != null)
                        layoutButton4.setTextColor(Color.WHITE);
                    button.setTextColor(Color.GREEN);
                    CalldoradoApplication.getInstance(context).getClientConfig().setFanLayout(finalI);
                }
            });

            // The switch covers exactly the indexes 0 to 4 that buttonCount produces. Raising the
            // count without adding a field and a case would leave the extra buttons out of the
            // reset on click.
            switch (i) {
                case 0:
                    layoutButton0 = button;
                    break;
                case 1:
                    layoutButton1 = button;
                    break;
                case 2:
                    layoutButton2 = button;
                    break;
                case 3:
                    layoutButton3 = button;
                    break;
                case 4:
                    layoutButton4 = button;
                    break;
            }
            layout.addView(button);
        }
        return layout;
    }

    /**
     * Works like createLayoutSelector, but with six buttons numbered 0 to 5. The current value
     * comes from getFanZone, and a click saves its number with setFanZone.
     */
    private LinearLayout createZoneSelector() {
        int buttonCount = 6;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView zoneText = new TextView(context);
        zoneText.setLayoutParams(textViewParams);
        zoneText.setText("FAN Zones: ");
        zoneText.setTextColor(Color.BLACK);
        linearLayout.addView(zoneText);

        for (int i = 0; i < buttonCount; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT);
            // Read on every iteration, as in the layout row; the button whose number equals it
            // starts green.
            int currentZone = CalldoradoApplication.getInstance(context).getClientConfig().getFanZone();

            final Button button = new Button(context);
            button.setLayoutParams(layoutParams);
            button.setText(String.valueOf(i));
            if (currentZone == i) {
                button.setTextColor(Color.GREEN);
            } else {
                button.setTextColor(Color.WHITE);
            }
            final int finalI = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (zoneButton0 != null)
                        zoneButton0.setTextColor(Color.WHITE);
                    if (zoneButton1 != null)
                        zoneButton1.setTextColor(Color.WHITE);
                    if (zoneButton2 != null)
                        zoneButton2.setTextColor(Color.WHITE);
                    if (zoneButton3 != null)
                        zoneButton3.setTextColor(Color.WHITE);
                    if (zoneButton4 != null)
                        zoneButton4.setTextColor(Color.WHITE);
                    if (zoneButton5 != null)
                        zoneButton5.setTextColor(Color.WHITE);
                    button.setTextColor(Color.GREEN);

                    CalldoradoApplication.getInstance(context).getClientConfig().setFanZone(finalI);
                }
            });

            // Six cases match the six buttons; adding a button needs both a new zoneButton field
            // and a new case here and in the click reset.
            switch (i) {
                case 0:
                    zoneButton0 = button;
                    break;
                case 1:
                    zoneButton1 = button;
                    break;
                case 2:
                    zoneButton2 = button;
                    break;
                case 3:
                    zoneButton3 = button;
                    break;
                case 4:
                    zoneButton4 = button;
                    break;
                case 5:
                    zoneButton5 = button;
                    break;
            }
            linearLayout.addView(button);
        }
        return linearLayout;
    }

    /**
     * Filled once by the static initializer. createConditionsView reads fixed positions from this
     * table and decodeString walks through it, so entries must keep their order and positions.
     */
    private static byte[] encodedData;

    private static int unusedCode;

    static {
        // Runs at class load, so the table exists before createConditionsView or decodeString can
        // read it.
        initEncodedData();
    }

    private static void initEncodedData() {
        encodedData = new byte[]{(byte) 27, (byte) (-19), (byte) (-12), (byte) 114, (byte) 21, (byte) (-2), (byte) 22, (byte) 5, (byte) 2, (byte) 3, (byte) (-46), (byte) 61, (byte) 20, (byte) 7, (byte) 14, (byte) (-7), (byte) 17, (byte) 14, (byte) (-62), (byte) 29, (byte) 52, (byte) 7, (byte) 14, (byte) (-7), (byte) 27, (byte) 4, (byte) 6, (byte) 23, (byte) (-28), (byte) 25, (byte) 10, (byte) 16, (byte) (-2), (byte) 14, (byte) 6, (byte) (-15), (byte) 27, (byte) 20, (byte) 0};
        unusedCode = 36;
    }

    // Decodes an obfuscated string from the deltas stored in encodedData
    private static String decodeString(int valueSeed, byte lengthSeed, short indexSeed) {
        int index = 26 - (indexSeed * 22);
        int length = 23 - (lengthSeed * 9);
        int value = 103 - (valueSeed * 6);
        byte[] data = encodedData;
        // The length must be at least 1, because the first byte is written before the end check; a
        // zero or negative length fails here or on that first write.
        byte[] bytes = new byte[length];
        int position = 0;
        if (data == null) {
            int start = index;
            index++;
            value = value + start - 8;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            // The index only moves forward, one entry per byte after the first, so the start index
            // plus length minus 1 must stay inside the table or the read goes out of bounds.
            value = value + data[index] - 8;
            index++;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
