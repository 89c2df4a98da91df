/*
 * Fills the inherited string fields of Translations.BaseStrings with Polish text, all inside one
 * protected constructor. There are no methods: callers read the fields, and the values below are
 * present only once construction has finished. Many texts carry literal tokens that are stored
 * unchanged, such as ###, ##1, #APP_NAME, app_name, xxx, XX:XX, YY:YY and %s, so any code that
 * fills them in has to match these exact spellings. Several fields hold identical text but are
 * separate assignments, so editing one leaves the others as they were.
 */
package app.ads;

/**
 * Polish UI strings.
 */
public class UiStrings extends Translations.BaseStrings {

	/**
	 * Protected, so only subclasses and classes in app.ads can create an instance. The superclass
	 * constructor runs first, then these assignments run in order and overwrite whatever it left
	 * in each named field; fields not assigned here keep the superclass value.
	 */
	protected UiStrings() {
		PreferencesIntro ="Użyliśmy Twoich preferencji co do aplikacji, by zapewnić Ci wygodniejsze korzystanie z niej";
        TwoAppsConflict ="Masz dwie aplikacje obsługujące informacje o połączeniach. Ta druga aplikacja ma priorytet";
        SettingsUpdated ="Te ustawienia zostały zaktualizowane, by zapewnić Ci wygodniejsze korzystanie z aplikacji";
        LicenseAgreementRequired ="To ustawienie wymaga zaakceptowania umowy pomiędzy licencjodawcą a użytkownikiem końcowym";
        NoPermission ="Brak uprawnień";
        Exit ="Wyjdź";
        Cancel ="Anuluj";
        // The two titles are wrapped in ### markers, and String.split("###") on this text gives
        // four pieces: the lead-in, the first title, " i ", and the second title, because Java
        // drops the trailing empty piece.
        AcceptPrivacyAndEula ="Zaakceptuj nasze ###Zasady ochrony prywatności### i ###Umowę licencyjną EULA###";
        ThisCall ="To połączenie";
        // Ends with a colon and no trailing space, unlike CallEndedPrefix, so anything
        // concatenated after it follows with no gap.
        ConversationStarted ="Rozmowa rozpoczęta:";
        CallDuration ="Czas trwania rozmowy:";
        CantTalkNow ="Przepraszam, nie mogę teraz rozmawiać";
        CallLater ="Czy mogę zadzwonić do Ciebie później?";
        OnMyWay ="Jestem w drodze";
        WritePersonalMessage ="Napisz osobistą wiadomość";
        RemindMe ="Przypomnij mi o...";
        MessageSent ="Wiadomość wysłana";
        SearchNumber ="Szukaj numeru";
        Recent ="Ostatnie";
        CreateReminder ="Utwórz nowe przypomnienie";
        Keep ="Zachowaj";
        QuoteOfTheDay ="Cytat dnia";
        Length ="Długość";
        PrivateNumber ="Numer prywatny";
        // The trailing space means a value joined by plain concatenation reads as a separate word.
        CallEndedPrefix ="Rozmowa zakończona: ";
        IncomingCall ="Połączenie przychodzące";
        YourLocation ="Twoja lokalizacja";
        AdPersonalization ="Personalizacja reklam";
        ConnectionSettings ="Ustawienia - Połączenie";
        AcceptButton ="Akceptuję";
        // Holds the lower-case literal app_name, which is a different token from the #APP_NAME
        // used in the setup texts further down.
        AppUpdatedMessage ="Aplikacja app_name została zaktualizowana. Zaakceptuj naszą politykę prywatności i umowę licencyjną użytkownika końcowego.";
        RealtimeCallInfo ="Informacja o połączeniu w czasie rzeczywistym";
        AftercallActivationNote ="Funkcję Aftercall można aktywować wyłącznie gdy jest aktywna przynajmniej jedna opcja aftercall.";
        AftercallPermissionsNeeded ="Aby uruchomić funkcje aftercall należy przyznać wszystkie pozwolenia. Czy chcesz teraz zmienić ustawienia pozwoleń?";
        DrawOverPermissionNote ="Aby móc korzystać z darmowej funkcji aftercall, wymagane jest zezwolenie na rysowanie na innych aplikacjach. Po włączeniu uprawnienia naciśnij przycisk „wstecz”";
        FreeAftercallFeature ="Darmowa funkcja Aftercall";
        // The escaped quotes put literal quote marks around the setting name. Removing a backslash
        // would end the Java literal early and break compilation.
        AutostartHint ="Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Autostart\" dla tej aplikacji, by mogła działać jak należy.";
        StartupAppsHint ="Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Aplikacje startowe\" dla tej aplikacji, by mogła działać jak należy.";
        AutoLaunchHint ="Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Automatyczne uruchamianie\" dla tej aplikacji, by mogła działać jak należy.";
        ProtectedAppsHint ="Jeszcze jedno! Doskonałe funkcjonowanie aplikacji zapewni dodanie tej aplikacji w Ustawieniach do „Chronionych aplikacji”.";
        // #APP_NAME is plain, case-sensitive text inside the literal. It appears once here and
        // once in each of the setup warnings that follow.
        UseAppFully ="Korzystaj z #APP_NAME w pełni";
        AfterSetupInfo ="Po skonfigurowaniu, #APP_NAME może identyfikować połączenia i chronić cię przed niechcianymi połączeniami.";
        IncompleteSetupWarning ="Jeśli nie ukończysz konfiguracji, #APP_NAME nie będzie w stanie identyfikować niechcianych połączeń.";
        FinishSetup ="Ukończ konfigurację";
        ConfigureLaterWarning ="#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie dokończysz konfigurowania aplikacji.";
        Activate ="Aktywuj";
        ActivateSettingsWarning ="#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie aktywujesz ustawień.";
        ActivateSettingsInfo ="Aktywując ustawienia, aplikacja #APP_NAME będzie mogła identyfikować połączenia i chronić cię przed niechcianymi połączeniami.";
        ActivateUnwantedWarning ="Jeśli nie aktywujesz ustawień, #APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi telefonami.";
        CallLogAccessNote ="Zezwalając na ten dostęp umożliwiasz aplikacji dostęp do Rejestru połączeń telefonu w celu identyfikowania numerów.";
        CallLogLabel ="Rejestru połączeń";
        Next ="Dalej";
        // This field and GreetingDaySecond hold the same text, so a change to one does not reach
        // the other.
        GreetingDayFirst ="Dzień dobry";
        GreetingDaySecond ="Dzień dobry";
        GreetingEvening ="Dobry wieczór";
        AddContactPrompt ="Dodaj osobę do swoich kontaktów";
        // XX:XX and YY:YY are two distinct tokens, so each time can be matched and replaced on its
        // own.
        SunTimesText ="Dzisiaj słońce wstanie o XX:XX i zajdzie o YY:YY\"";
        Summary ="Podsumowanie";
        LastCall ="Ostatnie połączenie";
        EditContact ="Edytuj kontakt";
        AlternativeBusiness ="Alternatywna firma";
        DeleteDataLabel ="Usuń swoje dane i treści";
        ChangeAdPersonalization ="Zmienić personalizację reklam?";
        DeleteAllDataNote ="Usuń wszystkie dane i treści tej aplikacji. W przyszłości nie będziemy pobierać od Ciebie żadnych danych.";
        DeleteDataConfirm ="Na pewno? Zostaną usunięte wszystkie dane i treści. Nie będziemy już w stanie świadczyć Ci usług. Aby kontynuować korzystanie z aplikacji musisz ponownie wyrazić zgodę.";
        // The upper-case forms are separate literals rather than derived from Delete or Continue
        // texts, so DeleteUpper, ContinueUpper and ContinueLabel change independently.
        DeleteUpper ="USUŃ";
        ContinueUpper ="KONTYNUUJ";
        AcceptLower ="zaakceptować";
        Licenses ="Licencje";
        // This label and the six after it share the token xxx and end with a colon and space, so
        // appending a count reads naturally. For example, CallsTodayCount + 3 gives "Liczba rozmów
        // z xxx dzisiaj: 3".
        CallsTodayCount ="Liczba rozmów z xxx dzisiaj: ";
        CallsWeekCount ="Liczba rozmów z xxx w tym tygodniu: ";
        CallsMonthCount ="Liczba rozmów z xxx w tym miesiącu: ";
        MinutesTodayCount ="Wydzwonione minuty z xxx dzisiaj: ";
        MinutesWeekCount ="Wydzwonione minuty z xxx w tym tygodniu: ";
        MinutesMonthCount ="Wydzwonione minuty z xxx w tym miesiącu: ";
        MinutesTotalCount ="Wydzwonione minuty z xxx ogółem: ";
        // Spammer and SpammerLabel carry the same text in two fields.
        Spammer ="Spammer";
        SpammerLabel ="Spammer";
        SearchResult ="Wynik wyszukiwania";
        UnknownContact ="Nieznany kontakt";
        SetReminder ="Ustaw przypomnienie";
        RemoveAds ="Pozbądź się reklam";
        SearchOnGoogle ="Wyszukaj w Google";
        WarnFriends ="Ostrzeż znajomych";
        MissedCallTitle ="Nieodebrane połączenie";
        Alternatives ="Alternatywy";
        Details ="Szczegóły";
        IdentifyContact ="Identyfikuj kontakt";
        EnterName ="Wpisz nazwę";
        CancelAlt ="Anuluj";
        // Here ### is a single marker with nothing after it, unlike the paired markers in
        // AcceptPrivacyAndEula. String.replace("###", number) therefore swaps exactly that one
        // occurrence.
        CallBack ="Oddzwoń ###";
        AvoidSpammers ="Unikaj spammerów";
        // The \n\n inserts a blank line before the last sentence. That sentence ends with a colon
        // and space, so text appended to the field continues on the same line.
        ShareSpamMessage ="Hej, otrzymuję niechciane połączenia z tego numeru: ###\n\nJeżeli chcesz dostawać powiadomienia o spamie, pobierz tę aplikację do identyfikacji połączeń przychodzących: ";
        // Uses the same blank-line-then-trailing-space layout as ShareSpamMessage but contains no
        // ### marker, so a replace on ### leaves it unchanged.
        ShareContactMessage ="Hej, piszę żeby udostępnić Ci ten kontakt. Kliknij załącznik by go zapisać.\n\nPobierz aplikację CIA identyfikującą nieznane numery: ";
        Undo ="Cofnij";
        NumberBlocked ="Numer jest zablokowany";
        NumberUnblocked ="Numer jest odblokowany";
        ChooseTime ="Wybierz czas";
        // This and the next three entries are display labels only; the class stores no numeric
        // duration beside them.
        FiveMinutes ="5 minut";
        ThirtyMinutes ="30 minut";
        OneHour ="1 godzina";
        OtherTime ="Inny czas";
        CantTalkCallBack ="Teraz nie mogę rozmawiać, oddzwonię później";
        CantTalkText ="Teraz nie mogę rozmawiać, napisz SMSa";
        OnMyWayDots ="Już jadę...";
        CustomMessage ="Własna wiadomość";
        Sms ="SMS";
        Reject ="Odrzuć";
        More ="Więcej";
        BlockContactConfirm ="Na pewno chcesz zablokować ten kontakt?";
        PrivateNumberDots ="Numer prywatny...";
        Searching ="Szukanie...";
        NoAnswer ="Brak odpowiedzi";
        SaveLabel ="Zapisz";
        // ##1 is two hashes followed by a digit, so String.replace("###", ...) does not match it.
        // Only a replace on "##1" itself fills in the time.
        MissedCallAt ="Nieodebrane połączenie o: ##1";
        ContactSaved ="Kontakt zapisany";
        Send ="Wyślij";
        WriteOpinionOptional ="Napisz opinię (opcjonalne)";
        WriteOpinion ="Napisz opinię";
        RateCompany ="Oceń tą firmę";
        MissedCallLabel ="Nieodebrane połączenie";
        CallEnded ="Rozmowa zakończona";
        NoAnswerLabel ="Brak odpowiedzi";
        IdentifyCallers ="Identyfikuj osoby dzwoniące - nawet te, których nie masz na liście kontaktów.";
        Version ="Wersja";
        // %s is a java.util.Formatter conversion, so String.format(WelcomeFormat, name) yields
        // "Witamy w " followed by name. A literal percent sign added to this text would need to be
        // written as %%.
        WelcomeFormat ="Witamy w %s";
        GoToApp ="Idź do aplikacji";
        Block ="Zablokuj";
        HelpOthersIdentify ="Pomóż innym zidentyfikować ten numer";
        ThanksForHelp ="Dziękujemy za pomoc!";
        SaveUpper ="ZAPISZ";
        Ok ="OK";
        DrawOverPermission ="Zezwolenie na wyświetlanie na innych aplikacjach";
        DontAskAgain ="Nie pytaj ponownie";
        CallBlocking ="Blokowanie połączeń";
        ManageBlockedNumbers ="Zarządzaj blokowanymi numerami";
        CallHistory ="Historia połączeń";
        WhatToBlock ="Co zablokować";
        HowToBlock ="Jak blokować";
        MyBlockedNumbers ="Moje zablokowane numery";
        HiddenNumbers ="Ukryte numery";
        InternationalNumbers ="Numery międzynarodowe";
        AddManually ="Dodaj ręcznie";
        UnknownCallers ="Dzwoniący, których numery są pokazywane jako nieznane";
        ForeignCallers ="Dzwoniący z numerem kraju innym niż Twój";
        MyList ="Moja lista";
        MyContacts ="Moje kontakty";
        BlockCountryCode ="Zablokuj numer kierunkowy";
        BlockPrefixNumbers ="Blokuj numery rozpoczynające się od:";
        EnterCountryCode ="Wpisz numer kierunkowy";
        FilterCountryOrNumber ="Filtruj kraj lub numer";
        BlockNumber ="Zablokuj numer";
        EnterNumber ="Wpisz numer";
        PleaseWait ="Zaczekaj...";
        AreaCode ="Områdekode";
        Manual ="Manuelt";
        ContactLabel ="Kontakt";
        CallerInfoDescription ="Uzyskaj informacje o osobie dzwoniącej w przypadku połączenia z numerem, który nie znajduje się na Twojej liście kontaktów i i korzystaj z wielu opcji do obsługi informacji o kontaktach";
        AdPersonalizationTitle ="Personalizacja reklam";
        // Holds two \n breaks: one before the last sentence and one at the very end, so the text
        // closes with an empty line.
        CallerInfoFeatureDescription ="Ta funkcja umożliwia wyświetlanie informacji o osobie dzwoniącej, która nie znajduje się na Twojej liście kontaktów. Zapewnia wiele opcji do łatwej obsługi informacji o kontaktach.\nWyłączenie tej funkcji uniemożliwi Ci dostęp do tych przydatnych informacji.\n";
        ContinueLabel ="Kontynuuj";
        KeepLabel ="Zachowaj";
        // The \n is followed by a space, so the second line starts with that space.
        CallerInfoDisableWarning ="Jesteś pewien?\n Nie będziesz w stanie uzyskiwać żadnych informacji o osobach dzwoniących.";
        CallerInfoFeature ="Ta funkcja zapewnia informacje o osobach dzwoniących i pomaga unikać spamerów";
        Settings ="Ustawienia";
        AlwaysShowCallerInfo ="Zawsze pokazuj informacje o osobie dzwoniącej";
        CallerInfoSettings ="Ustawienia funkcji uzyskiwania informacji o osobie dzwoniącej";
        MissedCallHeader ="Nieodebrane połączenie";
        CallerInfoAfterMissed ="Uzyskaj informacje o osobie dzwoniącej po nieodebranym połączeniu i korzystaj z wielu opcji do obsługi informacji o kontaktach.";
        EndedCall ="Zakończone połączenie";
        CallerInfoAfterCall ="Uzyskaj informacje o osobie dzwoniącej po zakończeniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach";
        NoAnswerHeader ="Brak odpowiedzi";
        CallerInfoAfterMissedAlt ="Uzyskaj informacje o osobie dzwoniącej po nieodebraniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach.";
        UnknownNumber ="Nieznany numer";
        AddOns ="Dodatki";
        CallerInfoForContacts ="Pokazuj informacje o osobie dzwoniącej dla kontaktów";
        ShowReminders ="Pokazuj przypomnienia w powiadomieniach";
        Other ="Inne";
        // Same text as DeleteDataLabel, kept in its own field.
        DeleteDataLabel2 ="Usuń swoje dane i treści";
        CustomizeAdPersonalization ="Czy chcesz dostosować personalizację reklam?";
        CustomizeAdPreferences ="Kontynuując możesz dostosować swoje preferencje dla spersonalizowanych reklam.";
        // Cancel, CancelAlt and CancelLabel all hold the same word in three separate fields.
        CancelLabel ="Anuluj";
        ContinueButton ="Kontynuuj";
        AppInfo ="Informacje o aplikacji";
        // The field names in this block describe the screen each text belongs to, but nothing in
        // the class links them to one another. Reordering or renaming a field here only matters to
        // code that reads it by name.
        ReadTerms ="Zapoznaj się z warunkami użytkowania i ochrony prywatności";
        LicensesLabel ="Licencje";
        ReportProblem ="Zgłoś problem";
        ReportByEmail ="Zgłoś problem za pomocą poczty elektronicznej";
        ReportEmailNote ="Kontynuując zostaniesz przekierowany do swojego programu pocztowego, w którym znajdziesz wiadomość z plikiem danych.";
        // A single long literal with no tokens or line breaks. Any wrapping on screen depends on
        // where it is displayed, not on this text.
        ReportFileNote ="Plik zawiera dane dotyczące problemu, jaki wystąpił w aplikacji. Gromadzone dane są używane tylko do informowania nas o awariach aplikacji, aby nasi programiści mogli przeanalizować przyczyny błędu i naprawić je w przyszłych aktualizacjach. Plik w żaden sposób nie identyfikuje użytkowników ani nie gromadzi danych osobowych i będzie używany wyłącznie do rozwiązania zgłoszonego problemu.";
        ReportConsentNote ="Kontynuując wrażasz zgodę, aby za pośrednictwem niniejszej usługi mogły być gromadzone dane o problemach do celów określonych powyżej.";
        NoTitle ="Brak tytułu";
        Today ="Dzisiaj";
        Tomorrow ="Jutro";
        Messages ="Wiadomości";
        SendEmail ="Wyślij e-mail";
        Calendar ="Kalendarz";
        Web ="Web";
        // These texts carry neither app_name nor #APP_NAME, so the app is not named in them and
        // nothing inside them needs substituting.
        AppUpdatedTermsEn = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        AppUpdatedFeaturesEn = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        // This entry and the two that follow are short titles and button texts, assigned last and
        // so applied after every field above.
        AppUpdatedTitle = "App Updated";
        YesAccept = "Yes - Accept";
        ReadMore = "Read More";
	}
}
