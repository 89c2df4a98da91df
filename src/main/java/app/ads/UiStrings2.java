/*
 * Supplies the German text set by assigning string fields inherited from
 * StringResources2.StringResourcesBase inside one constructor. super() runs first, so each
 * assignment here overrides whatever value the base constructor gave that field, and fields not
 * assigned here keep the base value. Some strings carry markers such as ###, #APP_NAME, xxx, %s
 * and ##1 that are stored verbatim and must survive edits to the wording unchanged.
 */
package app.ads;

/**
 * Extends the nested base class, so every field name assigned below must match a field declared
 * there; a misspelt name fails to compile rather than silently adding a new string.
 */
public class UiStrings2 extends StringResources2.StringResourcesBase {

    /**
     * Protected, so only code in app.ads or a subclass can create this set; each new instance
     * repeats all the assignments below.
     */
    protected UiStrings2() {
        super();
        // Several labels share identical text in separate fields, for example cancel, cancelAction
        // and cancelLabel all hold Abbrechen, and save and saveLabel both hold Speichern; editing
        // one leaves the others unchanged, so a wording change has to be made in every field that
        // carries it.
        exit = "Verlassen";
        cancel = "Abbrechen";
        darkThemeTitle = "Dunkles Design";
        darkModeDescription = "Wechseln Sie zwischen dunklen und hellen Modi für den Anruf-Informationsbildschirm.";
        searching = "Wird gesucht...";
        dataDeleteSuccess = "Löschung der Daten erfolgreich!";
        dataDeleteFailure = "Löschung der Daten fehlgeschlagen. Versuchen Sie es später erneut.";
        preferencesUsedNotice = "Wir haben Ihre App-Präferenzen dazu genutzt, Ihnen eine bessere Performance zu bieten";
        twoAppsConflict = "Zwei Apps laufen bei Ihnen, wenden Sie sich an die Information. Die andere App hat Vorrang";
        settingsUpdated = "Die Einstellungen wurden aktualisiert, damit Sie eine bessere Performance erhalten";
        eulaRequired = "Diese Einstellung erfordert die Annahme von EULA";
        permissionMissing = "Fehlende Genehmigung";
        // The two ### pairs enclose the two phrases inside the sentence; they are kept verbatim,
        // so a rewording must keep both pairs around the same two phrases.
        privacyAndEulaPrompt = "Bitte akzeptieren Sie unsere ###Datenschutzerklärung### und ###Endnutzer-Lizenzvereinbarung###.";
        thisCall = "Dieser Anruf";
        // This label and callDurationLabel end in a colon with no trailing space, while
        // callEndedPrefix ends in a colon and a space; the text is stored exactly as written, so
        // that difference must be kept when editing.
        callStartedLabel = "Beginn des Anrufs:";
        callDurationLabel = "Anrufdauer:";
        sorryCantTalk = "Sorry, ich kann gerade nicht telefonieren";
        callBackLater = "Kann ich später zurückrufen?";
        onMyWay = "Ich bin unterwegs";
        writeMessage = "Persönliche Nachricht schreiben";
        remindMe = "Erinnere mich an ...";
        messageSent = "Nachricht gesendet";
        searchNumber = "Nummer suchen";
        recent = "Neueste";
        createReminder = "Neue Erinnerung erstellen";
        save = "Speichern";
        quoteOfDay = "Zitat des Tages";
        duration = "Dauer";
        privateNumber = "Privatnummer";
        callEndedPrefix = "Ende des Anrufs: ";
        incomingCall = "Eingehender Anruf";
        yourLocation = "Dein Standort";
        adPersonalization = "Personalisierung der Werbung";
        callSettings = "Einstellungen - Anruf";
        accept = "Ich nehme an";
        // app_name appears here as plain text without a # prefix, unlike the #APP_NAME token used
        // further down; the two spellings are different strings and must each stay as they are.
        appUpdatedNotice = "app_name wurde aktualisiert – bitte nehmen Sie die aktualisierte Datenschutzerklärung und EULA an.";
        realtimeCallInfo = "Echtzeit-Anrufinfo";
        aftercallNeedsFeature = "Aftercall kann nur aktiv sein, wenn mindestens eine andere Aftercall-Funktion aktiviert ist.";
        aftercallPermissionsNotice = "Um die Aftercall-Funktionen zu aktivieren, müssen alle Genehmigungen erteilt werden. Möchten Sie die Einstellungen für die Genehmigungen ändern?";
        freeAftercallOverlayNotice = "Um die kostenlose Aftercall-Funktion nutzen zu können, benötigen wir die Genehmigung für Überlagerungen. Nachdem Sie den Zugriff erteilt haben, drücken Sie einfach auf die Zurück-Taste.";
        freeAftercall = "Gratis-Aftercall";
        // These four notices differ only in the quoted setting name and a few words; the quotes
        // use the German low opening mark „ and the closing mark ”, which are ordinary characters
        // inside the Java string.
        autostartNotice = "Eine letzte Sache noch! Bitte scrollen Sie nach unten zu dieser App und aktivieren Sie „Autostart” in den Einstellungen, damit die App perfekt läuft.";
        startupAppsNotice = "Eine letzte Sache noch! Bitte scrollen Sie nach unten zu dieser App und aktivieren Sie „Startup-Apps” in den Einstellungen, damit die App perfekt läuft.";
        autoLaunchNotice = "Eine letzte Sache noch! Bitte scrollen Sie nach unten zu dieser App und aktivieren Sie „Auto-Launch” in den Einstellungen, damit die App perfekt läuft.";
        protectedAppsNotice = "Eine letzte Sache noch! Bitte fügen Sie diese App zu „Geschützte Apps” in den Einstellungen hinzu, damit die App perfekt läuft.";
        // #APP_NAME is stored literally; each string from here to enableOptionsNotice that names
        // the app uses this same token, so it has to stay spelled identically in all of them.
        useAllFeatures = "Nutzen Sie alle Funktionen von #APP_NAME";
        setupCompleteInfo = "Wenn Sie die Einrichtung abschließen, kann #APP_NAME Anrufe erkennen und Sie vor Spammern schützen.";
        setupIncompleteInfo = "Wenn Sie die Einrichtung nicht abschließen, kann #APP_NAME keine Spam-Anrufe erkennen.";
        completeSetup = "Einrichtung abschließen";
        setupIncompleteWarning = "Wenn Sie die Einrichtung nicht abschließen, kann #APP_NAME keine Spam-Anrufe erkennen und Sie nicht vor Spammern schützen.";
        activate = "Aktivieren";
        enableOptionsWarning = "Wenn Sie die Optionen nicht aktivieren, kann #APP_NAME keine Spam-Anrufe erkennen und Sie nicht vor Spammern schützen.";
        enableOptionsInfo = "Wenn Sie die Optionen aktivieren, kann #APP_NAME Spam-Anrufe erkennen und Sie vor Spammern schützen.";
        enableOptionsNotice = "Wenn Sie die Optionen nicht aktivieren, kann #APP_NAME keine Spam-Anrufe erkennen.";
        callLogPermissionInfo = "Mit der Erteilung der Genehmigung wird die App Zugriff auf das Anrufprotokoll Ihres Telefons haben, um Telefonnummern zu identifizieren.";
        callLog = "Anrufprotokoll";
        continueLabel = "Fortfahren";
        goodMorning = "Guten Morgen";
        goodDay = "Guten Tag";
        goodEvening = "Guten Abend";
        addCallerToContacts = "Anrufer zu deinen Kontakten hinzufügen";
        // XX:XX and YY:YY are two separate time markers in one sentence, the first for sunrise and
        // the second for sunset by the sentence's own wording; both must remain.
        sunriseSunset = "Heute geht die Sonne um XX:XX auf und um YY:YY unter";
        summary = "Zusammenfassung";
        lastCall = "Letzter Anruf";
        editContact = "Kontakt bearbeiten";
        alternativeBusiness = "Alternative geschäfte";
        deleteDataAndContent = "Daten & Inhalte löschen";
        personalizeAdsQuestion = "Werbung personalisieren?";
        // deleteDataDescription gives the short description and deleteDataWarning below the longer
        // confirmation, which also says the option must be switched back on to keep using the app.
        deleteDataDescription = "Entfernung aller Daten und Inhalte aus dieser Anwendung. Wir werden in Zukunft keine Daten mehr von Ihnen erheben";
        deleteDataWarning = "Sicher? Wenn Sie den Vorgang fortsetzen, werden alle Daten & Inhalte gelöscht. Wir können Ihnen dann nicht mehr unsere Dienste anbieten. Um die App weiterhin verwenden zu können, müssten Sie diese Option wieder aktivieren.";
        deleteUpper = "LÖSCHEN";
        continueUpper = "WEITER";
        acceptLower = "akzeptieren";
        licenses = "Lizenzen";
        // The seven count and minute labels from here to minutesTotal each contain the token xxx
        // and end with a colon and a space, so all seven should keep that same shape when one is
        // reworded.
        callCountToday = "Anzahl der Gespräche mit xxx heute: ";
        callCountWeek = "Anzahl der Gespräche mit xxx in dieser Woche: ";
        callCountMonth = "Anzahl der Gespräche mit xxx in diesem Monat: ";
        minutesToday = "Minuten telefoniert mit xxx heute: ";
        minutesWeek = "Minuten telefoniert mit xxx diese Woche: ";
        minutesMonth = "Minuten telefoniert mit xxx diesen Monat: ";
        minutesTotal = "Minuten telefoniert mit xxx insgesamt: ";
        spamCaller = "Spam-Anrufer";
        spamCallerUpper = "SPAM-Anrufer";
        searchResult = "Suchergebnis";
        unknownContact = "Unbekannter Kontakt";
        setReminder = "Erinnerung setzen";
        removeAds = "Werbung loswerden";
        searchOnGoogle = "Mit Google suchen";
        warnFriends = "Ihre Freunde warnen";
        missedCallTitle = "Unbeantworteter Anruf";
        alternatives = "Alternativen";
        details = "Details";
        identifyContact = "Kontakt identifizieren";
        enterName = "Name eingeben";
        cancelAction = "Abbrechen";
        // Here ### is a single marker at the start of the text with no closing pair, unlike the
        // paired markers in privacyAndEulaPrompt.
        callBack = "### zurückrufen";
        avoidSpamCalls = "Spam-Anrufe vermeiden";
        // \n\n puts a blank line between the two paragraphs, and the text ends with a colon and a
        // space, so anything concatenated onto it follows on the same line.
        spamShareMessage = "Hi, ich wollte dich nur wissen lassen, dass ich Spam-Anrufe erhalte von dieser Nummer: ###\n\nWenn du Spam-Warnungen bekommen möchtest, dann lade diese App mit Anrufer-ID herunter: ";
        contactShareMessage = "Hi, ich möchte diesen Kontakt mit dir teilen. Für Speichern des Kontakts auf den Anhang klicken.\n\nCIA herunterladen, um unbekannte Nummern zu identifizieren: ";
        undo = "Rückgängig";
        numberBlocked = "Die Nummer ist gesperrt";
        numberUnblocked = "Die Nummer ist nicht gesperrt";
        customMessageDeleted = "Ihre benutzerdefinierte Nachricht wurde gelöscht.";
        chooseTime = "Eine Zeit wählen";
        fiveMinutes = "5 Minuten";
        thirtyMinutes = "30 Minuten";
        oneHour = "1 Stunde";
        customTime = "Benutzerdefinierte Zeit";
        cantTalkCallBack = "Kann gerade nicht sprechen, rufe dich später zurück";
        cantTalkText = "Kann gerade nicht sprechen, bitte SMS schicken";
        onMyWayEllipsis = "Bin unterwegs ...";
        customMessage = "Benutzerdefinierte Nachricht";
        sms = "SMS";
        reject = "Ablehnen";
        readMore = "Weiterlesen";
        blockContactConfirm = "Möchten Sie diesen Kontakt wirklich blockieren?";
        privateNumberEllipsis = "Nummer nicht öffentlich...";
        searchEllipsis = "Suche...";
        noAnswer = "Keine Antwort";
        saveLabel = "Speichern";
        // ##1 uses two hash signs and a digit, a different marker from the ### used elsewhere, and
        // has to stay exactly as written.
        missedCallAt = "Entangener Anruf um: ##1";
        contactSaved = "Kontakt gespeichert.";
        send = "Abschicken";
        // writeOptionalReview and writeReview hold the same German text in separate fields.
        writeOptionalReview = "Erfahrungsbericht erstellen";
        writeReview = "Erfahrungsbericht erstellen";
        rateCompany = "Kundenbewertung des Unternehmens";
        missedCallLabel = "Entangener Anruf";
        callEnded = "Anruf beendet";
        noAnswerLabel = "Keine Antwort";
        identifyCallers = "Anrufer erkennen - sogar solche, die nicht in den Handy kontakten sind.";
        version = "Version";
        // %s is a Java format specifier; if this text goes through String.format, a literal
        // percent sign added to it would have to be written as %%.
        welcome = "Willkomen bei %s";
        block = "Blockieren";
        helpIdentify = "Helfen Sie anderen, diese Nummer zu identifizieren";
        thanks = "Danke für die Hilfe!";
        // Upper-case labels such as SPEICHERN, LÖSCHEN and WEITER are stored in capitals rather
        // than converted from the lower-case fields, so the plain and upper-case versions are
        // edited separately.
        saveUpper = "SPEICHERN";
        ok = "Okay";
        overlayPermission = "Overlay-Genehmigung";
        dontAskAgain = "Nie mehr nachfragen";
        callBlocking = "Anrufblockierung";
        manageBlocked = "Blockierte Nummern verwalten";
        callHistory = "Anruferprotokoll";
        whatToBlock = "Was soll blockiert werden";
        howToBlock = "Wie wird blockiert";
        myBlockedNumbers = "Meine blockierten Nummern";
        hiddenNumbers = "Unterdrückte Nummern";
        internationalNumbers = "Internationale Nummern";
        addManually = "Manuell hinzufügen";
        unknownCallers = "Anrufer, die ihre Nummer unterdrücken";
        differentCountryCallers = "Anrufer mit einer anderen Ländervorwahl als deine eigene";
        myList = "Meine Liste";
        myContacts = "Meine Kontakte";
        blockAreaCode = "Vorwahl blockieren";
        blockPrefixes = "Nummern blockieren, die anfangen mit:";
        enterAreaCode = "Vorwahl eingeben";
        filterCountryOrNumber = "Land oder Nummer filtern";
        blockNumber = "Nummer blockieren";
        enterNumber = "Nummer eingeben";
        pleaseWait = "Bitte warten...";
        areaCode = "Vorwahl";
        manual = "Manuell";
        contact = "Kontakt";
        callInfoDescription = "Anrufinformationen nach einem Anruf von einer Nummer, die nicht in Ihrer Kontaktliste enthalten ist, mit mehreren Optionen zur Bearbeitung von Kontaktinformationen";
        personalizedAds = "Anzeigen-Personalisierung";
        // Contains \n\n for a paragraph break, while confirmDisableWarning uses a single \n after
        // its question, so the two texts break lines differently.
        callInfoFeatureDesc = "Diese großartige Funktion zeigt Ihnen Informationen über einen Anrufer, der nicht in Ihrer Kontaktliste steht. Sie werden auch viele Möglichkeiten haben, die bearbeiten. \n\nSie diese großartige Funktion deaktivieren, können Sie diese nützlichen Informationen nicht mehr sehen.";
        continueButton = "Fortfahren";
        keep = "Behalten";
        confirmDisableWarning = "Sind Sie sicher? \nSie werden keine Anrufinformationen sehen können.";
        callInfoFeatureSummary = "Diese großartige Funktion gibt Ihnen Informationen über jeden Anrufer und hilft Ihnen Spam-Anrufer zu meiden.";
        settings = "Einstellungen";
        alwaysShowCallInfo = "Anrufinformationen immer zeigen";
        callInfoSettings = "Einstellungen für Anrufinformationen";
        missedCallHeader = "Verpasster Anruf";
        missedCallInfoDesc = "Anrufinformationen nach einem verpassten Anruf mit mehreren Optionen zur Bearbeitung von Kontaktinformationen.";
        completedCallTitle = "Erfolgter Anruf";
        completedCallInfoDesc = "Anrufinformationen nach erfolgtem Anruf mit mehreren Optionen zur Bearbeitung von Kontaktinformationen.";
        noAnswerTitle = "Keine Annahme";
        noAnswerInfoDesc = "Anrufinformationen nach einem nicht angenommenen Anruf mit mehreren Optionen zur Bearbeitung von Kontaktinformationen.";
        unknownCaller = "Unbekannter Anrufer";
        extras = "Extras";
        showCallInfoForContacts = "Anrufinformationen für Kontaktdaten anzeigen";
        showRemindersInNotifications = "Erinnerungen in Benachrichtigungen anzeigen";
        other = "Andere";
        deleteDataLower = "Ihre Daten & Inhalte löschen";
        adjustAdsQuestion = "Anzeigen-Personalisierung anpassen?";
        adjustAdsDesc = "Wenn Sie fortfahren, können Sie Ihre Präferenzen für personalisierte Anzeigen anpassen.";
        cancelLabel = "Abbrechen";
        next = "Weiter";
        about = "Über";
        readTerms = "Lesen Sie die Nutzungsbedingungen und Datenschutzrichtlinien.";
        licensesLabel = "Lizenzen";
        reportProblem = "Problem melden";
        emailProblem = "E-Mail-Problem";
        emailProblemInfo = "Wenn Sie fortfahren, werden Sie zu Ihrer Mail geleitet, in der eine Datei angehängt wird.";
        crashFileInfo = "Die Datei enthält Informationen über den Absturz, die sich auf das Problem in Ihrer Anwendung beziehen. Die gesammelten Daten werden nur dazu verwendet, uns über die Abstürze in Ihrer Anwendung zu informieren, damit unsere Entwickler die Gründe für den Fehler analysieren und eventuelle Probleme in zukünftigen Updates beheben können. Die Datei identifiziert weder Benutzer noch sammelt sie persönliche Daten und wird nur zur Lösung des gemeldeten Problems verwendet.";
        crashConsent = "Indem Sie fortfahren, bestätigen Sie, dass Sie damit einverstanden sind, dass dieser Dienst uneingeschränkte Rechte zur Erfassung von Crash-Berichtsdaten für die oben genannten Zwecke hat.";
        appearance = "Erscheinungsbild";
        micDisabled = "Mikrofon ausgeschaltet";
        micEnabled = "Mikrofon angeschaltet";
        ringerDisabled = "Klingelton ausgeschaltet";
        ringerEnabled = "Klingelton angeschaltet";
        noTitle = "Kein titel";
        today = "Heute";
        tomorrow = "Morgen";
        messages = "Nachrichten";
        sendMail = "Mail senden";
        calendar = "Kalender";
        web = "Internet";
        viewCallInfo = "Anrufinformationen anzeigen";
        activateCallInfo = "Anrufinformationen für zukünftige Anrufe aktivieren";
        activateButton = "Aktivieren";
        newFeature = "Neue Funktion";
        darkModeAvailable = "Dunkelmodus jetzt verfügbar.";
        tryIt = "Probieren Sie es!";
        // termsUpdate ends with a question asking for acceptance, and yesAccept below holds the
        // matching affirmative answer by its wording.
        termsUpdate = "Lieber geschätzter Nutzer. Die App wurde vor kurzem aktualisiert, und da wir Ihnen weiterhin ein sicheres und nützliches Produkt anbieten möchten, bitten wir Sie, die neuesten Bedingungen zu lesen. Akzeptieren Sie diese Bedingungen?";
        appUpdatedFeatures = "Lieber geschätzter Nutzer. Die App wurde vor kurzem aktualisiert, mit zusätzlichen Funktionen wie Nachrichten und Wetterkarten auf diesem Rufinformationsbildschirm.";
        appUpdatedTitle = "App aktualisiert";
        yesAccept = "Ja - Akzeptieren";
        // readMoreLabel holds Mehr lesen while readMore above holds Weiterlesen; they are separate
        // fields with different text, so each is changed on its own.
        readMoreLabel = "Mehr lesen";
    }
}
