/*
 * Fills the inherited text fields of LocalizedStrings.BaseStrings with Dutch values in the
 * constructor. Java runs the base constructor first, so any field not assigned here keeps whatever
 * that constructor set. Several values carry literal placeholder tokens such as ###, #APP_NAME,
 * xxx, ##1 or %s, and some end in a space or a line break; code that inserts text has to match
 * these tokens and this spacing exactly.
 */
package app.ads;

public class DutchStrings extends LocalizedStrings.BaseStrings {

    /**
     * Protected, so it can only be called from within this package or from a subclass.
     */
    protected DutchStrings() {
        preferencesUsedNotice = "We hebben je app-voorkeuren gebruikt om betere prestaties te geven";
        twoCallAppsNotice = "Je hebt twee apps die gespreksinformatie uitvoeren. De andere app heeft prioriteit";
        settingsUpdatedNotice = "De instellingen zijn ge\u00fcpdatet om betere prestaties te geven";
        eulaRequiredNotice = "Deze instelling vereist de aanvaarding van de EULA";
        missingPermission = "Ontbrekende toestemming";
        leaveLabel = "Verlaten";
        // Same text as cancelDialog and cancelLabel; each is a separate field, so changing one
        // leaves the others untouched.
        cancel = "Annuleren";
        // The two phrases are each wrapped in a pair of ### markers, four markers in all; keep
        // that count when changing the wording.
        acceptPrivacyEula = "Accepteer ons ###Privacy Policy### en onze ###End User License Agreement###";
        thisCall = "Deze oproep";
        // Ends in a colon with no trailing space, unlike callEnded, so anything appended directly
        // follows the colon with no gap.
        callStarted = "Gesprek begonnen:";
        callDuration = "Gespreksduur:";
        sorryUnavailable = "Sorry, ik ben nu niet beschikbaar";
        callBackLater = "Kan ik je later terugbellen?";
        onMyWay = "Ik ben onderweg";
        writePersonalMessage = "Persoonlijk bericht schrijven";
        remindMeAbout = "Herinner me aangaande ...";
        messageSent = "Bericht verzonden";
        searchNumber = "Nummer zoeken";
        recent = "Recent";
        createReminder = "Nieuwe herinnering maken";
        save = "Opslaan";
        quoteOfTheDay = "Citaat van de dag";
        duration = "Duur";
        privateNumber = "Priv\u00e9nummer";
        // Ends in a space after the colon, so a value appended directly reads correctly.
        callEnded = "Gesprek be\u00ebindigd: ";
        incomingCall = "Inkomend gesprek";
        yourLocation = "Uw locatie";
        adPersonalization = "Personalisatie van advertenties";
        settingsCall = "Instellingen - Oproep";
        iAgree = "Ik ga akkoord";
        // The quoted 'xx app name' is literal text in the value, not a format argument.
        appUpdatedNotice = "'xx app name' is bijgewerkt. Ga akkoord met ons privacybeleid en onze licentieovereenkomst voor eindgebruikers.";
        realtimeCallData = "Gespreksgegevens in realtime";
        followUpNeedsFeatures = "Vervolggesprek is alleen actief als ten minste \u00e9\u00e9n andere vervolggesprek-functie is geactiveerd.";
        followUpPermissionsNotice = "Om vervolggesprek-functies in te schakelen, moeten alle machtigingen worden verleend. Wil je de machtigingsinstellingen wijzigen?";
        // The single quotes around terug need no escaping inside a Java double-quoted string.
        freeFollowUpOverlay = "Om de gratis vervolggesprek-functie te kunnen gebruiken, is toestemming voor schermoverlay vereist. Druk op 'terug' als je toestemming hebt gegeven.";
        freeFollowUp = "Gratis vervolggesprek";
        autostartNotice = "Nog \u00e9\u00e9n ding! Scrol omlaag naar deze app en schakel 'Automatisch starten' in de instellingen in om de app perfect te laten werken.";
        appsOnStartupNotice = "Nog \u00e9\u00e9n ding! Scrol omlaag naar deze app en schakel 'Apps bij opstarten' in de instellingen in om de app perfect te laten werken.";
        autoOpenNotice = "Nog \u00e9\u00e9n ding! Scrol omlaag naar deze app en schakel 'Automatisch openen' in de instellingen in om de app perfect te laten werken.";
        // Uses escaped curly quotes around the settings group name, while the three notices above
        // use straight single quotes.
        protectedAppsNotice = "Nog \u00e9\u00e9n ding! Voeg deze app aan \u201cBeschermde apps\u201d toe via de instellingen zodat de app perfect draait.";
        // #APP_NAME is literal text in this value and in several that follow; each of those values
        // holds it once.
        getMostFromApp = "Profiteer optimaal van #APP_NAME";
        installCompleteInfo = "Als je de installatie voltooit, kan #APP_NAME oproepen identificeren en je beschermen tegen telefonische spam.";
        installIncompleteInfo = "Als je de installatie niet voltooit, kan #APP_NAME je niet helpen met het identificeren van spambellers.";
        completeInstall = "Voltooi installatie";
        installIncompleteWarning = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de installatie van de app niet voltooit.";
        activate = "Activeren";
        settingsIncompleteWarning = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de instellingen niet inschakelt.";
        settingsCompleteInfo = "Als je de instellingen inschakelt, kan #APP_NAME oproepen identificeren en je beschermen tegen telefonische spam.";
        settingsNotEnabledInfo = "Als je de instellingen niet inschakelt, kan #APP_NAME geen spambellers identificeren.";
        callLogPermissionInfo = "Door toestemming te geven, krijgt de app toegang tot het Oproeplogboek van je telefoon om nummers te identificeren.";
        callLog = "Oproeplogboek";
        continueLabel = "Doorgaan";
        goodMorning = "Goedemorgen";
        goodAfternoon = "Goedemiddag";
        goodEvening = "Goedenavond";
        addCallerToContacts = "Beller aan je contactpersonen toevoegen";
        // XX:XX and YY:YY are two separate time tokens, standing in the sentence order for sunrise
        // and sunset.
        sunTimes = "De zon komt vandaag op om XX:XX en gaat onder om YY:YY";
        summary = "Samenvatting";
        lastCall = "Laatste oproep";
        editContact = "Contactpersoon bewerken";
        otherCompanies = "Andere bedrijven";
        deleteDataAndContent = "Je gegevens en inhoud verwijderen";
        adjustPersonalizedAds = "Gepersonaliseerde reclame aanpassen?";
        adjustAdsInfo = "Door verder te gaan, kun je je voorkeuren voor gepersonaliseerde reclame aanpassen.";
        deleteConfirmation = "Weet je het zeker? Als je verder gaat, worden alle gegevens en inhoud verwijderd. We kunnen je dan niet meer onze service bieden. Als je de app daarna toch wilt blijven gebruiken, moet je je opnieuw inschrijven.";
        deleteUpper = "VERWIJDEREN";
        continueUpper = "DOORGAAN";
        acceptLower = "accepteren";
        licenses = "Licenties";
        // xxx marks where a name goes, and the value ends in ': ' so a number can be appended; the
        // six lines after it keep the same shape.
        callsTodayCount = "Aantal gesprekken met xxx vandaag: ";
        callsWeekCount = "Aantal gesprekken met xxx deze week: ";
        callsMonthCount = "Aantal gesprekken met xxx deze maand: ";
        minutesToday = "Minuten gebeld met xxx vandaag: ";
        minutesWeek = "Minuten gebeld met xxx deze week: ";
        minutesMonth = "Minuten gebeld met xxx deze maand: ";
        minutesTotal = "Minuten gebeld met xxx in totaal: ";
        // spammer and spammerLabel hold the same word as two independent fields.
        spammer = "Spammer";
        spammerLabel = "Spammer";
        searchResult = "Zoekresultaat";
        unknownPerson = "Onbekende persoon";
        setReminder = "Een herinnering instellen";
        withoutAds = "Zonder reclame";
        googleSearch = "Op Google zoeken";
        warnFriends = "Je vrienden waarschuwen";
        missedCall = "Onbeantwoorde oproep";
        alternatives = "Alternatieven";
        information = "Informatie";
        identifyContact = "Contact identificeren";
        enterName = "Naam invoeren";
        cancelDialog = "Annuleren";
        // Begins with ###, so the inserted value comes first, before the verb.
        callBackSuffix = "### terugbellen";
        avoidSpamCalls = "Spamoproepen vermijden";
        // Contains one ### marker after the colon, a blank line from the two \n escapes, and ends
        // in ': ' so further text can follow.
        spamShareMessage = "Hallo, ik wilde je laten weten dat ik spamoproepen krijg van dit nummer: ###\n\nWil je spamwaarschuwingen krijgen? Download dan deze app met nummerherkenning: ";
        // Unlike the spam message, this one has no ### marker and only ends in ': ' for appended
        // text.
        contactShareMessage = "Hallo, ik wil dit contact met jou delen. Klik op de bijlage om het contact op te slaan.\n\nDownload CIA om onbekende nummers te identificeren: ";
        undo = "Ongedaan maken";
        numberBlocked = "Het nummer wordt geblokkeerd";
        numberUnblocked = "Het nummer wordt niet meer geblokkeerd";
        chooseTime = "Kies een tijdstip";
        // The durations are plain text; the numbers in them are part of the label and are not
        // parsed here.
        fiveMinutes = "5 minuten";
        thirtyMinutes = "30 minuten";
        oneHour = "1 uur";
        customTime = "Aangepaste tijd";
        cannotAnswerCallBack = "Ik kan nu niet opnemen, ik bel later terug";
        cannotAnswerSms = "Ik kan nu niet opnemen, stuur me een sms";
        onMyWayEllipsis = "Onderweg...";
        customMessage = "Aangepast bericht";
        sms = "Sms";
        reject = "Afwijzen";
        readMore = "Lees verder";
        blockConfirm = "Weet u zeker dat u deze contactpersoon wilt blokkeren?";
        // privateNumberEllipsis and searchEllipsis use one escaped character where onMyWayEllipsis
        // and oneMoment use three dots.
        privateNumberEllipsis = "Priv\u00e9 nummer\u2026";
        searchEllipsis = "Zoeken\u2026";
        noAnswer = "Geen antwoord";
        // Same word as save; saveUpper keeps the upper-case form as its own field.
        saveButton = "Opslaan";
        // ##1 uses two hash signs, unlike the ### marker elsewhere, so the two kinds of token are
        // not interchangeable.
        missedCallAt = "Oproep gemist om: ##1";
        contactSaved = "Contactpersoon opgeslagen";
        send = "Verzenden";
        writeReviewOptional = "Schrijf een recensie (optioneel)";
        writeReview = "Schrijf een recensie";
        rateBusiness = "Beoordeel dit bedrijf";
        // missedCallLabel and missedCallTitle share one text, while missedCall uses a different
        // word.
        missedCallLabel = "Gemiste oproep";
        completedCall = "Voltooide oproep";
        // noAnswer, noAnswerLabel and noAnswerTitle all hold the same text.
        noAnswerLabel = "Geen antwoord";
        knowWhoCalls = "Weet wie er belt, zelfs als de beller niet in uw contactpersonenlijst staat.";
        version = "Versie";
        // %s is a java.util.Formatter conversion, so this value suits String.format with one
        // argument; a literal percent sign added here would need doubling.
        welcomeFormat = "Welkom bij %s";
        goToApp = "Ga naar de app";
        block = "Blokkeren";
        helpIdentify = "Help anderen dit nummer te identificeren";
        thanksForHelp = "Bedankt voor uw hulp!";
        saveUpper = "OPSLAAN";
        popupPermission = "Toestemming voor pop-up";
        okay = "Ok\u00e9";
        dontAskAgain = "Niet meer vragen";
        callBlocking = "Oproepblokkade";
        manageBlocked = "Geblokkeerde nummers beheren";
        callHistory = "Belgeschiedenis";
        whatToBlock = "Wat blokkeren?";
        howToBlock = "Hoe blokkeren?";
        myBlockedNumbers = "Mijn geblokkeerde nummers";
        secretNumbers = "Geheime nummers";
        internationalNumbers = "Internationale nummers";
        manualAdd = "Handmatig toevoegen";
        unknownCallers = "Bellers die hun nummer als 'onbekend' laten weergeven";
        differentCountryCallers = "Bellers met een andere landcode dan je eigen nummer";
        myList = "Mijn lijst";
        myContacts = "Mijn contactpersonen";
        blockAreaCode = "Dit netnummer blokkeren:";
        blockPrefixes = "Nummers blokkeren die beginnen met:";
        enterAreaCode = "Voer netnummer in";
        filterByCountry = "Filter op land of nummer";
        blockNumber = "Nummer blokkeren";
        enterNumber = "Nummer invoeren";
        oneMoment = "Een ogenblik...";
        areaCode = "Netnummer";
        manual = "Handmatig";
        contact = "Contactpersoon";
        callInfoDescription = "Oproepinformatie na een oproep van een nummer dat niet on je contactenlijst staat met meerdere opties om de contactinformatie te verwerken";
        personalizedAds = "Gepersonaliseerde advertenties";
        // Contains two \n escapes, one of them at the very end, so the text ends with a line break
        // when shown as is.
        callInfoLongDesc = "Deze geweldige functie zal je informatie tonen over een beller die niet in je contactlijst staat. Je zult ook vele opties hebben om de contactinformatie gemakkelijk te verwerken.\nHet negeren van deze geweldige functie zal je beletten om deze handige informatie te zien.\n";
        continueAlt = "Doorgaan";
        keepIt = "Houd het";
        // Begins with a space and has a \n that splits it into two lines, each starting with a
        // space.
        confirmLoseInfo = " Weet je het zeker?\n Je zult geen oproepinformatie kunnen zien.";
        callInfoFeatureDesc = "Deze geweldige functie geeft je informatie over iedereen die belt en helpt je om ongewenste bellers tegen te houden";
        settings = "Instellingen";
        alwaysShowCallInfo = "Altijd oproepinformatie tonen";
        callInfoSettings = "Instellingen oproepinformatie";
        missedCallTitle = "Gemiste oproep";
        missedCallInfoDesc = "Oproepinformatie na een gemiste oproep met meerdere opties om contactinformatie te verwerken.";
        completedCallTitle = "Voltooide oproep";
        completedCallInfoDesc = "Oproepinformatie nadat een oproep is voltooid met meerdere opties om de contactinformatie te verwerken.";
        noAnswerTitle = "Geen antwoord";
        noAnswerInfoDesc = "Oproepinformatie na een onbeantwoorde oproep met meerdere opties om de contactinformatie te verwerken.";
        unknownCaller = "Onbekende beller";
        extras = "Extra's";
        showContactCallInfo = "Toon oproepinformatie voor contacten";
        showRemindersInNotifications = "Toon herinneringen in notificaties";
        other = "Overig";
        // deleteDataLower and deleteDataAndContent word the same request differently.
        deleteDataLower = "Verwijder je gegevens en inhoud";
        // adjustAdsQuestion and adjustAdsDesc parallel adjustPersonalizedAds and adjustAdsInfo
        // with different word choice.
        adjustAdsQuestion = "Gepersonaliseerde advertenties aanpassen?";
        adjustAdsDesc = "Door verder te gaan kun je je voorkeuren voor gepersonaliseerde advertenties aanpassen.";
        cancelLabel = "Annuleren";
        continueBtn = "Doorgaan";
        about = "Over";
        readTerms = "Lees de gebruiks- en privacyvoorwaarden";
        // licenseList repeats the text of licenses.
        licenseList = "Licenties";
        reportProblem = "Probleem melden";
        emailProblem = "Probleem e-mailen";
        emailProblemInfo = "Door verder te gaan word je naar je e-mailadres geleid, waar een gegevensbestand zal worden bijgevoegd.";
        crashFileInfo = "Het bestand bevat crashgegevens die zijn gerelateerd aan het probleem in je app. De verzamelde gegevens worden alleen gebruikt om ons te informeren over de crashes in jouw app zodat onze ontwikkelaars de reden voor de fout kunnen analyseren en deze proberen op te lossen in volgende updates.  Het bestand identificeert op geen enkele manier gebruikers en verzamelt geen persoonlijke informatie en zal alleen worden gebruikt om het gerapporteerde probleem op te lossen.";
        crashConsent = "Door verder te gaan bevestig je dat je ermee akkoord gaat dat deze dienst onbeperkte rechten heeft om crashrapportgegevens te verzamelen voor de hierboven vermelde doeleinden.";
        noName = "Geen naam";
        today = "Vandaag";
        tomorrow = "Morgen";
        messages = "Berichten";
        sendMail = "Mail versturen";
        calendar = "Kalender";
        web = "Web";
        termsUpdateEnglish = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        updateInfoEnglish = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        appUpdated = "App Updated";
        yesAccept = "Yes - Accept";
        readMoreEnglish = "Read More";
    }
}
