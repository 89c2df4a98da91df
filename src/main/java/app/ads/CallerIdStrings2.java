/*
 * Holds French display text for caller-info screens, dialogs, settings and quick replies. The
 * protected constructor assigns French values to string fields that are not declared here and so
 * come from LocalizedStrings.BaseStrings or its ancestors. The class has no methods of its own, so
 * whatever reads those inherited fields sees these values once an instance is built. Several
 * values carry marker tokens: ###, ##1, #APP_NAME, xxx, XX:XX, YY:YY, %s and "xx app name". These
 * are stored exactly as written, so edits must keep them intact.
 */
package app.ads;

public class CallerIdStrings2 extends LocalizedStrings.BaseStrings {

    /**
     * Because the constructor is protected, only code in package app.ads or a subclass can create
     * an instance. Java runs the superclass constructor before this body, so each assignment below
     * replaces whatever value BaseStrings set for that field.
     */
    protected CallerIdStrings2() {
        quitLabel = "Quitter";
        // The same word "Annuler" is also stored in cancelButton, cancelDialogButton and
        // cancelNavLabel. Each is its own field, so rewording one leaves the others unchanged.
        cancelLabel = "Annuler";
        darkThemeTitle = "Th\u00e8me sombre";
        darkModeToggleHint = "Basculez entre les modes sombre et clair pour l'\u00e9cran d'information sur l'appel.";
        searchHint = "Recherche...";
        dataDeleteSuccess = "Suppression des donn\u00e9es r\u00e9ussie !";
        dataDeleteFailure = "La suppression des donn\u00e9es a \u00e9chou\u00e9. R\u00e9essayez ult\u00e9rieurement";
        appPreferencesPerformance = "Nous avons utilis\u00e9 vos pr\u00e9f\u00e9rences d'application pour vous apporter de meilleures performances.";
        twoCallInfoAppsWarning = "Vous avez deux applications ex\u00e9cutant des informations d'appel. L'autre application est prioritaire";
        settingsUpdatedNotice = "Les param\u00e8tres ont \u00e9t\u00e9 mis \u00e0 jour pour vous apporter de meilleures performances";
        eulaRequiredSetting = "Ce param\u00e8tre n\u00e9cessite l'acceptation du CLUF";
        permissionMissing = "Permission manquante";
        // The ### markers come in pairs, one pair around each of two phrases, so the value holds
        // four markers in all. Rewording must keep both pairs and their order, because the markers
        // are part of the stored text.
        privacyAndEulaPrompt = "Veuillez accepter notre ###Politique de confidentialit\u00e9### et notre ###Contrat de licence utilisateur final###";
        thisCall = "Cet appel";
        callInProgress = "Appel en cours :";
        callDurationLabel = "Dur\u00e9e de l'appel :";
        busyReplyText = "D\u00e9sol\u00e9(e), je ne peux pas parler maintenant.";
        callLaterReply = "Je peux vous appeler plus tard ?";
        onMyWayReply = "Je suis en route";
        writeMessageReply = "\u00c9crire un message personnel";
        callBackReply = "Me rappeler...";
        messageSent = "Message envoy\u00e9";
        searchNumberAction = "Rechercher un num\u00e9ro";
        recentLabel = "R\u00e9cent";
        createReminderAction = "Cr\u00e9er un nouveau rappel";
        saveLabel = "Enregistrer";
        quoteOfDay = "Citation du jour";
        durationLabel = "Dur\u00e9e";
        privateNumber = "Num\u00e9ro priv\u00e9";
        // The value ends with a space after the colon. Trimming it would run this text straight
        // into anything placed directly after it.
        callEndedPrefix = "Fin de l'appel : ";
        incomingCall = "Appel entrant";
        yourLocation = "Votre emplacement";
        adPersonalization = "Personnalisation publicitaire";
        callSettingsTitle = "Param\u00e8tres - Appel";
        acceptLabel = "J'accepte";
        appUpdatedNotice = "\u00ab\u00a0xx app name\u00a0\u00bb a \u00e9t\u00e9 mis \u00e0 jour. Veuillez accepter notre Politique de confidentialit\u00e9 et le CLUF actualis\u00e9s.";
        realtimeCallInfoTitle = "Informations d'appel en temps r\u00e9el";
        aftercallDependencyNotice = "Postappel ne peut \u00eatre actif que si au moins une autre fonctionnalit\u00e9 postappel est active.";
        aftercallPermissionsNotice = "Pour activer les fonctionnalit\u00e9s aftercall, vous devez accorder toutes les autorisations n\u00e9cessaires. Souhaitez-vous modifier les param\u00e8tres d'autorisations\u00a0?";
        freeAftercallOverlayNotice = "Pour utiliser la fonctionnalit\u00e9 gratuite aftercall, nous avons besoin de l'autorisation de superposition. Apr\u00e8s avoir activ\u00e9 l'autorisation, appuyez sur retour";
        freeAftercallTitle = "Postappel gratuit";
        autostartHint = "Une derni\u00e8re chose ! D\u00e9filez jusqu'en bas vers cette application et activez \u00ab D\u00e9marrage automatique \u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        startupAppsHint = "Une derni\u00e8re chose ! D\u00e9filez jusqu'en bas vers cette application et activez \u00ab Applications de d\u00e9marrage \u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        autoLaunchHint = "Une derni\u00e8re chose ! D\u00e9filez jusqu'en bas vers cette application et activez \u00ab Lancement automatique \u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        protectedAppsHint = "Une derni\u00e8re chose\u00a0! Ajoutez cette application aux \u00ab\u00a0Applications prot\u00e9g\u00e9es\u00a0\u00bb dans les param\u00e8tres, afin qu'elle fonctionne parfaitement.";
        // #APP_NAME appears in this value and again in the finalize-setup and enable-settings
        // texts that follow. It must stay spelled exactly like this, with the leading # and
        // uppercase letters, in every one of them.
        getMostFromApp = "Tirez le maximum de #APP_NAME";
        finalizeSetupBenefit = "En finalisant la configuration, #APP_NAME peut identifier et contribuer \u00e0 vous prot\u00e9ger des communications t\u00e9l\u00e9phoniques ind\u00e9sirables.";
        finalizeSetupWarning = "Si vous ne finalisez pas la configuration, #APP_NAME ne peut pas vous aider \u00e0 identifier les d\u00e9marcheurs t\u00e9l\u00e9phoniques.";
        finalizeSetupLabel = "Finaliser la configuration";
        finalizeSetupNotice = "#APP_NAME ne peut pas identifier et contribuer \u00e0 vous prot\u00e9ger des d\u00e9marcheurs si vous ne finalisez pas la configuration de l'application.";
        activateLabel = "Activer";
        enableSettingsWarning = "#APP_NAME ne peut pas identifier et contribuer \u00e0 vous prot\u00e9ger des d\u00e9marcheurs si vous n'activez pas les param\u00e8tres.";
        enableSettingsBenefit = "En activant les param\u00e8tres, #APP_NAME peut identifier et contribuer \u00e0 vous prot\u00e9ger des d\u00e9marcheurs.";
        enableSettingsReminder = "Si vous n'activez pas les param\u00e8tres, #APP_NAME ne peut pas vous aider \u00e0 identifier les d\u00e9marcheurs.";
        callLogPermissionNotice = "En donnant cette autorisation, l'application aura acc\u00e8s au Journal des appels de votre t\u00e9l\u00e9phone afin d'identifier les num\u00e9ros.";
        callLogTitle = "Journal des appels";
        continueLabel = "Poursuivre";
        // helloGreeting and greetingHello hold the same "Bonjour" but are distinct fields, so a
        // change to one is not seen through the other.
        helloGreeting = "Bonjour";
        greetingHello = "Bonjour";
        greetingEvening = "Bonsoir";
        addCallerToContacts = "Ajoutez le correspondant \u00e0 vos contacts";
        // XX:XX and YY:YY are two separate time markers, the first in the sunrise clause and the
        // second in the sunset clause. Rewording must keep both and keep them distinct.
        sunTimesText = "Aujourd'hui, le soleil se l\u00e8vera \u00e0 XX:XX et se couchera \u00e0 YY:YY";
        summaryTitle = "Sommaire";
        lastCallLabel = "Dernier appel";
        editContactLabel = "Modifier le contact";
        alternativeCommerceLabel = "Commerce alternatif";
        deleteDataTitle = "Supprimer vos donn\u00e9es et votre contenu";
        adjustAdsQuestion = "R\u00e9gler la personnalisation de pubs?";
        deleteDataDescription = "Supprime toutes les donn\u00e9es et le contenu de cette application. Nous ne collecterons plus aucune donn\u00e9e vous concernant \u00e0 l'avenir";
        deleteDataWarning = "Vraiment\u00a0? Si vous poursuivez, toutes les donn\u00e9es et le contenu seront effac\u00e9s. Nous ne pourrons plus vous fournir nos services. Pour continuer \u00e0 utiliser l'application, vous devrez vous engager.";
        deleteButton = "SUPPRIMER";
        continueButton = "CONTINUER";
        acceptAction = "accepter";
        licenses = "Licenses";
        // This value and the six call-count and call-minute labels after it share one shape: an
        // xxx marker for the other party and a trailing ": " after the period phrase. Keep that
        // shape consistent when editing any of them.
        callCountTodayLabel = "Nombre d'appels avec xxx aujourd'hui: ";
        callCountWeekLabel = "Nombre d'appels avec xxx cette semaine: ";
        callCountMonthLabel = "Nombre d'appels avec xxx ce mois-ci: ";
        callMinutesTodayLabel = "Minutes d'appel avec xxx aujourd'hui: ";
        callMinutesWeekLabel = "Minutes d'appel avec xxx cette semaine: ";
        callMinutesMonthLabel = "Minutes d'appel avec xxx ce mois-ci: ";
        callMinutesTotalLabel = "Minutes d'appel avec xxx au total: ";
        spamCallLabel = "Appel de spam";
        spamCallUpperLabel = "Appel de SPAM";
        resultLabel = "R\u00e9sultat";
        unknownContactLabel = "Contact inconnu";
        setReminderLabel = "D\u00e9finir un rappel";
        removeAdsLabel = "Retirer les pubs";
        searchGoogleLabel = "Chercher sur Google";
        warnFriendsLabel = "Pr\u00e9venir vos amis";
        unansweredCallLabel = "Appel sans r\u00e9ponse";
        alternativesLabel = "Alternatives";
        detailsLabel = "D\u00e9tails";
        identifyContactLabel = "Identifier le contact";
        enterNameLabel = "Saisir le nom";
        cancelButton = "Annuler";
        // Unlike the paired markers in privacyAndEulaPrompt, this value holds a single ### marker
        // with no closing partner.
        callBackTemplate = "Rappeler ###";
        avoidSpamTitle = "\u00c9viter les appels de spam";
        // "\n\n" splits the message into two paragraphs, with one ### marker in the first. The
        // value ends with ": ", so the text stops right after the colon and space.
        spamShareMessage = "Salut, je voulais te dire que je re\u00e7ois des appels de spam de ce num\u00e9ro\u00a0: ### \n\nSi vous voulez recevoir un avertissement lorsque vous avez des appels non souhait\u00e9s, t\u00e9l\u00e9chargez cette application avec l'identification de l'appelant: ";
        contactShareMessage = "Salut, je voudrais partager ce contact avec toi. Clique sur le fichier joint pour l'enregistrer.\n\nT\u00e9l\u00e9charge CIA pour identifier les num\u00e9ros inconnus\u00a0: ";
        cancelDialogButton = "Annuler";
        numberBlockedMessage = "Le num\u00e9ro est bloqu\u00e9";
        numberUnblockedMessage = "Le num\u00e9ro est d\u00e9bloqu\u00e9";
        customMessageDeletedNotice = "Votre message personnalis\u00e9 a \u00e9t\u00e9 supprim\u00e9.";
        chooseTimeTitle = "Choix de l'heure";
        // These duration options are display text only. The numbers inside them are part of the
        // words and are never read as values by this class.
        fiveMinutesOption = "5 minutes";
        thirtyMinutesOption = "30 minutes";
        oneHourOption = "1 heure";
        customDurationOption = "Dur\u00e9e perso.";
        busyCallBackReply = "Je peux pas parler l\u00e0, je te rappelle plus tard";
        busySmsReply = "Je peux pas parler l\u00e0, envoie un SMS";
        onTheWayLabel = "Sur le chemin...";
        customMessageLabel = "Message perso.";
        smsLabel = "SMS";
        rejectLabel = "Rejeter";
        readMoreLabel = "Lire plus";
        blockContactConfirm = "Voulez-vous vraiment bloquer ce contact\u00a0?";
        privateNumberHint = "Num\u00e9ro priv\u00e9...";
        searchPlaceholder = "Recherche...";
        noAnswerLabel = "Pas de r\u00e9ponse";
        saveButton = "Enregistrer";
        // The marker here is "##1", which differs from the ### used elsewhere. Keep its exact
        // form, placed after the no-break space and colon.
        missedCallAtTemplate = "Appel manqu\u00e9 \u00e0\u00a0: ##1";
        contactSavedMessage = "Contact enregistr\u00e9";
        sendLabel = "Envoyer";
        reviewOptionalHint = "\u00c9crire un avis (optionnel)";
        writeReviewLabel = "\u00c9crire un avis";
        rateCompanyTitle = "Noter cette soci\u00e9t\u00e9";
        missedCallLabel = "Appel manqu\u00e9";
        callEndedLabel = "Appel termin\u00e9";
        unansweredStatus = "Pas de r\u00e9ponse";
        identifyCallersDescription = "Identifie les appelants, m\u00eame ceux n'\u00e9tant pas dans votre liste de contacts.";
        versionLabel = "Version";
        // %s uses the java.util.Formatter specifier syntax. Adding another % to this value would
        // change what that syntax reads, so any literal percent sign would have to be written as
        // %%.
        welcomeTemplate = "Bienvenue sur %s";
        launchAppLabel = "Lancer l'app";
        blockLabel = "Bloquer";
        helpIdentifyNumberHint = "Aidez d'autres personnes \u00e0 identifier ce num\u00e9ro";
        thanksMessage = "Merci de votre aide\u00a0!";
        saveAllButton = "ENREGISTRER";
        okLabel = "D'accord";
        recoveryAuthorizationTitle = "Autorisation du recouvrement";
        neverAskAgain = "Ne plus jamais demander";
        callBlockingTitle = "Blocage d'appel";
        manageBlockedNumbers = "G\u00e9rer les num\u00e9ros bloqu\u00e9s";
        callLogLabel = "Journal d'appel";
        whatToBlockTitle = "Que bloquer";
        howToBlockTitle = "Comment bloquer";
        myBlockedNumbers = "Mes num\u00e9ros bloqu\u00e9s";
        maskedNumbersLabel = "Num\u00e9ros masqu\u00e9s";
        internationalNumbersLabel = "Num\u00e9ros internationaux";
        addManuallyLabel = "Ajouter manuellement";
        unknownCallersOption = "Les appelants qui affichent leurs num\u00e9ros en tant qu'inconnu";
        differentAreaCodeOption = "Les appelants avec un indicatif diff\u00e9rent de votre propre num\u00e9ro";
        myListLabel = "Ma liste";
        myContactsLabel = "Mes contacts";
        blockAreaCodeLabel = "Bloquer l'indicatif";
        blockPrefixLabel = "Bloquer les num\u00e9ros qui commencent par\u00a0:";
        enterAreaCodeHint = "Saisir l'indicatif";
        filterHint = "Filtrer par pays ou num\u00e9ro";
        blockNumberLabel = "Bloquer le num\u00e9ro";
        enterNumberHint = "Saisir le num\u00e9ro";
        pleaseWaitMessage = "Veuillez patienter...";
        areaCodeLabel = "Indicatif";
        manualLabel = "Manuel";
        contactLabel = "Contact";
        callInfoDescription = "Informations sur l'appel apr\u00e8s un appel d'un num\u00e9ro ne figurant pas dans vos contacts avec plusieurs options pour g\u00e9rer les informations du contact";
        adPersonalizationTitle = "Personnalisation de la publicit\u00e9";
        // The description contains a space followed by "\n\n", giving two paragraphs. The escapes
        // are real newline characters in the stored string, not a backslash and a letter.
        featureDescription = "Cette excellente fonctionnalit\u00e9 vous montrera des informations sur un appelant ne figurant pas dans vos contacts. Vous aurez \u00e9galement de nombreuses options pour facilement g\u00e9rer les informations du contact. \n\nSi vous refusez cette excellente fonctionnalit\u00e9, vous ne pourrez plus voir ces informations utiles.";
        continueAction = "Continuer";
        keepItLabel = "La garder";
        // The single "\n" places the second sentence on its own line, just after "Êtes-vous sûr
        // ?".
        confirmDisableWarning = "\u00cates-vous s\u00fbr ? \nVous ne pourrez pas voir les informations sur les appels.";
        featureSummary = "Cette excellente fonctionnalit\u00e9 vous donne des informations sur toutes les personnes qui appellent et vous aide \u00e0 \u00e9viter les spams";
        settingsLabel = "Param\u00e8tres";
        alwaysShowCallInfo = "Toujours afficher les informations sur les appels";
        callInfoSettingsTitle = "Param\u00e8tres des informations sur les appels";
        missedCallOption = "Appel manqu\u00e9";
        missedCallDescription = "Informations sur l'appel apr\u00e8s un appel manqu\u00e9 avec plusieurs options pour g\u00e9rer les informations du contact.";
        callEndedOption = "Appel termin\u00e9";
        callEndedDescription = "Informations sur l'appel apr\u00e8s qu'un appel est termin\u00e9 avec plusieurs options pour g\u00e9rer les informations du contact.";
        noAnswerOption = "Pas de r\u00e9ponse";
        ignoredCallDescription = "Informations sur l'appel apr\u00e8s un appel ignor\u00e9 avec plusieurs options pour g\u00e9rer les informations du contact.";
        unknownCallerLabel = "Appelant inconnu";
        extrasLabel = "Suppl\u00e9ments";
        showCallInfoForAllContacts = "Afficher les infos sur les appels pour tous les contacts";
        showRemindersInNotifications = "Afficher des rappels dans les notifications";
        otherLabel = "Autre";
        deleteDataAction = "Supprimer vos donn\u00e9es et votre contenu";
        personalizeAdsQuestion = "Personnaliser la publicit\u00e9 ?";
        personalizeAdsDescription = "En continuant, vous pourrez choisir vos pr\u00e9f\u00e9rences pour votre publicit\u00e9 personnalis\u00e9e.";
        cancelNavLabel = "Annuler";
        continueNavLabel = "Continuer";
        moreInfoLabel = "Plus d'informations";
        termsAndPrivacyLink = "Consultez les conditions d'utilisation et de confidentialit\u00e9";
        licensesLink = "Licences";
        reportProblemLabel = "Signaler un probl\u00e8me";
        reportProblemByEmailLabel = "Signaler un probl\u00e8me par e-mail";
        // This value, together with bugReportDataNotice and bugReportConsentNotice below, forms
        // the text shown around a bug report sent by e-mail. Each is one long string with no line
        // breaks.
        reportEmailNotice = "Si vous continuez, vous serez redirig\u00e9 vers votre courrier contenant un fichier de donn\u00e9es en pi\u00e8ce jointe.";
        bugReportDataNotice = "Le fichier contient des donn\u00e9es de bugs li\u00e9es au probl\u00e8me dans votre application. Les donn\u00e9es recueillies sont utilis\u00e9es uniquement pour nous informer des bugs dans votre application afin que nos d\u00e9veloppeurs puissent analyser les causes de l'erreur et corriger les probl\u00e8mes lors de futures mises \u00e0 jour. Le fichier n'identifie en aucune fa\u00e7on les utilisateurs et ne recueille pas d'informations personnelles, et sera uniquement utilis\u00e9 pour r\u00e9soudre le probl\u00e8me signal\u00e9.";
        bugReportConsentNotice = "En continuant, vous confirmez que vous acceptez que ce service dispose de droits illimit\u00e9s pour recueillir des donn\u00e9es de signalement de bugs aux fins susmentionn\u00e9es.";
        appearanceLabel = "Apparence";
        micDisabledLabel = "Microphone d\u00e9sactiv\u00e9";
        micEnabledLabel = "Microphone activ\u00e9";
        ringerDisabledLabel = "Sonnerie d\u00e9sactiv\u00e9e";
        ringerEnabledLabel = "Sonnerie activ\u00e9e";
        noTitleLabel = "Aucun titre";
        todayLabel = "Aujourd'hui";
        tomorrowLabel = "Demain";
        messagesLabel = "Messages";
        sendEmailLabel = "Envoyer le courriel";
        calendarLabel = "Calendrier";
        webLabel = "Web";
        viewCallInfoLabel = "Voir les informations d'appel";
        activateCallInfoHint = "Activez les informations d'appel pour vos prochains appels";
        activateButton = "Activer";
        newFeatureTitle = "Nouvelle fonctionnalit\u00e9";
        darkModeAvailableNotice = "Le mode sombre est d\u00e9sormais disponible.";
        tryItLabel = "Essayez-le\u00a0!";
        // This value and appUpdatedFeaturesMessage both start with the same opening, "Cher
        // utilisateur. L'application a récemment été mise à jour". Only their endings differ.
        termsUpdatedMessage = "Cher utilisateur. L'application a r\u00e9cemment \u00e9t\u00e9 mise \u00e0 jour, et comme nous voulons continuer \u00e0 vous offrir un produit s\u00fbr et utile, nous vous encourageons \u00e0 lire les termes et conditions les plus r\u00e9cents. Acceptez-vous ces conditions ?";
        appUpdatedFeaturesMessage = "Cher utilisateur. L'application a r\u00e9cemment \u00e9t\u00e9 mise \u00e0 jour, avec des fonctionnalit\u00e9s suppl\u00e9mentaires telles que les actualit\u00e9s et les cartes m\u00e9t\u00e9o sur cet \u00e9cran de renseignements sur les appels.";
        appUpdatedTitle = "Application mise \u00e0 jour";
        yesAcceptLabel = "Oui - Accepter";
        // The class declares no fields of its own. Any new key assigned here must first exist as
        // an accessible field in BaseStrings or one of its ancestors, or the constructor will not
        // compile.
        learnMoreLabel = "En savoir plus";
    }
}
