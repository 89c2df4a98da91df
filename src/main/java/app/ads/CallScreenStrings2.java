/*
 * Supplies Slovak user-interface text for call-information screens, consent dialogs, setup
 * prompts, call blocking, reminders, sharing and crash reporting by assigning string values to
 * fields inherited from Localization.BaseStrings in one protected constructor. Nothing is
 * computed; each assignment overwrites the inherited field, so any field not assigned here keeps
 * whatever value the base class gives it. Several values carry placeholder tokens such as ###,
 * #APP_NAME, app_name, xxx, ##1, XX:XX and %s. A few values near the end are English text.
 */
package app.ads;

/**
 * None of the names assigned below are declared in this class, so they are fields of
 * Localization.BaseStrings or its ancestors, and this subclass only fills them in.
 */
public class CallScreenStrings2 extends Localization.BaseStrings {

    /**
     * Protected, so instances can be made only from this package or by subclasses; every value is
     * set here at construction and this class has no other method that changes them.
     */
    protected CallScreenStrings2() {
        PreferencesIntro = "Použili sme vaše preferencie aplikácie, aby sme vám poskytli lepší výkon";

        TwoAppsConflict = "V dvoch aplikáciách máte spustené Informácie o hovore. Prioritu má druhá aplikácia";

        SettingsUpdated = "Aktualizovali sme nastavenia, aby sme vám poskytli lepší výkon";

        LicenseAgreementRequired = "Toto nastavenie vyžaduje akceptovanie zmluvy EULA";

        NoPermission = "Chýbajúce povolenie";
        Exit = "Odísť";

        // Cancel, CancelAlt and CancelLabel hold the same text but are separate fields, so a
        // wording change has to be made in each one that should change.
        Cancel = "Zrušiť";

        // The ### markers come in two pairs, each enclosing one phrase (privacy rules, end-user
        // licence agreement); when rewording, keep all four markers so each phrase stays enclosed.
        AcceptPrivacyAndEula = "Vyjadrite súhlas s ###pravidlami ochrany osobných údajov### a ###licenčnou zmluvou s koncovým používateľom###";

        ThisCall = "Tento hovor";
        // ConversationStarted and CallDuration end in a colon with no trailing space, unlike
        // CallEndedPrefix, so anything shown after them has to bring its own spacing.
        ConversationStarted = "Hovor začal:";
        CallDuration = "Trvanie hovoru:";

        CantTalkNow = "Ľutujem, teraz nemôžem hovoriť";
        CallLater = "Môžem zavolať neskôr?";
        OnMyWay = "Som na ceste";
        WritePersonalMessage = "Napíš súkromnú správu";
        RemindMe = "Pripomeň mi…";
        MessageSent = "Správa odoslaná";
        SearchNumber = "Vyhľadať číslo";
        Recent = "Nedávne";

        CreateReminder = "Vytvoriť nové pripomenutie";

        Keep = "Uložiť";


        QuoteOfTheDay = "Citát dňa";
        Length = "Trvanie";
        PrivateNumber = "Súkromné číslo";

        // The trailing colon and space let a value be appended directly, e.g. "Hovor ukončený: " +
        // "X" gives "Hovor ukončený: X".
        CallEndedPrefix = "Hovor ukončený: ";
        IncomingCall = "Prichádzajúci hovor";

        YourLocation = "Vaša lokalita";

        AdPersonalization = "Prispôsobenie reklamy";

        ConnectionSettings = "Nastavenia – hovor";

        AcceptButton = "Prijímam";

        // Uses lowercase app_name as its token, unlike the #APP_NAME form in the setup strings
        // below, so any replacement has to look for the exact token each string contains.
        AppUpdatedMessage = "Aplikácia app_name bola aktualizovaná. Prijmite aktualizované pravidlá ochrany súkromia a zmluvu EULA.";
        RealtimeCallInfo = "Informácie o hovore v reálnom čase";
        AftercallActivationNote = "Možnosti po hovore sa dajú aktivovať len vtedy, ak je aktivovaná najmenej jedna ďalšia funkcia možností po hovore.";
        AftercallPermissionsNeeded = "Ak chcete zapnúť funkcie možností po hovore, treba udeliť všetky povolenia. Chcete zmeniť nastavenia povolení?";
        DrawOverPermissionNote = "Ak chcete používať bezplatnú funkciu možností po hovore, potrebujeme povolenie na prekrytie. Po udelení povolenia jednoducho stlačte šípku späť";

        FreeAftercallFeature = "Bezplatné možnosti po hovore";

        // The three hints differ only in the quoted settings label; straight double quotes inside
        // a Java literal have to be escaped as \", as in these lines.
        AutostartHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatický štart\", aby aplikácia bežala bezchybne.";
        // Unlike its two neighbours, the quoted label in this hint is English text.
        StartupAppsHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Startup apps\", aby aplikácia bežala bezchybne.";
        AutoLaunchHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatické spustenie\", aby aplikácia bežala bezchybne.";
        // The typographic „ and “ quotes are ordinary characters and need no escaping, unlike the
        // straight quotes in the hints above.
        ProtectedAppsHint = "Jedna posledná vec! Ak chcete, aby aplikácia fungovala bezchybne, pridajte si ju v nastaveniach medzi „chránené aplikácie“.";

        // #APP_NAME appears once in each of seven strings from here to ActivateUnwantedWarning;
        // FinishSetup and Activate contain no token.
        UseAppFully = "Využite aplikáciu #APP_NAME naplno";
        AfterSetupInfo = "Keď dokončíte nastavenie, aplikácia #APP_NAME bude môcť identifikovať hovory a chrániť vás pred nežiadanými hovormi.";
        IncompleteSetupWarning = "Ak nastavenie nedokončíte, aplikácia #APP_NAME vám nepomôže identifikovať nežiadaných volajúcich.";
        FinishSetup = "Dokončiť nastavenie";

        ConfigureLaterWarning = "#APP_NAME nedokáže identifikovať nežiadaných volajúcich a chrániť vás pred nimi, ak nedokončíte nastavenie aplikácie.";
        Activate = "Aktivovať";

        ActivateSettingsWarning = "#APP_NAME nedokáže identifikovať nežiadaných volajúcich a chrániť vás pred nimi, ak neaktivujete nastavenia.";
        ActivateSettingsInfo = "Keď aktivujete nastavenia, #APP_NAME bude môcť identifikovať hovory a chrániť vás pred nežiadanými hovormi.";
        ActivateUnwantedWarning = "Ak neaktivujete nastavenia, #APP_NAME vám nepomôže identifikovať nežiadaných volajúcich.";

        CallLogAccessNote = "Udelením tohto povolenia získa aplikácia prístup k Zoznamu hovorov a bude môcť identifikovať čísla.";

        // Repeats the exact inflected phrase used inside CallLogAccessNote, so keep the two
        // identical when editing either.
        CallLogLabel = "Zoznamu hovorov";
        Next = "Pokračovať";

        // Three greetings for morning, afternoon and evening; no logic in this class chooses
        // between them.
        GreetingDayFirst = "Dobré ráno";
        GreetingDaySecond = "Dobré poobedie";
        GreetingEvening = "Dobrý večer";
        AddContactPrompt = "Pridať volajúceho medzi kontakty";

        // XX:XX and YY:YY are two separate slots in one sentence, the first for sunrise and the
        // second for sunset, following the sentence order.
        SunTimesText = "Dnes slnko vychádza o XX:XXx a zapadá o YY:YY";
        Summary = "Zhrnutie";
        LastCall = "Posledný hovor";
        EditContact = "Upraviť kontakt";
        AlternativeBusiness = "Alternatívna firma";
        DeleteDataLabel = "Odstrániť vaše údaje a obsah";
        ChangeAdPersonalization = "Zmeniť prispôsobenie reklám?";
        DeleteAllDataNote = "Keď budete pokračovať, môžete si prispôsobiť predvoľby pre svoje prispôsobené reklamy.";
        DeleteDataConfirm = "Naozaj? Ak budete pokračovať, všetky údaje a obsah budú odstránené. Už vám viac nedokážeme poskytovať naše služby. Aby ste mohli ďalej používať aplikáciu, budete musieť poskytnú súhlas.";
        DeleteUpper = "VYMAZAŤ";
        ContinueUpper = "POKRAČOVAŤ";
        AcceptLower = "prijmite";
        Licenses = "Licencie";
        // In these seven count strings xxx marks where the other party goes, and each ends in a
        // colon and a space so the figure can follow directly, e.g. "... dnes: " + 3.
        CallsTodayCount = "Počet hovorov s xxx dnes: ";
        CallsWeekCount = "Počet hovorov s xxx tento týždeň: ";
        CallsMonthCount = "Počet hovorov s xxx tento mesiac: ";
        MinutesTodayCount = "Volaných minút s xxx dnes: ";
        MinutesWeekCount = "Volaných minút s xxx tento týždeň: ";
        MinutesMonthCount = "Volaných minút s xxx tento mesiac: ";
        MinutesTotalCount = "Volaných minút s xxx spolu: ";

        // Spammer and SpammerLabel hold the same text in separate fields.
        Spammer = "Nežiadaný volajúci";
        SpammerLabel = "Nežiadaný volajúci";
        SearchResult = "Výsledok vyhľadávania";
        UnknownContact = "Neznámy kontakt";
        SetReminder = "Nastaviť pripomienku";
        RemoveAds = "Zbavte sa reklám";
        SearchOnGoogle = "Vyhľadať na Googli";
        WarnFriends = "Upozornite priateľov";
        MissedCallTitle = "Hovor nebol prijatý";
        Alternatives = "Alternatívy";
        Details = "Podrobnosti";
        IdentifyContact = "Identifikovat kontakt";
        EnterName = "Zadať meno";
        CancelAlt = "Zrušiť";
        // A single ### here marks one slot rather than a pair as in AcceptPrivacyAndEula, so the
        // same token plays two roles across this class.
        CallBack = "Zavolajte späť ###";
        AvoidSpammers = "Vyhnúť sa nežiadaným hovorom";
        // The ### marks the number slot inside the sentence, \n\n inserts a blank line, and the
        // closing colon and space leave room for text appended after the message.
        ShareSpamMessage = "Ahoj, len ťa chcem informovať, že z tohto čísla dostávam nevyžiadané hovory: ### \n\nAk chcete dostávať upozornenia na spam, stiahnite si túto aplikáciu s identifikáciou volajúceho: ";
        // Same layout as ShareSpamMessage but with no ### slot, so nothing goes inside the
        // sentence; only the ending leaves room for appended text.
        ShareContactMessage = "Ahoj, chcem sa s tebou podeliť o tento kontakt. Ak si ho chceš uložiť, klikni na odkaz.\n\nAk chceš identifikovať neznáme čísla, stiahni si CIA: ";
        Back = "Späť";
        NumberBlocked = "Číslo je zablokované";
        NumberUnblocked = "Číslo je odblokované";
        ChooseTime = "Vybrať čas"; 
        // The durations are fixed display text; nothing in this class reads the numbers 5, 30 or 1
        // back out of them.
        FiveMinutes = "5 minút";
        ThirtyMinutes = "30 minút";
        OneHour = "1 hodina";
        CustomTime = "Vlastný čas";
        CantTalkCallBack = "Momentálne nemôžem hovoriť, zavolám neskôr";
        CantTalkText = "Teraz nemôžem hovoriť, pošli mi správu";
        OnMyWayDots = "Som na ceste…";
        CustomMessage = "Vlastná správa";
        Sms = "SMS";
        Reject = "Zmazať"; 
        ReadMore = "Čítať ďalej";
        BlockContactConfirm = "Skutočne chcete blokovať tento kontakt?";
        PrivateNumberDots = "Súkromné číslo...";
        Searching = "Vyhľadáva sa...";
        NoAnswer = "Bez odpovede";
        SaveLabel = "Uložiť";   
        // ##1 is a separate slot form from ###, so replacing one token leaves the other untouched.
        MissedCallAt = "Zmeškaný hovor o: ##1";
        ContactSaved = "Kontakt uložený";   
        Send = "Odoslať";   
        WriteOpinionOptional = "Napísať recenziu (nepovinné)";
        WriteOpinion = "Napísať recenziu";
        RateCompany = "Ohodnotiť túto spoločnosť";
        MissedCallLabel = "Zmeškaný hovor";
        CallEnded = "Dokončený hovor";
        NoAnswerLabel = "Bez odpovede";
        IdentifyCallers = "Identifikácia volajúcich - dokonca aj tých, ktorých nemáte v zozname kontaktov.";
        Version = "Verzia";
        // %s is a java.util.Formatter conversion, so passing this to String.format needs exactly
        // one argument, and a literal percent sign added to the text would have to be written %%.
        WelcomeFormat = "Vitajte v službe %s";
        GoToApp = "Prejsť do aplikácie";
        Block = "Blokovať";
        HelpOthersIdentify = "Pomôžte ostatným identifikovať toto číslo";
        ThanksForHelp = "Ďakujeme za pomoc!";
        SaveUpper = "ULOŽIŤ";
        Ok = "OK";  
        DrawOverPermission = "Povolenie na prekrytie";
        DontAskAgain = "Nikdy sa ma znova nepýtať";
        CallBlocking = "Blokovanie hovorov";
        ManageBlockedNumbers = "Spravovať blokované čísla";
        CallHistory = "Denník hovorov";
        WhatToBlock = "Čo blokovať";
        HowToBlock = "Ako blokovať";
        MyBlockedNumbers = "Moje blokované čísla";
        HiddenNumbers = "Skryté čísla";
        InternationalNumbers = "Medzinárodné čísla";
        AddManually = "Pridať manuálne";
        UnknownCallers = "Volajúci, ktorých čísla sa zobrazujú ako neznáme";
        ForeignCallers = "Volajúci s predvoľbou krajiny odlišnou od vášho vlastného čísla";
        MyList = "Môj zoznam";
        MyContacts = "Moje kontakty";
        BlockCountryCode = "Blokovať predvoľbu";
        BlockPrefixNumbers = "Blokovať čísla, ktoré začínajú na:";
        EnterCountryCode = "Zadajte predvoľbu";
        FilterCountryOrNumber = "Filtrovať krajinu alebo číslo";
        BlockNumber = "Blokovať číslo";
        EnterNumber = "Zadajte číslo";
        PleaseWait = "Čakajte, prosím…";
        AreaCode = "Predvoľba";
        Manual = "Manuálne";
        ContactLabel = "Kontakt";   
        CallerInfoDescription = "Informácie o hovoroch po telefonáte z čísla, ktoré nie je vo vašom zozname kontaktov, s viacerými možnosťami spracovania kontaktných informácií";
        // Holds the same text as AdPersonalization; the two fields are independent.
        AdPersonalizationTitle = "Prispôsobenie reklamy";
        CallerInfoFeatureDescription = "Táto vynikajúca funkcia vám ukáže informácie o volajúcom, ktorý nie je vo vašom zozname kontaktov. Budete tiež mať veľa možností, ako ľahko spracovať kontaktné informácie. \n\nZrušenie tejto skvelej funkcie vám zabráni vidieť tieto užitočné informácie.";
        ContinueLabel = "Pokračovať";
        KeepLabel = "Nechajte si to";
        CallerInfoDisableWarning = "Ste si istý? \nNebudete vidieť žiadne informácie o hovoroch.";
        CallerInfoFeature = "Táto vynikajúca funkcia vám poskytuje informácie o komkoľvek, kto volá, a pomáha vám vyhnúť sa spamujúcim hovorom";
        Settings = "Nastavenia";
        AlwaysShowCallerInfo = "Vždy zobrazovať informácie o hovore";
        CallerInfoSettings = "Nastavenia informácií o hovoroch";
        MissedCallHeader = "Zmeškaný hovor";
        CallerInfoAfterMissed = "Informácie o hovoroch po zmeškanom hovore s viacerými možnosťami spracovania kontaktných informácií.";
        EndedCall = "Dokončený hovor";
        CallerInfoAfterCall = "Informácie o hovoroch po dokončení hovoru s viacerými možnosťami spracovania kontaktných informácií..";
        NoAnswerHeader = "Žiadna odpoveď";
        CallerInfoAfterMissedAlt = "Informácie o hovoroch po neprijatí hovoru s viacerými možnosťami spracovania kontaktných informácií.";
        UnknownNumber = "Neznámy volajúci";
        AddOns = "Prídavky";
        ShowContactCallInfo = "Zobraziť informácie o hovoroch pre kontakty";
        ShowReminders = "Zobraziť pripomenutia v upozorneniach";
        Other = "Iné";
        // Says the same thing as DeleteDataLabel in different wording; the fields are independent.
        DeleteDataLabel2 = "Odstráňte svoje údaje a obsah";
        CustomizeAdPersonalization = "Upraviť prispôsobenie reklamy?";
        CustomizeAdPreferences = "Pokračovaním si môžete prispôsobiť svoje preferencie personalizovaných reklám.";
        CancelLabel = "Zrušiť";
        ContinueButton = "Pokračovať";
        AppInfo = "Informácie o";
        ReadTerms = "Prečítajte si podmienky používania a ochrany osobných údajov";
        LicensesLabel = "Licencie";
        ReportProblem = "Nahlásiť problém";
        ReportByEmail = "Nahlásiť problém cez e-mail";
        ReportEmailNote = "Pokračovaním sa dostanete k svojej pošte, v ktorej bude priložený dátový súbor.";
        ReportFileNote = "Súbor obsahuje údaje o zlyhaní týkajúce sa problému vo vašej aplikácii. Zhromaždené údaje sa používajú iba na informovanie o zlyhaniach vašej aplikácie, aby naši vývojári mohli analyzovať príčiny chyby a opraviť všetky problémy v budúcich aktualizáciách. Súbor žiadnym spôsobom neidentifikuje používateľov ani nezhromažďuje žiadne osobné údaje a použije sa iba na vyriešenie nahláseného problému.";

        ReportConsentNote = "Pokračovaním potvrdzujete, že súhlasíte s tým, aby táto služba mala neobmedzené práva na zhromažďovanie údajov hlásenia o zlyhaní na vyššie uvedené účely.";

        NoTitle = "Bez názvu";
        Today = "Dnes";
        Tomorrow = "Zajtra";
        Messages = "Správa";
        SendEmail = "Poslať poštu";
        Calendar = "Kalendár";
        Web = "Stránka";

        // The last four fields hold English text rather than Slovak, so those texts appear in
        // English wherever this class supplies them.
        AppUpdatedTermsEn = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";

        AppUpdatedFeaturesEn = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";


        AppUpdatedTitle = "App Updated";
        YesAccept = "Yes - Accept";

        // English counterpart to ReadMore, which holds the Slovak wording.
        ReadMoreEn = "Read More";
    }
}
