/*
 * Binds an existing after-call layout, passed in as main_layout, to one call's details: init looks
 * up the header views there and fills them with name, formatted number, call time, duration,
 * contact picture, app icon, logo and spam-dependent gradients and colors. A separate search panel
 * is inflated detached and handed out through getSearchFromWicView; it gets the same name, number
 * and time, and when searchFromWIC is set it also takes the contact picture and app icon instead
 * of the header. Taps on the phone icons and contact area go to the optional
 * AcContentViewListener. The search field stores a preference flag, launches a number search and
 * broadcasts a stats event.
 */
package com.calldorado.android.ui.CardViews;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calldorado.CallerIdLauncher;
import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.android.XMLAttributes;
import com.calldorado.android.contact.Contact;
import com.calldorado.android.ui.views.CalldoradoCircleImageViewHelper;
import com.calldorado.android.ui.views.CircleImageView;
import com.calldorado.android.ui.views.SvgFontView;
import com.calldorado.data.Search;
import com.calldorado.manual_search.CDOPhoneNumber;
import com.calldorado.util.ViewUtils;

import java.util.Calendar;

import localization.Translations;

@SuppressWarnings({"unused", "TryFinallyCanBeTryWithResources"})
public class CardCallerInfo extends LinearLayout {
    private static final String TAG = CardCallerInfo.class.getSimpleName();

    // Threshold in raw pixels, not dp: checkScreenSize compares the display width against it, so
    // for example a 540-pixel-wide display counts as narrow and the duration text is hidden.
    private final int SCREEN_WIDTH_LIMIT = 576;

    private AppCompatTextView underlineBackground;

    private RelativeLayout phoneImageContainer, appIconContainer;

    private TextView calldurationTV, contactNameTV, phonenumberTV, callStatusTV;

    private RelativeLayout contactViewContainer;

    // name and number do not keep their constructor values: for spam calls setContactImage
    // replaces name with the spam label, and setContactNameIconNumberTV replaces number with its
    // formatted display string.
    private String name, number, callType;

    private boolean isBusiness, searchFromWIC, isSpam, isSearch, isInContacts;

    // callDuration is read as seconds and cast to int for formatSeconds; aftercallTime is epoch
    // milliseconds fed to a Calendar for the displayed call time.
    private long callDuration, aftercallTime;

    private Context context;

    private Search aftercallSearch;

    private XMLAttributes xmlAttributes;

    private ViewGroup baseMainLayout;

    private LinearLayout ll_call;

    private boolean isLetterImage = false;

    private FrameLayout ll_save;

    private RelativeLayout phoneIconContainerCollapsed;

    private CalldoradoApplication calldoradoApplication;

    private AcContentViewListener acListener;

    private EditText numberEditText;

    private LinearLayout searchResultLinearLayout;

    private RelativeLayout iconLayout, imageLayout;

    private TextView nameTextView, numberTextView, timeTextView;

    private boolean isFromNotification;

    // Every header view is looked up in main_layout, so it must already contain the ids used in
    // init. The context is later cast to Activity for the screen check and for launching searches,
    // so it has to be an Activity.
    public CardCallerInfo(ViewGroup main_layout, Context context, String callType,
                                    final String name, final String number, boolean fromNotification,
                                    boolean isBusiness, long callDuration, boolean searchFromWic,
                                    boolean isSpam, boolean isSearch, Search search,
                                    boolean isInContacts, long aftercallTime, AcContentViewListener acListener) {
        super(context);
        baseMainLayout = main_layout;
        this.context = context;
        this.name = name;
        this.number = number;
        this.isBusiness = isBusiness;
        this.callDuration = callDuration;
        this.searchFromWIC = searchFromWic;
        this.isSpam = isSpam;
        this.isSearch = isSearch;
        this.aftercallSearch = search;
        this.isInContacts = isInContacts;
        this.callType = callType;
        this.acListener = acListener;
        this.aftercallTime = aftercallTime;
        this.isFromNotification = fromNotification;
        // init runs here, so every field above must be assigned before this call.
        init();
    }


    public void init() {
        xmlAttributes = XMLAttributes.getInstance(context);

        // These lookups go through baseMainLayout, not this LinearLayout; this class adds no
        // children to itself.
        phoneImageContainer = baseMainLayout.findViewById(R.id.phone_image);
        appIconContainer = baseMainLayout.findViewById(R.id.app_image);
        calldurationTV = baseMainLayout.findViewById(R.id.call_duration);
        contactNameTV = baseMainLayout.findViewById(R.id.contact_name_mini);
        phonenumberTV = baseMainLayout.findViewById(R.id.phonenumber);
        callStatusTV = baseMainLayout.findViewById(R.id.call_status);
        contactViewContainer = baseMainLayout.findViewById(R.id.rl_contactview_container);
        ll_call = baseMainLayout.findViewById(R.id.ll_call);
        ll_save = baseMainLayout.findViewById(R.id.ll_save);
        phoneIconContainerCollapsed = baseMainLayout.findViewById(R.id.phone_icon_mini);

        underlineBackground = baseMainLayout.findViewById(R.id.ll_underline_bg);

        calldoradoApplication = CalldoradoApplication.getInstance(context);
        // The search panel must exist first because several later steps write into its views.
        // setContactImage must run before setContactNameIconNumberTV so the spam label it stores
        // in name is the text shown. setDurationTV runs last and so sees the already formatted
        // number.
        setupSearchFromWicView();
        setBackgroundDrawable();
        setContactImage();

        setContactNameIconNumberTV();
        addAppIcon();
        addAppLogo();

        setPhoneIconCollapsed();
        setBackgroundDrawableCollapsed();

        setCallStatusTV();
        setClickListeners();
        setDurationTV();
    }

    private void setupSearchFromWicView() {
        // Inflated with a null parent, so the panel stays detached until a caller attaches it. Its
        // background comes from the color scheme and depends on the spam flag.
        searchResultLinearLayout = (LinearLayout) inflate(context, R.layout.cdo_search_from_wic, null);
        searchResultLinearLayout.setBackgroundColor(calldoradoApplication.getColorScheme().getBackgroundColor(isSpam));

        iconLayout = searchResultLinearLayout.findViewById(R.id.icon_layout);
        imageLayout = searchResultLinearLayout.findViewById(R.id.image_layout);
        nameTextView = searchResultLinearLayout.findViewById(R.id.name_text_view);
        numberTextView = searchResultLinearLayout.findViewById(R.id.number_text_view);
        timeTextView = searchResultLinearLayout.findViewById(R.id.time_text_view);
        numberEditText = searchResultLinearLayout.findViewById(R.id.number_edit_text);

        // One 8 dp value serves as the field's margin on all sides and as its padding: full on the
        // left and right, half on the top and bottom. If it converts to 16 px, the padding is 16,
        // 8, 16, 8.
        int margin = ViewUtils.dpToPx(8, context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;

        String mobileNumberLabel = Translations.getInstance(context).searchHint;
        numberEditText.setHint(mobileNumberLabel);
        numberEditText.setHintTextColor(Color.GRAY);
        numberEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        numberEditText.setTextColor(Color.BLACK);
        numberEditText.setHeight(ViewUtils.convertDpToPixel(context, 20));
        // The phone input type keeps the keyboard to dial-pad characters, and the text is read
        // back verbatim into a CDOPhoneNumber.
        numberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        numberEditText.setHorizontallyScrolling(true);
        numberEditText.setPadding(margin, margin / 2, margin, margin / 2);
        numberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cdo_ic_wic_search_2, 0);
        numberEditText.setBackground(getResources().getDrawable(R.drawable.cdo_round_et_background));
        numberEditText.setLayoutParams(layoutParams);
        numberEditText.setSingleLine(true);

        // A tap on the search icon at the right end of the field starts the search
        numberEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP within 40 dp of the field's right edge, where the search
                    // drawable sits, counts as a search tap. Every other touch returns false so
                    // the EditText still places the cursor and opens the keyboard.
                    if (event.getX() >= (numberEditText.getRight() - ViewUtils.convertDpToPixel(context, 40))) {
                        // commit writes synchronously, so the flag is persisted before the search
                        // is launched.
                        PreferenceManager.getDefaultSharedPreferences(context)
                                .edit()
                                .putBoolean("triggeredFromWic", true)
                                .commit();

                        // The context cast to Activity throws ClassCastException if the card was
                        // built with another kind of context.
                        CallerIdLauncher.launchSearch((Activity) context, new CDOPhoneNumber(numberEditText.getText().toString()), null, true);

                        StatsReceiver.broadcastStats(context, "aftercall_search_commited", null);

                        return true;
                    }
                }
                return false;
            }
        });

        // The keyboard's Done action runs the same three steps as the icon tap. Other editor
        // actions return false so the default handling still applies.
        numberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    PreferenceManager.getDefaultSharedPreferences(context)
                            .edit()
                            .putBoolean("triggeredFromWic", true)
                            .commit();

                    CallerIdLauncher.launchSearch((Activity) context, new CDOPhoneNumber(numberEditText.getText().toString()), null, true);

                    StatsReceiver.broadcastStats(context, "aftercall_search_commited", null);

                    return true;
                }
                return false;
            }
        });
    }

    // Spam calls change both the color pair and the gradient direction of the call row, which
    // becomes RIGHT_LEFT instead of LEFT_RIGHT.
    private void setBackgroundDrawable() {
        if (!isSpam) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    CalldoradoApplication.getInstance(context).getColorScheme().getGradientStartColor(false), CalldoradoApplication.getInstance(context).getColorScheme().getGradientEndColor(false)});
            ll_call.setBackgroundDrawable(gd);
        } else {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{
                    CalldoradoApplication.getInstance(context).getColorScheme().getGradientStartColor(true), CalldoradoApplication.getInstance(context).getColorScheme().getGradientEndColor(true)});
            ll_call.setBackgroundDrawable(gd);
        }

    }

    /**
     * Converts an amount of seconds given to hours, minutes and seconds
     *
     * @param secondsToFormat the seconds to be converted
     * @return the string in the format hh:mm:ss
     */
    public static String formatSeconds(int secondsToFormat) {
        // Traced for 3725 seconds: hr is 1, rem is 125, mn is 2 and sec is 5, giving "01:02:05".
        // Hours are not capped, so 360000 seconds gives "100:00:00".
        int hr = secondsToFormat / 3600;
        int rem = secondsToFormat % 3600;
        int mn = rem / 60;
        int sec = rem % 60;
        String hrStr = (hr < 10 ? "0" : "") + hr;
        String mnStr = (mn < 10 ? "0" : "") + mn;
        String secStr = (sec < 10 ? "0" : "") + sec;
        CalldoradoLog.d(TAG, "hrStr = " + hrStr + ";     mnStr = " + mnStr + ",     secStr = " + secStr);
        return hrStr + ":" + mnStr + ":" + secStr;
    }

    private void setDurationTV() {
        // On narrow screens and for search cards the duration view is removed from layout with
        // GONE. Otherwise it shows the formatted duration, and its padding is cleared when number
        // is empty.
        if (checkScreenSize() || isSearch) {
            calldurationTV.setVisibility(GONE);

        } else {
            calldurationTV.setText("" + formatSeconds((int) callDuration));
            if (TextUtils.isEmpty(number)) {
                calldurationTV.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Checks whether the screen is narrow
     *
     * @return true if the screen width is at most SCREEN_WIDTH_LIMIT pixels
     */
    private boolean checkScreenSize() {
        // getContext returns the context given to super, which is the same one stored in the
        // field. The width is the default display's width in pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (metrics.widthPixels <= SCREEN_WIDTH_LIMIT) {
            return true;
        } else {
            return false;
        }
    }

    private void setPhoneIconCollapsed() {
        // Builds the collapsed header's phone glyph, the same glyph used in the expanded header.
        // Its click is forwarded only when a listener was supplied.
        SvgFontView phoneIcon = new SvgFontView(context);
        phoneIcon.setIcon("\ue91e");
        CalldoradoLog.d(TAG, "isSpam = " + isSpam);
        phoneIcon.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getPrimaryTextColor());
        phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acListener != null) {
                    acListener.onPhoneIconClick();
                }
            }
        });
        // adjustTextView is applied before the glyph is added to the collapsed container.
        ViewUtils.adjustTextView(context, phoneIcon);
        phoneIconContainerCollapsed.addView(phoneIcon);
    }

    // Mirrors setBackgroundDrawable, including the reversed direction for spam, but paints the
    // underline view in the collapsed header.
    private void setBackgroundDrawableCollapsed() {
        // Create a gradient drawable from the colors set above
        if (!isSpam) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    CalldoradoApplication.getInstance(context).getColorScheme().getGradientStartColor(false), CalldoradoApplication.getInstance(context).getColorScheme().getGradientEndColor(false)});
            underlineBackground.setBackgroundDrawable(gd);
        } else {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{
                    CalldoradoApplication.getInstance(context).getColorScheme().getGradientStartColor(true), CalldoradoApplication.getInstance(context).getColorScheme().getGradientEndColor(true)});
            underlineBackground.setBackgroundDrawable(gd);
        }
    }


    // Content descriptions are set in every case. The container click handlers are attached only
    // when a listener exists, so without one these containers get no handler from this class.
    private void setClickListeners() {
        phoneImageContainer.setContentDescription(Translations.getInstance(context).callLabel);
        phoneIconContainerCollapsed.setContentDescription(Translations.getInstance(context).callLabel);
        if(acListener != null) {
            phoneImageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acListener.onPhoneIconClick();
                }
            });

            phoneIconContainerCollapsed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acListener.onPhoneIconClick();
                }
            });
        }
    }

    private void setCallStatusTV() {
        // The time follows the device's 12 or 24 hour setting through DateFormat.getTimeFormat.
        // The same "callType time" text, such as callType followed by a space and "14:05", goes to
        // the header and the search panel.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(aftercallTime);
        String calltime = DateFormat.getTimeFormat(context).format(calendar.getTime());
        callStatusTV.setText(callType + " " + calltime);
        timeTextView.setText(callType + " " + calltime);
    }

    private void addAppIcon() {
        CalldoradoLog.d(TAG, "addAppIcon()");
        XMLAttributes attr = XMLAttributes.getInstance(context);

        ImageView appIcon = new ImageView(context);
        // The app icon is fixed at 19 by 19 dp.
        appIcon.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dpToPx(19, context), ViewUtils.dpToPx(19, context)));

        // There are two icon sources: a drawable resource looked up by name, or raw icon bytes
        // decoded to a bitmap.
        if (attr.hasAppIconResource()) {
            Resources resources = getResources();
            String iconName = attr.getAppIconName();
            String packageName;
            // The package name is resolved reflectively through encoded names
            try {
                // The class name and the method name are both built by decodeString from the
                // static byte table. That method is called reflectively on context with no
                // arguments, and its String result is the package used for getIdentifier.
                byte classKey = (byte) (stringKey & 5);
                byte seed = obfuscatedStrings[38];
                Class<?> reflectedClass = Class.forName(decodeString(classKey, seed, (byte) (seed + 1)));
                byte methodSeed = obfuscatedStrings[38];
                packageName = (String) reflectedClass.getMethod(decodeString(methodSeed, (byte) (methodSeed + 1), obfuscatedStrings[38]), (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable ex) {
                // Any failure is rethrown unchecked, which aborts the card's construction. A
                // wrapped exception from the invoked method is unwrapped through getCause so the
                // original error surfaces.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(ex);
            }

            // getIdentifier returns 0 when no drawable of that name exists in the package, and
            // then no icon is added.
            int appIconImg = resources.getIdentifier(iconName, "drawable", packageName);
            if (appIconImg != 0) {
                CalldoradoLog.d(TAG, "adding icon to contentView1");
                appIcon.setImageResource(appIconImg);
                // The icon goes to exactly one place: the search panel's icon layout for searches
                // from the WIC, otherwise the header's app icon container.
                if(searchFromWIC){
                    iconLayout.addView(appIcon);
                }else {
                    appIconContainer.addView(appIcon);
                }
            }
        } else {
            try {
                CalldoradoLog.d(TAG, "adding icon to contentView2");
                // If the icon bytes are empty the view is never added. A NullPointerException
                // anywhere in this branch, for example from a null array at icon.length, is logged
                // and the card is built without an icon.
                byte[] icon = XMLAttributes.getInstance(context).getAppIconBytes();
                appIcon.setImageBitmap(ViewUtils.bytesToBitmap(xmlAttributes.getAppIconBytes()));
                appIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                if (icon.length > 0) {
                    if(searchFromWIC){
                        iconLayout.addView(appIcon);
                    }else {
                        appIconContainer.addView(appIcon);
                    }
                }
            } catch (NullPointerException ex) {
                CalldoradoLog.e(TAG, "app_icon bitmap is missing!");
            }
        }
    }

    /**
     * Adds the client's logo if one has been configured
     */
    private void addAppLogo() {
        CalldoradoLog.d(TAG, "addLogoIcon()");
        try {
            ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
            // A logo resource id of -1 means no logo is configured and the app_logo view keeps its
            // layout default. Any exception during lookup or decoding is logged so the rest of the
            // card still builds.
            if (config.getLogoResourceId() != -1) {
                ImageView logoImg = baseMainLayout.findViewById(R.id.app_logo);
                logoImg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                        config.getLogoResourceId()));
            }
        } catch (Exception ex) {
            CalldoradoLog.e(TAG, "Failed to add BRAND");
            ex.printStackTrace();
        }
    }

    private void setContactNameIconNumberTV() {
        //Contact Name
        if (TextUtils.isEmpty(name) || name.equalsIgnoreCase(Translations.getInstance(context).unknownCaller) ||
                name.equalsIgnoreCase(Translations.getInstance(context).noNameLabel)) {
            // Empty names and names equal, ignoring case, to either the unknown-caller or the
            // no-name label all display the unknown-caller label. The "\p{P}" pattern strips every
            // Unicode punctuation character from it, so a trailing period or ellipsis is removed.
            String noname = Translations.getInstance(context).unknownCaller.replaceAll("\\p{P}", "");
            contactNameTV.setText(noname);
            nameTextView.setText(noname);
        } else {
            contactNameTV.setText(name);
            nameTextView.setText(name);
        }

        SvgFontView phoneIcon = new SvgFontView(context);
        phoneIcon.setIcon("\ue91e");

        // Only the secondary colors depend on the spam flag: the phone glyph, number, duration and
        // status. The name uses the primary text color in both branches.
        if (isSpam) {

            phoneIcon.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(true));
            contactNameTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getPrimaryTextColor());
            phonenumberTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(true));
            calldurationTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(true));
            callStatusTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(true));
        } else {

            phoneIcon.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(false));
            contactNameTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getPrimaryTextColor());
            phonenumberTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(false));
            calldurationTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(false));
            callStatusTV.setTextColor(CalldoradoApplication.getInstance(context).getColorScheme().getSecondaryTextColor(false));
        }
        ViewUtils.adjustTextView(context, phoneIcon);
        phoneImageContainer.addView(phoneIcon);

        // Formatting uses the number together with the search result and the notification flag.
        // Both the header and the search panel show the same formatted string.
        String formatNumberStr = ViewUtils.formatPhoneNumber(context, number, aftercallSearch, isFromNotification);
        phonenumberTV.setText(formatNumberStr);
        ViewUtils.adjustTextView(context, phonenumberTV);
        numberTextView.setText(formatNumberStr);

        // Overwrites the raw number, so setDurationTV's empty check and any later reader of number
        // see the formatted form.
        number = formatNumberStr;
    }

    /**
     * Adds the contact picture and its click listener
     *
     */
    private void setContactImage() {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        CalldoradoCircleImageViewHelper calldoradoCircleImageViewHelper = new CalldoradoCircleImageViewHelper(context);
        CircleImageView circleImageView = calldoradoCircleImageViewHelper.getCircleImageView();
        // The image helper receives the raw number and the original name, because formatting and
        // the spam relabel happen afterwards.
        calldoradoCircleImageViewHelper.setupImage(isSpam, isBusiness, number,
                name, 3);
        Log.d(TAG, "setContactImage: " + isSpam + ", " + isBusiness + ", " + number + ", " + name);

        if(isSpam){
            // The spam label replaces name only after the picture is set up, so the picture is
            // built from the original name while the displayed name becomes the spam label.
            name = Translations.getInstance(context).spamCallerLabel;
        }
        // A 10 dp left padding is rounded up with ceil: at density 1.5 it is exactly 15 px, at
        // 1.33 it is 13.3 and becomes 14 px. A null context gives 0.
        contactViewContainer.setPadding(context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics())) : 0, 0, 0, 0);
        imageLayout.setPadding(context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics())) : 0, 0, 0, 0);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int defaultMargin = ViewUtils.dpToPx(5, context);
        lp.setMargins(0, config.getLogoResourceId() != -1 ? ViewUtils.dpToPx(10, context) : defaultMargin, 0, 0);

        // The picture is placed in exactly one container, chosen the same way as the app icon.
        if(searchFromWIC) {
            Log.d(TAG, "setContactImage: searchFromWic");
            imageLayout.addView(circleImageView);
        }else {
            Log.d(TAG, "setContactImage: Not searchFromWic");
            contactViewContainer.addView(circleImageView);
        }
        // The tap handler is always attached to the header container, even when the picture went
        // to the search panel, and it does nothing without a listener.
        contactViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(acListener!=null) {
                    acListener.onContactImageClick();
                }
            }
        });

    }

    // Only the header's name view is refreshed. A null contact name leaves the current text, and
    // the search panel's name is not touched.
    public void updateView(Contact contact) {
        if (contact.getName() != null) {
            contactNameTV.setText(contact.getName());
        }
    }

    // Returns the detached panel created during construction; the caller has to add it to a parent
    // for it to appear.
    public LinearLayout getSearchFromWicView() {
        return searchResultLinearLayout;
    }

    // Receives the card's taps: the phone icon in either header state, and the contact picture
    // area.
    public interface AcContentViewListener {
        void onPhoneIconClick();

        void onContactImageClick();
    }

    static {
        // The static initializer fills the byte table before any instance exists, so addAppIcon
        // can decode from it.
        initConstants();
    }

    private static int stringKey;
    private static byte[] obfuscatedStrings;

    /**
     * Decodes encoded string
     */
    private static String decodeString(int obfuscatedOffset, int obfuscatedLength, short obfuscatedStart) {
        // The three parameters are mapped linearly to a start index before the first table byte
        // read, the first character value and the output length. Each following character equals
        // the previous one minus the next table byte minus 8. The String(byte[], int) constructor
        // with a high byte of 0 turns each byte into one character.
        byte[] chars = obfuscatedStrings;
        int skip = 25 - (obfuscatedOffset * 22);
        int key = 103 - (obfuscatedStart * 6);
        int length = 23 - (obfuscatedLength * 9);
        byte[] str = new byte[length];
        int count = 0;
        if(chars == null) {
            key = length - key - 8;
        }

        while (true) {
            str[count] = (byte) key;
            if (++count == length) {
                return new String(str, 0);
            }
            skip++;
            key = key - chars[skip] - 8;
        }
    }

    /**
     * Initiates constant values
     */
    private static void initConstants() {
        // The layout of this table is fixed: addAppIcon reads its seeds from index 38, and
        // decodeString walks forward from a computed start index.
        obfuscatedStrings = new byte[] {
                87, -124, -71, 114, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7,
                -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23,
                28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0
        };
        stringKey = 83;
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast does not check anything, so the original throwable
        // propagates unchanged without a throws clause. The RuntimeException return type lets
        // callers write "throw sneakyThrow(x)", so the compiler treats that branch as ending.
        throw (T) thrown;
    }

}
