/*
 * Supplies the Finnish text for the app's labels, dialogs, call-summary screens, reminders,
 * call-blocking settings and consent prompts by assigning a string to each inherited field of
 * LocalizedStrings.BaseStrings in the constructor. Nothing is computed here; other code reads the
 * fields once an instance exists. Several values carry literal marker tokens (###, #APP_NAME,
 * app_name, xxx, XX:XX, YY:YY, ##1, %s) that this class never replaces. The protected constructor
 * limits creation to this package and to subclasses.
 */
package app.ads;

public class FinnishStrings extends LocalizedStrings.BaseStrings {
    /**
     * Every assignment happens here, so each field holds its Finnish value as soon as construction
     * finishes; a field not assigned below keeps whatever value the base class gave it.
     */
    protected FinnishStrings() {
        Exit = "Poistu";
        Cancel = "Peruuta";
        PreferencesIntro = "Olemme päivittäneet sovellusasetuksesi taataksemme paremman suorituskyvyn";
        TwoAppsConflict = "Kaksi sovellusta käyttää puhelutietoja. Toinen sovellus on ensisijainen";
        SettingsUpdated = "Asetukset päivitetty paremman suorituskyvyn takaamiseksi";
        LicenseAgreementRequired = "Tämä asetus vaatii loppukäyttäjän lisenssisopimuksen hyväksyntää";
        NoPermission = "Puuttuva lupa";
        // The four ### markers stay literal and bound two spans, the privacy-policy phrase and the
        // licence-agreement phrase; a translation has to keep all four, in the same order, so that
        // the two spans stay intact.
        AcceptPrivacyAndEula = "Pyydämme hyväksymään ###tietosuojakäytäntömme### ja ### loppukäyttäjän käyttöoikeussopimuksen###";
        ConversationStarted = "Puhelu alkoi:";
        CallDuration = "Puhelun kesto:";
        CantTalkNow = "Valitettavasti en voi puhua juuri nyt";
        CallLater = "Voinko soittaa sinulle myöhemmin?";
        OnMyWay = "Olen matkalla";
        WritePersonalMessage = "Kirjoita henkilökohtainen viesti";
        RemindMe = "Muistuta minua...";
        MessageSent = "Viesti lähetetty";
        SearchNumber = "Hae numeroa";
        Recent = "Äskettäinen";
        CreateReminder = "Luo uusi muistutus";
        Keep = "Tallenna";
        QuoteOfTheDay = "Päivän sitaatti";
        Length = "Kesto";
        PrivateNumber = "Yksityinen numero";
        // The trailing space lets a value appended directly follow the colon cleanly, for example
        // "Puhelu päättyi: 12:30".
        CallEndedPrefix = "Puhelu päättyi: ";
        IncomingCall = "Saapuva puhelu";
        YourLocation = "Sijaintisi";
        AdPersonalization = "Mainosten personointi";
        ConnectionSettings = "Asetukset – Puhelu";
        ThisCall = "Tämä puhelu";
        AcceptButton = "Hyväksyn";
        // The token app_name is lowercase and has no # sign, unlike the #APP_NAME token used
        // further down; the two are different literal texts, so a replacement aimed at one leaves
        // the other unchanged.
        AppUpdatedMessage = "app_name on päivitetty – hyväksy päivitetty yksityisyydensuoja ja loppukäyttäjän käyttöoikeussopimus.";
        RealtimeCallInfo = "Reaaliaikaiset puhelutiedot";
        AftercallActivationNote = "Puhelutiedot voidaan näyttää vain, kun käytössä on lisäksi vähintään yksi muu puhelutieto-ominaisuus.";
        AftercallPermissionsNeeded = "Puhelutietojen toimintojen käyttöön vaaditaan kaikki käyttöoikeudet. Haluatko muuttaa käyttöoikeusasetuksia?";
        DrawOverPermissionNote = "Ilmaisen puhelutieto-ominaisuuden käyttöön vaaditaan peittokuvan käyttöoikeus. Paina Takaisin-painiketta, kun olet ottanut käyttöoikeuden käyttöön.";
        FreeAftercallFeature = "Ilmaiset puhelutiedot";
        // AutostartHint and AutoLaunchHint hold identical text but are separate fields, so either
        // can be reworded without affecting the other.
        AutostartHint = "Vielä yksi asia! Vieritä alas tämän sovelluksen kohdalle ja ota asetuksissa käyttöön Automaattinen käynnistys, jotta sovellus toimii täydellisesti.";
        StartupAppsHint = "Vielä yksi asia! Vieritä alas tämän sovelluksen kohdalle ja ota asetuksissa käyttöön Käynnistyksen yhteydessä käynnistyvät sovellukset, jotta sovellus toimii täydellisesti.";
        AutoLaunchHint = "Vielä yksi asia! Vieritä alas tämän sovelluksen kohdalle ja ota asetuksissa käyttöön Automaattinen käynnistys, jotta sovellus toimii täydellisesti.";
        // The escaped quotes put literal double quotes around the settings item's name in the
        // shown text.
        ProtectedAppsHint = "Vielä yksi asia! Lisää tämä sovellus asetuksissa kohtaan \"Suojatut sovellukset\", jotta sovellus toimii täydellisesti.";
        // This and the setup and activation strings that follow embed #APP_NAME; it must stay
        // spelled exactly so that it still matches as a token.
        UseAppFully = "#APP_NAME – ota siitä kaikki irti";
        AfterSetupInfo = "Kun teet asetukset loppuun, #APP_NAME voi tunnistaa puhelut ja auttaa sinua suojautumaan puhelimitse saapuvalta roskalta.";
        IncompleteSetupWarning = "Jos et tee asetuksia loppuun, #APP_NAME ei voi auttaa sinua tunnistamaan roskapuheluita.";
        FinishSetup = "Tee asetukset loppuun";
        ConfigureLaterWarning = "#APP_NAME ei voi tunnistaa roskapuheluita ja auttaa sinua suojautumaan niiltä, jos et tee sovelluksen asetuksia loppuun.";
        Activate = "Aktivoi";
        ActivateSettingsWarning = "#APP_NAME ei voi tunnistaa roskapuheluita ja auttaa sinua suojautumaan niiltä, jos et ota asetuksia käyttöön.";
        ActivateSettingsInfo = "Kun otat asetukset käyttöön, #APP_NAME voi tunnistaa puhelut ja auttaa sinua suojautumaan puhelimitse saapuvalta roskalta.";
        ActivateUnwantedWarning = "Jos et ota asetuksia käyttöön, #APP_NAME ei voi auttaa sinua tunnistamaan roskapuheluita.";
        CallLogAccessNote = "Kun annat tämän käyttöluvan, sovellus pääsee puhelimesi Puhelulokiin numeroiden tunnistamista varten.";
        CallLogLabel = "Puhelulokiin";
        Next = "Jatka";
        // Three greetings cover morning, afternoon and evening; which one is shown is decided by
        // whatever reads these fields, not here.
        GreetingDayFirst = "Hyvää huomenta";
        GreetingDaySecond = "Hyvää iltapäivää";
        GreetingEvening = "Hyvää iltaa";
        AddContactPrompt = "Lisää soittaja yhteyshenkilöksi";
        // XX:XX and YY:YY are two separate five-character markers, sunrise first and sunset
        // second; keep both and their order when rewording.
        SunTimesText = "Tänään aurinko nousee klo XX:XX ja laskee klo YY:YY";
        Summary = "Yhteenveto";
        LastCall = "Viimeisin puhelu";
        EditContact = "Muokkaa yhteystietoja";
        AlternativeBusiness = "Vaihtoehtoinen työnumero";
        DeleteDataLabel = "Poista tietosi ja sisältösi";
        ChangeAdPersonalization = "Mukauta mainosten personointi?";
        DeleteAllDataNote = "Jatkamalla voit muokata personoitujen mainosten asetuksia.";
        DeleteDataConfirm = "Oletko varma? Jos jatkat, kaikki tietosi ja sisältösi poistetaan. Emme voi enää tarjota sinulle palveluitamme, sillä sinun on annettava suostumuksesi, jotta voit jatkaa sovelluksen käyttämistä.";
        DeleteUpper = "POISTA";
        ContinueUpper = "JATKA";
        AcceptLower = "hyväksy";
        Permissions = "Käyttöoikeudet";
        // Each count label below embeds an xxx marker for the other party and ends in a colon and
        // a space, so a number appended directly reads as "...tänään: 3".
        CallsTodayCount = "Puheluita henkilön xxx kanssa tänään: ";
        CallsWeekCount = "Puheluita henkilön xxx kanssa tällä viikolla: ";
        CallsMonthCount = "Puheluita henkilön xxx kanssa tässä kuussa: ";
        MinutesTodayCount = "Soitettujen minuuttien määrä henkilön xxx kanssa tänään: ";
        MinutesWeekCount = "Soitettujen minuuttien määrä henkilön xxx kanssa tällä viikolla: ";
        MinutesMonthCount = "Soitettujen minuuttien määrä henkilön xxx kanssa tässä kuussa: ";
        MinutesTotalCount = "Soitettujen minuuttien määrä henkilön xxx kanssa yhteensä: ";
        SpammerLabel = "Roskasoittaja";
        // Spammer and SpammerLabel hold the same text in separate fields.
        Spammer = "Roskasoittaja";
        SearchResult = "Hakutulos";
        UnknownContact = "Tuntematon kontakti";
        SetReminder = "Aseta muistutus";
        RemoveAds = "Poista mainokset";
        SearchOnGoogle = "Etsi Googlella";
        WarnFriends = "Varoita ystäviä";
        MissedCallTitle = "Puheluun ei vastattu";
        Alternatives = "Vaihtoehdot";
        Details = "Tiedot";
        IdentifyContact = "Tunnista kontakti";
        EnterName = "Anna nimi";
        // CancelAlt, Cancel and CancelLabel all hold "Peruuta" but remain independent fields.
        CancelAlt = "Peruuta";
        // A single ### marker sits at the end, where the number goes.
        CallBack = "Soita takaisin ###";
        AvoidSpammers = "Vältä roskasoittajat";
        // ### marks the reported number, \n\n inserts a blank line, and the string ends in a colon
        // and space so that text appended afterwards follows on the same line.
        ShareSpamMessage = "Hei, haluan ilmoittaa, että saan ei-toivottuja soittoja numerosta ### \n\nJos haluat ilmoituksia roskasoitoista, lataa tämä soittajantunnistuksen sisältävä sovellus: ";
        // Like the spam message above, it uses \n\n for a blank line and ends with a colon and
        // space for appended text.
        ShareContactMessage = "Hei, haluan jakaa tämän kontaktin kanssasi. Tallenna kontakti liitetiedostoa napsauttamalla.\n\nLataa CIA ja tunnistat tuntemattomat numerot: ";
        Undo = "Kumoa";
        NumberBlocked = "Numero on estetty";
        NumberUnblocked = "Numeron esto on poistettu";
        ChooseTime = "Valitse aika";
        // These are display labels only; the minute counts they describe are not stored as numbers
        // in this class.
        FiveMinutes = "5 minuuttia";
        ThirtyMinutes = "30 minuuttia";
        OneHour = "1 tunti";
        OtherTime = "Oma aika";
        CantTalkCallBack = "En voi puhua nyt, soitan sinulle myöhemmin";
        CantTalkText = "En voi puhua nyt, tekstaa minulle";
        OnMyWayDots = "Matkalla...";
        CustomMessage = "Oma viesti";
        Sms = "SMS";
        Reject = "Hylkää";
        ReadMore = "Lue lisää";
        BlockContactConfirm = "Haluatko varmasti estää tämän kontaktin?";
        PrivateNumberDots = "Yksityinen numero...";
        Searching = "Hakee...";
        NoAnswer = "Ei vastausta";
        SaveLabel = "Tallenna";
        // ##1 is a different marker from ###, so code that looks for one will not match the other.
        MissedCallAt = "Vastaamaton puhelu: ##1";
        ContactSaved = "Kontakti tallennettu";
        Send = "Lähetä";
        WriteOpinionOptional = "Kirjoita arvostelu (valinnainen)";
        WriteOpinion = "Kirjoita arvostelu";
        RateCompany = "Arvioi tämä yritys";
        MissedCallLabel = "Vastaamaton puhelu";
        CallEnded = "Suoritettu puhelu";
        NoAnswerLabel = "Ei vastausta";
        IdentifyCallers = "Tunnista soittajat – myös ne, jotka eivät ole kontaktiluettelossasi.";
        Version = "Versio";
        // %s is a java.util.Formatter specifier: String.format(WelcomeFormat, name) yields "name
        // toivottaa sinut tervetulleeksi"; it expects exactly one argument, and a literal percent
        // sign would have to be written as %%.
        WelcomeFormat = "%s toivottaa sinut tervetulleeksi";
        GoToApp = "Siirry sovellukseen";
        Block = "Estä";
        HelpOthersIdentify = "Auta muita tunnistamaan tämä numero";
        ThanksForHelp = "Kiitos avustasi!";
        SaveUpper = "TALLENNA";
        Ok = "OK";
        DrawOverPermission = "Peitteen käyttöoikeus";
        DontAskAgain = "Älä kysy enää";
        CallBlocking = "Soitonesto";
        ManageBlockedNumbers = "Hallitse estettyjä numeroita";
        CallHistory = "Puheluhistoria";
        WhatToBlock = "Mitä estät";
        HowToBlock = "Miten estät";
        MyBlockedNumbers = "Estämäni numerot";
        HiddenNumbers = "Piilotetut numerot";
        InternationalNumbers = "Kansainväliset numerot";
        AddManually = "Lisää manuaalisesti";
        UnknownCallers = "Soittajat, joiden numero on tuntematon";
        ForeignCallers = "Soittajat, joiden maatunnus eroaa omasta numerostasi";
        MyList = "Oma lista";
        MyContacts = "Omat yhteystiedot";
        BlockCountryCode = "Estä etuliite";
        BlockPrefixNumbers = "Estä numerot, jotka alkavat seuraavasti:";
        EnterCountryCode = "Anna etuliite";
        FilterCountryOrNumber = "Suodata maan tai numeron mukaan";
        BlockNumber = "Estä numero";
        EnterNumber = "Anna numero";
        PleaseWait = "Odota...";
        AreaCode = "Etuliite";
        Manual = "Manuaalinen";
        ContactLabel = "Yhteystieto";
        CallerInfoDescription = "Puhelutiedot saatuasi puhelun numerosta, joka ei ole yhteystiedoissasi sekä useita vaihtoehtoja yhteystietojen käsittelyyn";
        AdPersonalizationTitle = "Mainosten personointi";
        // The \n\n separates two paragraphs; the space before it remains part of the first line.
        CallerInfoFeatureDescription = "Tämän hienon ominaisuuden avulla näet tietoja soittajasta, joka ei ole yhteystiedoissasi. Saat myös monia vaihtoehtoja käsitellä yhteystietoja helposti. \n\nTämän hienon ominaisuuden hylkääminen estää näkemästä näitä hyödyllisiä tietoja.";
        ContinueLabel = "Jatka";
        KeepLabel = "Säilytä";
        // The \n puts the warning on a second line after the question.
        CallerInfoDisableWarning = "Oletko varma? \nEt pysty näkemään mitään puhelutietoja.";
        CallerInfoFeature = "Tällä hienolla ominaisuudella saat tietoa kaikista soittajista, mikä auttaa välttämään roskapuheluja";
        Settings = "Asetukset";
        AlwaysShowCallerInfo = "Näytä puhelutiedot aina";
        CallerInfoSettings = "Puhelutietojen asetukset";
        MissedCallHeader = "Vastaamaton puhelu";
        CallerInfoAfterMissed = "Puhelutiedot vastaamattoman puhelun jälkeen sekä useita vaihtoehtoja yhteystietojen käsittelyyn.";
        EndedCall = "Lopetettu puhelu";
        CallerInfoAfterCall = "Puhelutiedot lopetetun puhelun jälkeen sekä useita vaihtoehtoja yhteystietojen käsittelyyn.";
        NoAnswerHeader = "Ei vastausta";
        // Holds the same text as CallerInfoAfterMissed.
        CallerInfoAfterMissedAlt = "Puhelutiedot vastaamattoman puhelun jälkeen sekä useita vaihtoehtoja yhteystietojen käsittelyyn.";
        UnknownNumber = "Tuntematon soittaja";
        AddOns = "Lisätoiminnot";
        ShowContactCallInfo = "Näytä yhteyshenkilöiden puhelutiedot";
        ShowReminders = "Näytä muistutukset ilmoituksissa";
        Other = "Muu";
        // Differs from DeleteDataLabel only by using "&" where that one has "ja".
        DeleteDataLabel2 = "Poista tietosi & sisältösi";
        CustomizeAdPersonalization = "Mukautetaanko mainonnan personointi?";
        CustomizeAdPreferences = "Jatkamalla voit mukauttaa personoituja mainoksia koskevat asetuksesi.";
        CancelLabel = "Peruuta";
        ContinueButton = "Jatka";
        AppInfo = "Tietoja";
        ReadTerms = "Lue käyttö- ja yksityisyysehdot";
        LicensesLabel = "Lisenssit";
        ReportProblem = "Raportoi ongelma";
        ReportByEmail = "Lähetä sähköposti ongelmasta";
        ReportEmailNote = "Jatkaessasi sinut ohjataan sähköpostiisi, johon liitetään tiedosto.";
        ReportFileNote = "Tiedosto sisältää sovellusongelmaasi liittyvät kaatumistiedot. Kerättyjä tietoja käytetään vain ilmoittamaan meille sovelluksesi kaatumisista, jotta kehittelijämme voivat analysoida virheen syyt ja korjata mahdolliset ongelmat tulevissa päivityksissä. Tiedosto ei yksilöi käyttäjiä mitenkään eikä kerää henkilökohtaisia tietoja, vaan sitä käytetään ainoastaan raportoidun ongelman ratkaisemiseen.";
        ReportConsentNote = "Jatkamalla vahvistat antavasi tälle palvelulle rajoittamattomat oikeudet kerätä kaatumisraportin tietoja yllä mainittuihin tarkoituksiin.";
        NoTitle = "Ei otsikkoa";
        Today = "Tänään";
        Tomorrow = "Huomenna";
        Messages = "Viestit";
        SendEmail = "Lähetä postia";
        Calendar = "Kalenteri";
        Web = "Verkko";
        // The last five values are in English rather than Finnish and are assigned in the same way
        // as the rest.
        AppUpdatedTermsEn = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        AppUpdatedFeaturesEn = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        AppUpdatedTitle = "App Updated";
        YesAccept = "Yes - Accept";
        ReadMoreEn = "Read More";
    }
}
