/*
 * Fills in Romanian text for the call-related screens by assigning, in its constructor, string
 * fields inherited from Localization.BaseStrings. The values cover notices, consent and permission
 * prompts, after-call labels, quick replies, reminder choices, call statistics, call blocking and
 * the settings and about pages. Several values contain literal markers such as ###, #APP_NAME,
 * app_name, xxx, XX:XX, ##1 and %s, which sit in the stored text exactly as written and must keep
 * that spelling when a translation is edited. Any inherited field this constructor does not assign
 * keeps whatever value the base class gives it.
 */
package app.ads;

/**
 * Romanian translations of the UI strings.
 */
public class AftercallStrings extends Localization.BaseStrings {

    /**
     * The implicit super() call runs before these assignments, so each value here replaces
     * whatever the base constructor put in the same field. Being protected, the constructor can be
     * called only from this package or from a subclass.
     */
    protected AftercallStrings() {

        prefsUsedNotice = "Am folosit preferințele aplicației pentru a-ți oferi o performanță mai bună";
        twoAppsNotice = "Ai două aplicații care rulează informațiile despre apel. Cealaltă aplicație are prioritate";
        settingsUpdatedNotice = "Setările au fost actualizate pentru a-ți oferi o performanță mai bună";

        eulaRequiredNotice = "Această setare necesită acceptarea EULA";
        permissionMissing = "Permisiune lipsă";
        exit = "Ieşire";
        cancel = "Anulează";

        // Two spans, the policy name and the EULA name, are each wrapped in a pair of ### markers,
        // four markers in all; a translation keeps that layout around the translated names.
        acceptPolicyAndEula = "Acceptă ###Politica noastră de confidențialitate### și ###Acordul de licență pentru utilizatorul final###";

        // Both labels end in a colon with no trailing space, unlike callEndedAt below, which ends
        // with ": ".
        callStartedAt = "Apel început la:";
        callDuration = "Durata apelului:";

        // Ready-made short replies written as full sentences with closing punctuation, unlike the
        // plain labels around them.
        sorryCantTalk = "Îmi pare rău, nu pot vorbi acum.";
        callLaterQuestion = "Te pot suna mai târziu?";
        onMyWay = "Sunt pe drum";
        writePersonalMessage = "Scrie un mesaj personal";
        remindMe = "Reamintește-mi de...";
        messageSent = "Mesaj trimis";
        searchNumber = "Caută numărul";
        recent = "Recent";
        createReminder = "Creează memento nou";
        save = "Salvează";
        quoteOfDay = "Citatul zilei";
        duration = "Durată";
        privateNumber = "Număr privat";
        // The space after the colon is part of the value, so anything joined directly after it is
        // already separated by one space.
        callEndedAt = "Apel încheiat la: ";
        callReceived = "Apel primit";

        yourLocation = "Locația ta";
        personalizeAds = "Personalizare reclame";
        callSettings = "Setări - Apel";
        thisCall = "Acest apel";

        accept = "Accept";

        // The lowercase token app_name stays inside the Romanian sentence as written; it is a
        // different spelling from the #APP_NAME marker used further down, so the two must not be
        // swapped.
        appUpdatedMessage = "app_name a fost actualizat - acceptă politica de confidențialitate și EULA actualizate.";

        realTimeCallInfo = "Informații despre apel în timp real";
        aftercallNeedsFeature = "Aftercall poate fi activ doar împreună cu cel puțin cu o altă funcție aftercall activată.";
        grantAllPermissions = "Pentru a activa funcțiile aftercall, trebuie acordate toate permisiunile. Vrei să modifici setările pentru permisiuni?";
        overlayPermissionNeeded = "Pentru a putea folosi funcția aftercall, avem nevoie de permisiunea de suprapunere. După activarea permisiunii, apasă pentru a merge înapoi.";

        freeAftercall = "Aftercall gratuit";
        // Four variants of the same tip that differ only in the Romanian name of the device
        // setting they point to.
        autostartTip = "Încă ceva! Derulează în jos până la această aplicație și activează Pornire automată din setări pentru ca aplicația să funcționeze perfect.";
        fastStartTip = "Încă ceva! Derulează în jos până la această aplicație și activează Aplicații cu pornire rapidă în setări pentru ca aplicația să funcționeze perfect.";
        autoLaunchTip = "Încă ceva! Derulează în jos până la această aplicație și activează Lansare automată din setări pentru ca aplicația să funcționeze perfect.";
        protectedAppsTip = "Încă ceva! Adaugă această aplicație la Aplicații protejate în setări pentru ca aceasta să funcționeze perfect.";

        // Each string in this group embeds #APP_NAME once; a translation may move the marker
        // within the sentence to suit Romanian word order but keeps its exact spelling.
        getMostOfApp = "Profită la maximum de #APP_NAME";
        completingSetupInfo = "Prin finalizarea configurării, #APP_NAME poate identifica apeluri și te ajută să protejezi telefonul de spam-uri.";
        notCompletingSetup = "Dacă nu finalizezi configurarea, #APP_NAME nu te poate ajuta să identifici apelanții nedoriți.";
        setupComplete = "Configurare completă";
        cannotIdentifyNoSetup = "#APP_NAME nu poate identifica și nu te poate proteja de apelanții nedoriți dacă nu finalizezi configurarea aplicației.";
        activate = "Activează";
        cannotIdentifyNoActivate = "#APP_NAME nu poate identifica și nu te poate proteja de apelanții nedoriți dacă nu activezi setările.";

        activatingSettingsInfo = "Prin activarea setărilor, #APP_NAME poate identifica apeluri și te poate proteja de apelurile nedorite.";
        notActivatingSettings = "Dacă nu activezi setările, #APP_NAME nu te poate ajuta să identifici apelanții nedoriți.";

        callLogPermissionInfo = "Acordând această permisiune, aplicația va avea acces la Jurnalul de apeluri al telefonului tău pentru identificarea numerelor.";
        callLog = "Jurnalul de apeluri";
        continueLabel ="Continuă";

        goodMorning = "Bună dimineața";
        goodDay = "Bună ziua";
        goodEvening = "Bună seara";

        addCallerToContacts = "Adaugă apelantul la contacte";
        // XX:XX and YY:YY are literal placeholders inside the sentence and are stored as written.
        sunriseSunset = "Azi, soarele răsare la XX:XX și apune la YY:YY";
        summary = "Rezumat";
        lastCall = "Ultimul apel";
        editContact = "Editare contact";
        alternativeBusiness = "Afacere alternativă";

        // These use the formal form of address, while the similar fields near
        // deleteYourDataAndContent use the informal one; they are separate values, so editing one
        // leaves the other unchanged.
        deleteDataAndContent = "Șterge datele și conținutul";
        modifyAdPersonalization = "Modifică personalizarea anunțurilor?";
        adPersonalizationInfo = "Prin a continua, puteți modifica preferințele pentru anunțurile personalizate.";
        // Java joins these literals without adding spaces, so the trailing space after each
        // sentence and the leading space before continua keep the words apart; dropping either
        // would produce, for example, pentru acontinua.
        confirmDeleteWarning = "Sunțeti sigur? " +
                "Dacă veți continua, toate datele si conținutul aplicației vor fi șterse. " +
                "Nu vom mai putea să vă oferim serviciile noastre, pentru a" +
                " continua să folosiți aplicația trebuie să vă oferiți consimțământul.";
        // Upper-case button texts are stored as their own values; nothing here derives them from
        // the mixed-case fields, so both forms have to be edited together.
        deleteUpper = "ȘTERGE";
        continueUpper = "CONTINUĂ";

        acceptLower = "acceptați";
        licenses = "Licențe";

        // Each of the seven prefixes holds the literal marker xxx and ends with ": ", so whatever
        // is appended starts after one space.
        callCountToday = "Numărul de apeluri cu xxx astăzi: ";
        callCountWeek = "Numărul de apeluri cu xxx săptămâna aceasta: ";
        callCountMonth = "Numărul de apeluri cu xxx luna aceasta: ";
        minutesToday = "Minute apelate cu xxx astăzi: ";
        minutesWeek = "Minute apelate cu xxx săptămâna aceasta: ";
        minutesMonth = "Minute apelate cu xxx luna aceasta: ";
        minutesTotal = "Minute apelate cu xxx în total: ";

        // Despite the field name, only SPAM is in capitals; Apelant keeps normal case.
        spamCallerUpper = "Apelant SPAM";
        spamCaller = "Apelant spam";
        searchResult = "Rezultat de căutare";
        unknownContact = "Contact necunoscut";

        reminderSetting = "Setare memento";
        optOutAds = "Renunțați la reclame";
        searchWithGoogle = "Căutare cu Google";
        warnFriends = "Avertizați prietenii";
        missedCall = "Apel nepreluat";
        alternatives = "Alternative";
        details = "Detalii";

        identifyContact = "Identificare contact";
        enterName = "Introducere nume";
        // cancelAction, cancelDialog and cancelButton all hold Anulare while cancel holds
        // Anulează; they are independent fields, so changing one does not change the others.
        cancelAction = "Anulare";

        // A single ### marks one spot here, unlike the paired markers in acceptPolicyAndEula.
        callBack = "Sunați înapoi ###";
        avoidSpamCalls = "Evitați apelurile spam";
        // The \n escapes leave a blank line between the report and the invitation, and the value
        // ends with ": " so appended text starts one space on.
        spamReportMessage = "Bună ziua, doresc să vă anunț că primesc apeluri spam de la acest număr: ### \n" +
                "\n" +
                "Dacă vrei să primești alerte spam, descarcă această aplicație cu ID apelant: ";
        // The value ends with a space after its last sentence.
        shareContactMessage = "Bună ziua, doresc să partajez acest contact cu dvs. Faceți clic pe atașament pentru a salva contactul. Descărcați CIA pentru a identifica numere necunoscute. ";

        cancelDialog = "Anulare";
        numberBlocked = "Numărul este blocat";
        numberUnblocked = "Numărul este deblocat";
        chooseHour = "Alegeți o oră";
        // Three fixed reminder delays of 5 minutes, 30 minutes and one hour, followed by the label
        // for a custom time.
        fiveMinutes = "5 minute";
        thirtyMinutes = "30 minute";
        oneHour = "1 oră";
        customTime = "Timp personalizat";

        cantTalkCallLater = "Nu pot vorbi acum, te sun mai târziu";
        cantTalkTextMe = "Nu pot vorbi acum, trimite-mi mesaj text";
        aboutTo = "Pe punctul de a ...";
        customMessage = "Mesaj personalizat";
        sms = "SMS";
        giveUp = "Renunță";

        readMoreLabel = "Citește mai mult";
        confirmBlockContact = "Ești sigur că vrei să blochezi acest contact?";
        privateNumberEllipsis = "Număr privat...";
        searching = "Se caută...";

        noAnswer = "Niciun răspuns";
        saveAction = "Salvare";
        // ##1 is a numbered marker, a different form from ### and #APP_NAME, and stays verbatim.
        missedCallAt = "Apel ratat la: ##1";
        contactSaved = "Contact salvat";
        // sendEmail holds only the single word for sending, while sendEmailLabel further down
        // holds the full send-e-mail phrase.
        sendEmail = "Trimitere";

        writeReviewOptional = "Scrieţi o recenzie (opţional)";

        writeReview = "Scrieţi o recenzie";
        rateCompany = "Evaluaţi această companie";

        // noAnswerLabel repeats the text of noAnswer, and missedCallSetting and
        // completedCallSetting below repeat missedCallLabel and callEndedLabel; each is still its
        // own field.
        missedCallLabel = "Apel ratat";
        callEndedLabel = "Apel încheiat";
        noAnswerLabel = "Niciun răspuns";


        identifyCallers = "Identificați apelanții - chiar și cei care nu sunt în lista dvs. de contacte.";


        version = "Versiune";
        // %s is a java.util.Formatter conversion, so String.format puts one argument in its place;
        // any literal percent sign added to this translation must be written as %%.
        welcomeFormat = "Bun venit la %s";
        goToApp = "Salt la aplicație";
        block = "Blocare";
        helpOthersIdentify = "Ajutaţi-i pe ceilalţi să identifice acest număr";
        thanksForHelp = "Vă mulţumim pentru ajutor!";
        saveUpper = "SALVARE";
        ok = "Ok";
        overlayPermission = "Permisiune suprapunere";
        dontAskAgain = "Nu mai întreba";

        callBlocking = "Blocare apeluri";
        manageBlockedNumbers = "Gestionare numere blocate";
        callHistory = "Istoric apeluri";
        whatToBlock = "Ce se blochează";
        howToBlock = "Cum se blochează";
        myBlockedNumbers = "Numerele mele blocate";
        hiddenNumbers = "Numere ascunse";
        internationalNumbers = "Numere internaționale";
        addManually = "Adăugare manuală";
        // Each description matches the title just above it in the list: hidden numbers, then
        // international numbers.
        hiddenNumbersDescription = "Apelanți care își afișează numerele ca necunoscute";
        internationalNumbersDescription = "Apelanți cu un prefix de țară diferit de propriul număr";
        myList = "Lista mea";
        myContacts = "Contactele mele";
        blockPrefix = "Blocare prefix";
        blockNumbersStartingWith = "Blochează numerele care încep cu:";
        enterPrefix = "Introdu prefixul";
        filterByCountryOrNumber = "Filtrare în funcție de țară sau număr";
        blockNumber = "Blochează număr";
        enterNumber = "Introdu numărul";
        pleaseWait = "Așteptați...";
        prefix = "Prefix";
        manual = "Manual";
        contact = "Contact";

        unknownCallerInfo = "Informații despre apel după un apel de la un număr care nu se află în lista ta de contacte, cu mai multe opțiuni de gestionare a informațiilor de contact";
        personalizeAdsSetting = "Personalizare reclame";
        // The \n\n pair leaves an empty line between the description and the warning paragraph.
        unknownCallerFeatureInfo = "Această funcție excelentă îți va arăta informații despre un apelant care nu se află în lista ta de contacte. De asemenea, vei avea multe opțiuni pentru a gestiona cu ușurință informațiile de contact.\n\nIgnorarea acestei funcții excelente te va împiedica să vezi aceste informații utile.";
        continueAction = "Continuă";
        keep = "Păstrează";
        // The \n after the question moves the second sentence onto its own line.
        disableConfirmation = "Ești sigur? \nNu vei putea să vezi informații legate de apel.";
        realTimeCallInfoDescription = "Această funcție excelentă îți dă informații despre oricine sună și te ajută să eviți apelanții nedoriți";

        settings = "Setări";
        alwaysShowCallInfo = "Afișează întotdeauna informațiile despre apel";
        callInfoSettings = "Setări informații apel";
        missedCallSetting = "Apel ratat";
        missedCallDescription = "Informații despre apel după un apel ratat, cu mai multe opțiuni de gestionare a informațiilor de contact.";
        completedCallSetting = "Apel încheiat";
        completedCallDescription = "Informații despre apel după încheierea unui apel, cu mai multe opțiuni de gestionare a informațiilor de contact.";
        noAnswerSetting = "Nepreluat";
        noAnswerDescription = "Informații despre apel după un apel nepreluat, cu mai multe opțiuni de gestionare a informațiilor de contact.";
        unknownCaller = "Apelant necunoscut";
        extras = "Suplimentare";
        showCallInfoForContacts = "Afișează informațiile despre apel pentru contacte";
        showRemindersInNotifications = "Afișează mementouri în notificări";
        other = "Alta";
        deleteYourDataAndContent = "Șterge-ți datele și conținutul";
        modifyAdPersonalizationQuestion = "Modifici personalizarea reclamelor?";
        adPersonalizationContinueInfo = "Dacă vei continua, îți vei putea modifica preferințele pentru reclame personalizate.";
        cancelButton = "Anulare";
        continueButton = "Continuare";
        about = "Despre";
        readTermsAndPrivacy = "Citește condițiile de utilizare și politica de confidențialitate";
        // licensesLabel holds the same text as licenses, and personalizeAdsSetting and
        // continueAction above match personalizeAds and continueLabel; editing one leaves its twin
        // as it was.
        licensesLabel = "Licențe";
        reportIssue = "Raportează o problemă";
        issueByEmail = "Problemă cu e-mailul";
        reportIssueInfo = "Dacă vei continua, vei fi condus la e-mailul tău, unde va fi atașat un fișier de date.";
        crashDataInfo = "Fișierul conține date despre erorile fatale, legate de problema din aplicația ta. Datele colectate sunt folosite numai pentru a ne informa cu privire la erorile fatale din aplicația ta pentru ca dezvoltatorii noștri să analizeze motivele erorii și să remedieze orice probleme în actualizările viitoare. Fișierul nu identifică în niciun fel utilizatorii, nici nu colectează informații cu caracter personal și va fi folosit numai pentru a rezolva problema raportată.";
        // Follows crashDataInfo as the consent sentence for sending the crash data file.
        crashDataConsent = "Continuând, confirmi că ești de acord ca acest serviciu să aibă drepturi nelimitate de a colecta date de raportare a erorilor fatale în scopurile menționate mai sus.";

        // Short labels for an untitled item, today, tomorrow and the messages, e-mail, calendar
        // and web targets.
        untitled = "Fără titlu";
        today = "Astăzi";
        tomorrow = "Mâine";
        messages = "Mesaje";
        sendEmailLabel = "Trimite e-mail";
        calendar = "Calendar";
        web = "Web";

        // The first message ends by asking whether the user accepts the conditions, matching the
        // wording of yesAccept below.
        updatedTermsMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        updatedFeaturesMessage = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        appUpdatedTitle = "App Updated";
        yesAccept = "Yes - Accept";
        readMore = "Read More";
    }
}
