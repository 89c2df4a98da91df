/*
 * Supplies the Hindi text for the call information screen. It subclasses
 * LanguageStrings.BaseStrings and assigns string fields that are not declared in this class, which
 * makes them inherited. There is no logic here: every value is a literal set once in the
 * constructor. Several literals carry placeholder tokens such as ###, #APP_NAME, app_name, xxx,
 * XX:XX, ##1 and %s, and this class leaves them as typed. Because each assignment runs after
 * super(), these values replace whatever the base constructor stored in the same fields, and a
 * field left unassigned here keeps the base value.
 */
package app.ads;

/** Hindi translations of the call information screen strings. */
public class CallLogStrings extends LanguageStrings.BaseStrings {

    /**
     * The constructor is protected, so only code in the same package or a subclass can create this
     * object; all translation work happens during construction.
     */
    protected CallLogStrings() {
        // Runs the base constructor before any field is set here. Each assignment below therefore
        // overwrites any default the base gave that field rather than being overwritten by it.
        super();

        // The dark theme title and its toggle hint form one pair for the same switch; keep them in
        // step when changing either.
        darkThemeTitle = "डार्क थीम";
        darkModeToggleHint = "कॉल की जानकारी की स्क्रीन के लिए डार्क और लाइट मोड के बीच स्विच करें।";
        searchingText = "खोज कर रहे हैं...";
        dataDeleteSuccess = "डेटा हटाना स\u095eलतापूर्वक पूरा हुआ!";
        dataDeleteFailure = "डेटा हटाना वि\u095eल रहा। बाद में पुनः प्रयास करें";
        appPreferencesPerformance = "आपको बेहतर प्रदर्शन देने के लिए हमने आपके ऐप की प्राथमिकताओं का उपयोग किया है";
        twoCallAppsNotice = "आपके पास कॉलिंग की जानकारी वाले दो ऐप काम कर रहे हैं। दूसरे ऐप को प्राथमिकता है।";
        settingsUpdatedNotice = "आपको बेहतर प्रदर्शन देने के लिए सेटिंग्स को अपडेट किया गया है";
        eulaRequiredSetting = "इस सेटिंग के लिए EULA को स्वीकार करना आवश्यक है";

        permissionMissing = "अनुमति नहीं है";

        skipLabel = "छो\u095cें";
        cancelLabel = "रद्द करें";

        // The two phrases are each enclosed by a pair of ### markers, giving four markers in all.
        // Adding, removing or moving one changes which text sits between a pair.
        acceptPrivacyEula = "कृपया हमारी ###निजता नीती### और ###उपयोगकर्ता संविदा### को अपनी सहमति दें";

        thisCall = "यह कॉल";

        callStartedLabel = "कॉल शुरू:";
        callDurationLabel = "कॉल अवधि:";
        sorryCantTalk = "माफ कीजिए, मैं अभी बात नहीं कर सकता";
        callLaterQuestion = "क्या मैं आपको बाद में कॉल करूं?";
        onMyWayReply = "मैं रास्ते में हूं";
        writePersonalMessage = "निजी मैसेज लिखें";
        remindMeAbout = "मुझे इस बारे में रिमाइंड करें";
        messageSent = "मैसेज भेजा गया";

        searchNumber = "नंबर खोजें";
        recentLabel = "हालिया";
        createReminder = "नया रिमाइंडर बनाएं";
        saveLabel = "सहेजें";
        quoteOfTheDay = "दिन का कथन";
        durationLabel = "अवधि";
        privateNumber = "निजी नंबर";
        // The trailing space after the colon is part of the value, so anything appended directly
        // to this prefix is already separated from it.
        callEndedPrefix = "कॉल खत्म: ";
        incomingCall = "इनकमिंग कॉल";

        yourLocation = "आपकी लोकेशन";
        adPersonalization = "विज्ञापन वैयक्तिकरण";
        callSettingsTitle = "सेटिंग -  कॉल";

        acceptLabel = "मैं स\u094d\u200dवीकार करता/करती हूं";
        // Uses the bare token app_name, which is a different spelling from the #APP_NAME token in
        // the setup strings further down. Each string must keep the token spelling it already has.
        appUpdatedNotice = "app_name अपडेट हुआ है – अपडेट हुई निजता नीति और उपयोगकर्ता संविदा स्वीकार करें।";
        realtimeCallInfo = "रीयल टाइम में कॉल की जानकारी";
        aftercallActivationNote = "आ\u095e्टरकॉल केवल तभी सक्रिय होगा जब कम से कम एक आ\u095e्टरकॉल \u095eीचर सक्रिय हो।";
        aftercallPermissionsNotice = "आ\u095e्टरकॉल कार्यों को सक्षम करने के लिए सभी अनुमतियांं देनी जरूरी है। क्या आप अनुमतियां सेटिंग बदलना चाहते हैं?";

        freeAftercallOverlayNotice = "फ्री आ\u095e्टरकॉल फीचर का प्रयोग करने के लिए हमें ओवरले अनुमति की जरूरत है। अनुमति सक्रिय करने के बाद बस पीछे दबाएं।";
        freeAftercallTitle = "मु\u095e्त आ\u095e्टरकॉल";
        // These three hints share the same wording and differ only in the quoted setting name. The
        // inner quotes are escaped with \" so they stay inside the Java literal.
        autostartHint = "एक अंतिम चीज! ऐप के सही से काम करने के लिए, कृपया इस ऐप को नीचे स\u094d\u200dक्रॉल करें और सेटिंग में \"स्वतः शुरू\" को सक्षम करें।";
        startupAppsHint = "एक अंतिम चीज! ऐप के सही से काम करने के लिए, कृपया इस ऐप को नीचे स\u094d\u200dक्रॉल करें और सेटिंग में \"ऐप\u094d\u200dस स\u094d\u200dटार्टअप\" को सक्षम करें।";
        autoLaunchHint = "एक अंतिम चीज! ऐप के सही से काम करने के लिए, कृपया इस ऐप को नीचे स\u094d\u200dक्रॉल करें और सेटिंग में \"स्वतः लांच\" को सक्षम करें।";
        protectedAppsHint = "एक अंतिम चीज! कृपया इस ऐप को सेटिंग में \"सुरक्षित ऐप्स\" की श्रेणी में डालें ताकि यह ऐप सही से काम कर सके।";

        // This group embeds #APP_NAME once per string as plain text. Translations must carry the
        // token through unchanged, or the name will not appear where it belongs.
        getMostFromApp = "#APP_NAME से सबसे ज्यादा पाएं";
        finalizeSetupBenefit = "सेटप पूरा करने से #APP_NAME कॉल की पहचान कर सकता है और फोन स्पैम से सुरक्षित रखने में मदद कर सकता है।";
        finalizeSetupWarning = "यदि आप सेटप पूरा नहीं करते हैं तो #APP_NAME को आपको स्पैम कॉलर की पहचान करने में आपकी मदद नहीं कर सकता।";
        finalizeSetupLabel = "सेटप पूरा करें";
        finalizeSetupNotice = "यदि आप ऐप के सेटप को पूरा नहीं करते हैं तो #APP_NAME आपको स्पैम कॉलरों की पहचान करने और उनसे बचाने में आपकी मदद नहीं कर सकता है।";
        activateLabel = "सक्रिय करें।";
        enableSettingsWarning = "यदि आप सेटिंग को सक्षम नहीं करते हैं तो #APP_NAME आपको स्पैम कॉलरों की पहचान करने और उनसे बचाने में आपकी मदद नहीं कर सकता है।";
        enableSettingsBenefit = "सेटिंग सक्षम करने से #APP_NAME स्पैम कॉलरों की पहचान कर सकेगा और आपको फोन स्पैम से सुरक्षित करने में मदद कर सकता है।";
        enableSettingsReminder = "यदि आप सेटिंग सक्षम नहीं करते हैं तो #APP_NAME आपको स्पैम कॉलरों की पहचान करने में आपकी मदद नहीं कर पाएगा।";
        callLogPermissionNotice = "इसकी अनुमति देकर ऐप नंबरों की पहचान करने के लिए आपके फोन की कॉल लॉग ऐक\u094d\u200dसेस करेगी।";
        callLogTitle = "कॉल लॉग";
        continueLabel = "आगे ब\u095dें";
        // The three greetings are separate fields even though they are shown as alternatives. A
        // caller picks one; this class does not choose between them.
        helloGreeting = "शुभ प्रभात";
        greetingHello = "नमस्कार";
        greetingEvening = "शुभ संध्या";
        addCallerToContacts = "कॉल करने वाले को अपनी संपर्क सूची में जो\u095cें";
        // Holds two distinct time slots, XX:XX for one time and YY:YY for the other, so the two
        // markers must stay different when the sentence is reworded.
        sunTimesText = "आज सूर्योदय XX:XX बजे और सूर्यास्त YY:YY बजे है";
        summaryTitle = "सारांश";
        lastCallLabel = "अंतिम कॉल";

        editContactLabel = "संपर्क संपादित करें";

        alternativeCommerceLabel = "वैकल्पिक व्यवसाय";
        licensesLabel = "लाइसेंस";

        // Each count and minutes label starts with the xxx token and ends with ": " so that a
        // number can follow directly. Reordering the words must keep both the token and the
        // trailing separator.
        callCountTodayLabel = "xxx के साथ आज कॉल की संख्या:\u093c\u093c: ";
        callCountWeekLabel = "xxx के साथ इस सप्ताह कॉल की संख्या: ";
        callCountMonthLabel = "xxx के साथ इस महीने कॉल की संख्या: ";

        callMinutesTodayLabel = "xxx के साथ आज के कॉल की मिनट: ";
        callMinutesWeekLabel = "xxx के साथ इस हफ्ते के कॉल की मिनट: ";
        callMinutesMonthLabel = "xxx के साथ इस महीने के कॉल की मिनट: ";
        callMinutesTotalLabel = "xxx के साथ आज के कॉल की कुल मिनट: ";

        spamCallLabel = "स्पैम कॉलर";
        spamCallUpperLabel = "स्पैम कॉलर";
        resultLabel = "परिणाम खोज";

        unknownContactLabel = "अज्ञात संपर्क";

        setReminderLabel = "रिमाइंडर निर्धारित करें";
        removeAdsLabel = "विज्ञापनों से छुटकारा पाएं";
        searchGoogleLabel = "गूगल पर सर्च करें";
        warnFriendsLabel = "अपने दोस्तों को चेतावनी दें";
        unansweredCallLabel = "अनुत्तरित कॉल";

        optionLabel = "विकल्प";
        detailsLabel = "विवरण";
        identifyContactLabel = "संपर्क पता करें";
        enterNameLabel = "नाम लिखें";
        cancelButtonLabel = "रद्द करें";

        // A single ### stands in the leading position, matching the word order of the Hindi
        // sentence rather than an English one.
        callBackTemplate = "### को वापस कॉल करें";

        avoidSpamTitle = "स्पैम कॉल से बचें";
        // The ### token marks where the number goes inside the sentence. The two \n escapes add a
        // blank line, and the trailing space lets text appended after the final colon read as a
        // separate word.
        spamShareMessage = "नमस्कार, हम आपको यह बताना चाहते हैं हमें इस नंबर से स्पैम कॉल आ रहे हैं: ### \n\nयदि आप स्पैम की चेतावनी चाहते हैं तो इस कॉलर आईडी वाले ऐप को डाउनलोड करें: ";
        contactShareMessage = "नमस्कार, मैं आपसे यह संपर्क साझा करना चाहता हूं। इस संपर्क को सहेजने के लिए कृपया अटैचमेंट पर क्लिक करें।\nअज्ञात नंबरों का पता लगाने के लिए CIA डाउनलोड करें। ";
        undoLabel = "पूर्ववत";
        numberBlockedMessage = "यह नंबर ब्लॉक है";
        numberUnblockedMessage = "इस नंबर को अनब्लॉक किया गया";
        customMessageDeletedNotice = "आपका कस्टम संदेश हटा दिया गया है।";

        chooseTimeTitle = "समय चुनें";
        // The durations are written into the text itself. Changing a digit alters only what is
        // displayed, not any timing.
        fiveMinutesOption = "5 मिनट";
        thirtyMinutesOption = "30 मिनट";
        oneHourOption = "1 घंटा";
        customTimeOption = "समय निर्धारन";

        busyCallBackReply = "अभी बात नहीं कर सकता, मैं आपको बाद में कॉल करता हूं";
        busySmsReply = "अभी बात नहीं कर सकता, मुझे संदेश भेजें";
        onTheWayLabel = "रास्ते में हूं";
        customMessageLabel = "कस्टम संदेश";
        smsLabel = "एसएमएस";
        rejectLabel = "खारिज करें";
        readMoreLabel = "बाकी पढ़ें";
        blockContactConfirm = "या आप सचमुच इस संपर्क को ब्लॉक करना चाहते हैं?";
        privateNumberHint = "निजी नंबर...";

        searchPlaceholder = "खोज रहे हैं...";
        noAnswerText = "कोई उत्तर नहीं";
        saveButton = "सहेजें";
        // Uses ##1 rather than ### as its token, so a translation must keep this exact token.
        missedCallAtTemplate = "##1 : पर मिस्ड कॉल";
        contactSavedMessage = "संपर्क सहेजा गया";
        sendLabel = "भेजें";

        reviewOptionalHint = "समीक्षा लिखें (वैकल्पिक)";
        writeReviewLabel = "समीक्षा लिखें";

        rateCompanyTitle = "इस कंपनी को आँके";

        missedCallStatus = "मिस्ड कॉल";
        completedCallLabel = "पूर्ण कॉल";
        noAnswerStatus = "कोई उत्तर नहीं";

        identifyCallersDescription = "कॉल करने वालों को पहचानें - भले ही वे आपकी संपर्क सूची में न भी हों";

        versionLabel = "संस्करण";
        // %s is a java.util.Formatter conversion. If the string is passed through String.format,
        // it consumes one argument, and any literal percent sign added here would have to be
        // written as %%.
        welcomeTemplate = "में स्वागत है %s";

        launchAppLabel = "ऐप पर जाएं";
        blockLabel = "ब्लॉक";
        helpIdentifyNumberHint = "इस नंबर को पहचानने में दूसरों की मदद करे";

        thanksMessage = "सहायता करने के लिए धन्यवाद!";

        // saveAllButton, saveButton and saveLabel hold the same text but are separate fields, so
        // changing one leaves the other two as they are.
        saveAllButton = "सहेजें";
        okLabel = "ठीक है";
        overlayPermission = "ओवरले अनुमति";
        neverAskAgain = "दुबारा मत पूछें";
        callBlockingTitle = "कॉल ब्लॉकिंग";
        manageBlockedNumbers = "ब्लॉक हुए नंबर प्रबंधित करें";
        callLogLabel = "कॉल लॉग";
        whatToBlockTitle = "किसे ब्लॉक करें";
        howToBlockTitle = "कैसे ब्लॉक करें";
        myBlockedNumbers = "मेरे ब्लॉक हुए नंबर";
        hiddenNumbersLabel = "छुपे हुए नंबर";
        internationalNumbersLabel = "अंतर्राष्ट्रीय नंबर";
        addManuallyLabel = "मनुअली जो\u095cें";
        unknownCallersOption = "कॉलर जो अपना नंबर अज्ञात दिखाते हैं";
        differentAreaCodeOption = "कॉलर जिनके देश का कोड आपके नंबर के कोड से अलग है";
        myListLabel = "मेरी सूची";
        myContactsLabel = "मेरे संपर्क";
        // This warning and deleteDataTitle just below describe the same irreversible action. Keep
        // their meaning aligned when editing.
        deleteDataWarning = "क्या आपको विश्वास है? यदि आप जारी रखते हैं तो सभी डेटा और सामग्री डिलीट कर दी जाएगी। अब हम आपको अपनी सेवाएं प्रदान करने में सक्षम नहीं होंगे, ऐप का उपयोग करना जारी रखने में सक्षम होने के लिए आपको फिर से ऑप्ट-इन करना होगा।";
        deleteDataTitle = "अपना डेटा और सामग्री डिलीट करें";
        blockAreaCodeLabel = "प्रिफिक्स ब्लॉक करें";
        blockPrefixLabel = "ऐसे नंबर ब्लॉक करें जो ऐसे शुरू होते हैं:";
        enterAreaCodeHint = "प्रिफिक्स डालें";

        filterHint = "देश या नंबर फिल्टर करें";
        blockNumberLabel = "नंबर ब्लॉक करें";
        enterNumberHint = "नंबर डालें";

        pleaseWaitMessage = "कृपया प्रतीक्षा करें...";
        prefixLabel = "प्रीफिक्स";
        manualLabel = "मैनुअल";
        contactLabel = "संपर्क";
        deleteButton = "हटाएं";

        callInfoDescription = "एक नंबर से कॉल के आने के बाद जो आपकी आपकी संपर्क सूची में नहीं है, की कॉल जानकारी को संभालने के लिए संपर्क जानकारी में कई विकल्प";
        adPersonalizationTitle = "विज्ञापन का निजीकरण करें";
        featureDescription = "यह शानदार फीचर आपको कॉल करने वाले की जानकारी कॉलर पर दिखाएगा आपकी संपर्क सूची में नहीं। संपर्क जानकारी को आसानी से संभालने के लिए आपके पास कई विकल्प भी होंगे।\nइस शानदार \u095eीचर को हटाने पर आप इस उपयोगी जानकारी को नहीं देख पाएंगे।";
        continueAction = "आगे ब\u095dें";
        keepItLabel = "इसे रखें";

        // The leading space and the \n escapes are part of the value, so they shape how the two
        // sentences break when displayed.
        confirmDisableWarning = " क्या आप सहमत हैं? \n आप किसी कॉल जानकारी को देखने में सक्षम नहीं होंगे।";
        featureSummary = "यह शानदार फीचर आपको कॉल करने वाले किसी भी व्यक्ति के बारे में जानकारी देता है और आपको स्पैम कॉलर्स से बचाने में मदद करता है";
        settingsLabel = "सेटिंग्स";
        alwaysShowCallInfo = "हमेशा कॉल जानकारी दिखाएं";
        callInfoSettingsTitle = "कॉल जानकारी सेटिंग्स";

        missedCallOption = "मिस कॉल";
        missedCallInfoDesc = "संपर्क जानकारी में मिस्ड कॉल के बाद कॉल जानकारी को संभालने के लिए कई विकल्प";
        callEndedOption = "कॉल पूरी हुई";
        callEndedInfoDesc = "संपर्क जानकारी में कॉल पूरी होने के बाद कॉल जानकारी को संभालने के लिए कई विकल्प";
        noAnswerOption = "कोई जवाब नहीं";
        ignoredCallDescription = "संपर्क जानकारी में छूटी हुई कॉल के बाद कॉल जानकारी को संभालने के लिए कई विकल्प.";

        unknownCallerLabel = "अज्ञात कॉलर";
        extrasLabel = "अतिरिक्त";
        showContactCallInfo = "संपर्कों के लिए कॉल जानकारी दिखाएं";

        showRemindersInNotifications = "नोटि\u095eिकेशन में रिमाइंडर्स दिखाएँ";
        otherLabel = "अन्य";
        deleteDataAction = "अपनी डेटा और सामग्री हटाएं";
        personalizeAdsQuestion = "विज्ञापन को कस्टमाइ\u095b कर निजीकरण करें?";
        personalizeAdsDescription = "जारी रखकर आप निजी विज्ञापनों के लिए अपनी प्राथमिकताओं को कस्टमाइ\u095b कर सकते हैं।";
        cancelNavLabel = "रद्द करें";
        continueNavLabel = "जारी रखें";

        moreInfoLabel = "बारे में";
        readTermsLabel = "उपयोग और गोपनीयता की शर्तें पढ़ें";
        licensesLink = "लाइसेंस";
        reportProblemLabel = "रिपोर्ट समस्या";
        reportEmailLabel = "ईमेल समस्या";
        reportEmailNotice = "जारी रखने पर आपको आपके मेल पर निर्देशित कर दिया जाएगा, जिसमें एक डेटा फ़ाइल संलग्न होगी।";

        // The two bug report notices are shown near the email report strings above. They are
        // independent fields, and either can be edited without touching the other.
        bugReportDataNotice = "फ़ाइल में आपके ऐप्लिकेशन में समस्या से संबंधित क्रैश डेटा है। एकत्र किए गए डेटा का उपयोग केवल हमारे डेवलपर्स एरर के कारणों की एनालिसिस करने और भविष्य के अपडेट में किसी भी समस्या को ठीक करने के लिए आपके एप्लिकेशन में क्रैश की सूचना देने के लिए किया जाता है। फ़ाइल किसी भी तरह से उपयोगकर्ताओं की पहचान नहीं करती है या किसी भी व्यक्तिगत जानकारी को एकत्र नहीं करती है और इसका उपयोग केवल रिपोर्ट की गई समस्या को हल करने के लिए किया जाएगा।";
        bugReportConsentNotice = "आगे बढ़ने पर आप पुष्टि करते हैं कि आप इस सेवा के लिए सहमत हैं, उपर्युक्त उद्देश्यों के लिए क्रैश रिपोर्टिंग डेटा एकत्र करने के लिए अप्रतिबंधित अधिकार हैं।";

        appearanceLabel = "अपीरेंस";
        micDisabledLabel = "माइक्रो\u095eोन म्यूट किया गया";
        micEnabledLabel = "माइक्रो\u095eोन अनम्यूट किया गया";
        ringerDisabledLabel = "रिंगटोन म्यूट की गई";
        ringerEnabledLabel = "रिंगटोन अनम्यूट की गई";
        noTitleLabel = "कोई शीर्षक नहीं है";
        todayLabel = "आज";
        tomorrowLabel = "कल";
        messagesLabel = "मैसेज";
        sendEmailLabel = "मेल भेजें";
        calendarLabel = "कैलेंडर";
        webLabel = "वेब";
        viewCallInfoLabel = "कॉल की जानकारी देखें";
        activateCallInfoHint = "भविष्य के कॉल के लिए कॉल की जानकारी सक्रीय करें";
        activateButton = "सक्रीय करें";
        newFeatureTitle = "नई विशेषताएँ";
        darkModeAvailableNotice = "डार्क मोड अब उपलब्ध है।";
        tryItLabel = "इसे आ\u095bमाएँ!";
        termsUpdatedMessage = "प्रिय सम्मानित उपयोगकर्ता। ऐप को हाल ही में अपडेट किया गया है और हम एक सुरक्षित और उपयोगी उत्पाद के साथ आपकी सेवा करना जारी रखना चाहते हैं, इसलिए हम आपसे सबसे हाल के नियम और शर्तें पढ़ने का अनुरोध करते हैं। क्या आप इन शर्तों को स्वीकार करते हैं?";
        appUpdatedFeaturesMessage = "प्रिय सम्मानित उपयोगकर्ता। ऐप को हाल ही में, कॉल की जानकारी की इस स्क्रीन पर समाचार और मौसम कार्ड जैसी सुविधाओं के साथ अपडेट किया गया है।";
        appUpdatedTitle = "ऐप अपडेट किया गया";

        // The last assignments, like every one before them, only set fields. Nothing runs after
        // the constructor finishes, so the object's strings are fixed from then on unless other
        // code writes to these inherited fields.
        acceptYesLabel = "हाँ - स्वीकार करता हूँ";
        learnMoreLabel = "और प\u095dें";
    }


}
