/*
 * Supplies the Spanish wording for the user-facing text by overwriting, in its constructor, the
 * string fields it inherits from StringResources2.BaseStrings. No logic runs beyond these
 * assignments, so an instance is a fixed table of text whose field names are shared with the base
 * class. Any inherited field not assigned here keeps whatever value the base class gives it.
 * Several entries carry tokens such as ###, #APP_NAME, xxx or %s inside the text, and some fields
 * repeat the same Spanish wording under different names.
 */
package app.ads;

public class SpanishStrings extends StringResources2.BaseStrings {
    /**
     * Being protected, the constructor can only be called from this package or a subclass; each
     * call runs the same fixed sequence of assignments, so two instances hold identical text.
     */
    protected SpanishStrings() {
        // Searching and Looking further down hold the same text; each is a separate field, so
        // editing one leaves the other unchanged.
        Searching = "Buscando...";
        PreferencesUsed = "Hemos utilizado las preferencias de tu aplicación para ofrecerte un mayor rendimiento";
        TwoCallAppsNotice = "Tienes dos aplicaciones que ejecutan información de llamadas. La otra aplicación tiene prioridad";
        SettingsUpdated = "La configuración se ha actualizado para ofrecerte un mayor rendimiento";
        EulaRequired = "Esta configuración requiere la aceptación de EULA";
        PermissionMissing = "Falta el permiso";
        Exit = "Salir";
        Cancel = "Cancelar";
        // The four ### markers bracket the two document names, splitting the sentence into plain
        // and marked runs; a rewording must keep them paired around the same phrases, because the
        // markers are literal characters in the stored text.
        AcceptPrivacyEula = "Acepta nuestra ###Política de privacidad### y el ###Acuerdo de licencia de usuario final###";
        ThisCall = "Esta llamada";
        CallStarted = "Inicio de llamada:";
        CallDuration = "Duración de llamada:";
        SorryCantTalk = "Perdón, no puedo hablar en este momento.";
        CallLaterQuestion = "¿Puedo llamarte más tarde?";
        OnMyWay = "Estoy en camino";
        WritePersonalMessage = "Escribe un mensaje personal";
        MessageSent = "Mensaje enviado";
        SearchNumber = "Buscar número";
        Recent = "Reciente";
        CreateReminder = "Crear nuevo recordatorio";
        Save = "Guardar";
        QuoteOfTheDay = "Cita del dia";
        Duration = "Duración";
        PrivateNumber = "Número privado";
        // Unlike CallStarted and CallDuration above, which end in a bare colon, this prefix ends
        // with a space, so text concatenated after it is already separated from the colon.
        CallEndedPrefix = "Llamada finalizada: ";
        IncomingCall = "Llamada entrante";
        YourLocation = "Su ubicación";
        AdPersonalization = "Personalización de anuncio";
        CallSettings = "Ajustes - Llamada";
        Accept = "Acepto";
        // The token here is written app_name in lower case, not #APP_NAME as in the strings
        // further down; the two spellings are different literal text, so a replacement matching
        // one will not match the other.
        AppUpdatedNotice = "La app_name se ha actualizado. Acepta la Política de privacidad y el Acuerdo de licencia de usuario final.";
        RealtimeCallInfo = "Información sobre la llamada en tiempo real";
        AftercallNeedsFeature = "Para que el identificador de llamadas funcione tiene que haber al menos una función del otro identificador de llamadas activada.";
        AftercallPermissions = "Para poder usar las funciones del identificador de llamadas, se deben conceder todos los permisos requeridos. ¿Quieres cambiar los permisos?";
        OverlayNotice = "Para usar la función de identificador de llamadas gratis, debemos pedirte que sobrescribas el permiso. Después de activar el permiso solo presiona atrás";
        FreeAftercall = "Idetificador de llamadas gratis";
        // These four hints share one sentence and differ only in the quoted setting name; the
        // backslash-escaped quotes put literal double quotes around that name in the resulting
        // string.
        AutostartHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Inicio automático\" en los ajustes, para que la aplicación funcione perfectamente.";
        StartupAppsHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Aplicaciones de inicio\" en los ajustes, para que la aplicación funcione perfectamente.";
        AutoLaunchHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Ejecución automática\" en los ajustes, para que la aplicación funcione perfectamente.";
        ProtectedAppsHint = "¡Una última cosa! Agrega esta aplicación a \"Aplicaciones protegidas\" en los ajustes, para que la aplicación funcione perfectamente.";
        // Most entries from here through NotActivatingSettings embed the literal token #APP_NAME,
        // with hash and capitals, where an application name belongs in the sentence.
        GetMostOfApp = "Aprovecha al máximo #APP_NAME";
        CompletingSetupInfo = "Si completas la instalación, #APP_NAME podrá identificar llamadas y protegerte ante el spam telefónico.";
        NotCompletingSetup = "Si no completas la instalación, #APP_NAME no podrá ayudarte a identificar llamadas que sean spam.";
        SetupComplete = "Completar la instalación";
        NoSetupCannotIdentify = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no completas la instalación de la aplicación.";
        Activate = "Activar";
        NoActivateWarning = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no activas los ajustes.";
        ActivatingSettingsInfo = "Al activar los ajustes, #APP_NAME podrá identificar las llamadas y protegerte del spam telefónico.";
        NotActivatingSettings = "Si no activas los ajustes, #APP_NAME no podrá identificar las llamadas que sean spam.";
        CallLogPermissionInfo = "Al conceder este permiso, la aplicación tendrá acceso al Registro de llamadas de tu teléfono para identificar números.";
        CallLog = "Registro de llamadas";
        Previous = "Preceder";
        GoodMorning = "Buenos días";
        GoodDay = "Buenas tardes";
        GoodEvening = "Buenas noches";
        AddCallerToContacts = "Agregar persona que llama a tus contactos";
        // XX:XX and YY:YY are literal placeholder text in the sunrise and sunset positions; they
        // are two distinct tokens, so each time slot can be matched separately.
        SunriseSunset = "Hoy, el sol sale a las XX:XX y se pone a las YY:YY";
        Summary = "Resumen";
        LastCall = "Última llamada";
        EditContact = "Editar contacto";
        AlternativeBusiness = "Negocio alternativo";
        LicensesTitle = "Licencias";
        // The seven call-count and minutes entries share one shape: the lower-case token xxx where
        // the other party goes, and a trailing colon plus space so a number can be appended
        // directly after it.
        CallCountToday = "Número de llamadas con xxx hoy: ";
        CallCountWeek = "Número de llamadas con xxx esta semana: ";
        CallCountMonth = "Número de llamadas con xxx este mes: ";
        MinutesToday = "Minutos de llamada con xxx hoy: ";
        MinutesWeek = "Minutos de llamada con xxx esta semana: ";
        MinutesMonth = "Minutos de llamada con xxx este mes: ";
        MinutesTotal = "Minutos de llamada con xxx en total: ";
        SpamCaller = "Persona que realiza llamadas no solicitadas";
        // Despite the Upper suffix, this holds exactly the same mixed-case text as SpamCaller; no
        // upper-casing is applied anywhere in this class.
        SpamCallerUpper = "Persona que realiza llamadas no solicitadas";
        SearchResult = "Buscar resultado";
        UnknownContact = "Contacto desconocido";
        ReminderSetting = "Establecer un recordatorio";
        OptOutAds = "Eliminar avisos";
        SearchWithGoogle = "Buscar en Google";
        WarnFriends = "Advertir a tus amigos";
        MissedCall = "Llamada sin responder";
        Alternatives = "Alternativas";
        Details = "Detalles";
        IdentifyContact = "Identificar contacto";
        EnterName = "Ingresar nombre";
        // Cancel, CancelAction, CancelLabel and CancelAlt all hold the same word; they are four
        // independent fields, so each must be edited on its own.
        CancelAction = "Cancelar";
        // The single ### marks where the callback target goes, at the very end of the sentence.
        CallBack = "Devolver llamada a ###";
        AvoidSpamCalls = "Evitar llamadas no solicitadas";
        // This message holds a ### slot inside the first sentence, two newline escapes that put a
        // blank line before the second sentence, and ends with a colon and space so further text
        // can be appended directly; ShareContactMessage on the next line ends the same way.
        SpamReportMessage = "Hola, quería hacerles saber que estoy recibiendo llamadas no solicitadas de este número: ###\n\nSi quieres recibir alertas de spam, descarga esta aplicación con ID de llamadas: ";
        ShareContactMessage = "Hola, quiero compartir este contacto contigo. Haz clic en el adjunto para guardar el contacto.\n\nDescarga CIA para identificar números desconocidos: ";
        Undo = "Deshacer";
        NumberBlocked = "El número está bloqueado";
        NumberUnblocked = "El número esta desbloqueado";
        ChooseHour = "Escoge una hora";
        // These durations carry their numbers as digits inside the text rather than as a token, so
        // the amounts are fixed in the wording.
        FiveMinutes = "5 minutos";
        ThirtyMinutes = "30 minutos";
        OneHour = "1 hora";
        CustomTime = "Hora personalizada";
        CantTalkCallLater = "No puedo hablar ahora, te llamaré más tarde";
        CantTalkTextMe = "No puedo hablar ahora, envíame texto";
        AboutToPrefix = "En camino...";
        CustomMessage = "Mensaje personalizado";
        Sms = "SMS";
        GiveUp = "Descarte";
        ReadMore = "Leer más";
        PrivateNumberEllipsis = "Número privado...";
        Looking = "Buscando...";
        NoAnswer = "Sin respuesta";
        SaveLabel = "Guardar";
        // ##1 uses two hashes followed by a digit, a different token shape from the ### markers
        // used elsewhere in this class.
        MissedCallAt = "Llamada perdida a las: ##1";
        ContactSaved = "Contacto guardado";
        Send = "Enviar";
        WriteReviewOptional = "Escribir una reseña (opcional)";
        WriteReview = "Escribir una reseña";
        RateCompany = "Calificar a esta compañía";
        ConfirmBlockContact = "¿Está seguro de que deseas bloquear a este contacto?";
        MissedCallLabel = "Llamada perdida";
        CallEnded = "Llamada finalizada";
        NoAnswerLabel = "Sin respuesta";
        IdentifyCallers = "Identificar llamadas - incluso de contactos que no están en tu lista.";
        Version = "Versión";
        // %s is a java.util.Formatter conversion, so if this text is passed to String.format it
        // consumes one argument, and any literal percent sign added later would have to be written
        // %% to survive formatting; the trailing newline is part of the stored text.
        WelcomeFormat = "Bienvenido a %s\n";
        JumpToApp = "Ir a la aplicación";
        Block = "Bloquear";
        HelpIdentify = "Ayuda a otros a identificar este número";
        ThanksForHelp = "¡Gracias por tu ayuda!";
        // SaveUpper is stored already in capitals, whereas Save and SaveLabel hold the mixed-case
        // Guardar.
        SaveUpper = "GUARDAR";
        Ok = "Ok";
        PopupPermission = "Sobrescribir permisos";
        DontAskAgain = "No volver a preguntar";
        CallBlocking = "Bloqueo de llamada";
        ManageBlocked = "Administrar números bloqueados";
        // CallHistory and CallLog hold the same Spanish text under different names.
        CallHistory = "Registro de llamadas";
        WhatToBlock = "Qué bloquear";
        HowToBlock = "Cómo bloquear";
        MyBlocked = "Mis números bloqueados";
        SecretNumbers = "Números ocultos";
        InternationalNumbers = "Números internacionales";
        ManualAdd = "Agregar manualmente";
        UnknownCallers = "Llamadas que muestran sus números como desconocidos";
        DifferentCountryCallers = "Llamadas con un prefijo de país diferente de tu propio número";
        MyList = "Mi lista";
        MyContacts = "Mis contactos";
        BlockAreaCode = "Bloquear prefijo";
        BlockPrefixes = "Bloquear números que comiencen con:";
        EnterPrefix = "Ingresar prefijo";
        FilterByCountry = "Filtrar país o número";
        BlockNumber = "Bloquear número";
        EnterNumber = "Ingresar número";
        PleaseWait = "Espera...";
        PrefixLabel = "Prefijo";
        Manual = "Manual";
        ContactLabel = "Contacto";
        NoTitle = "Sin título";
        Today = "Hoy";
        Tomorrow = "Mañana";
        Messages = "Mensajes";
        SendEmail = "Enviar correo";
        Calendar = "Calendario";
        Web = "Web";
        DeleteConfirm = "¿Estás seguro? Si procedes, todos tus datos y contenidos serán borrados. Ya no podremos prestarte nuestros servicios y, para poder seguir usando la aplicación, tendrás que volver a adherirte voluntariamente.";
        EmailProblemInfo = "Al continuar, se te llevará a tu correo electrónico, en el cual encontrarás un archivo anexo.";
        CallInfoSettings = "Ajustes de información de llamada";
        CancelLabel = "Cancelar";
        DeleteDataContent = "Borrar tus datos y contenidos";
        KeepLabel = "Mantener";
        ContinueLabel = "Continuar";
        UnknownCaller = "Persona que llama desconocida";
        ShowReminders = "Mostrar recordatorios en las notificaciones";
        LicensesLabel = "Licencias";
        MissedCallHeader = "Llamada perdida";
        CallEndedTitle = "Llamada terminada";
        SendingSms = "Enviando sms...";
        // XX marks where the error detail goes after Error:; it is plain text here, so the
        // sentence reads with the literal XX unless something replaces it.
        SmsSendFailed = "No se pudo enviar el SMS. Error: XX";
        DeleteLabel = "Eliminar";
        AdjustAdPersonalization = "¿Personalizar la Personalización de Anuncios?";
        AdPersonalizationInfo = "Al continuar puede personalizar sus preferencias para anuncios personalizados.";
        // ContinueUpper, ContinueLabel and ContinueNav all hold Continuar in mixed case, the first
        // one included.
        ContinueUpper = "Continuar";
        CallInfoDescription = "Información de llamada después de una llamada de un número que no está en su lista de contactos con opciones múltiples para manejar la información de contacto.";
        CannotCall = "No se puede llamar a este número.";
        CancelAlt = "Cancelar";
        // DeleteDataLower repeats DeleteDataContent word for word, with the same capitalised first
        // letter, despite its name.
        DeleteDataLower = "Borrar tus datos y contenidos";
        EmailProblem = "Enviar problema por correo electrónico";
        // NoAnswer, NoAnswerLabel and this header are three separate fields with identical text,
        // as are MissedCallLabel and MissedCallHeader.
        NoAnswerHeader = "Sin respuesta";
        CrashFileInfo = "El archivo contiene datos de incidentes relacionados con el problema en su aplicación. Los datos recaudados solo se usan para informarnos de los incidentes en su aplicación para que nuestros desarrolladores analicen las razones del error y resuelvan cualquier problema en actualizaciones futuras. El archivo no identifica a los usuarios ni recauda información personal de ningún modo y solo se utilizará para resolver el problema reportado.";
        // PersonalizedAds matches the text of AdPersonalization set earlier in the constructor.
        PersonalizedAds = "Personalización de anuncios";
        // The \n\n escapes insert a blank line between the description and the warning; the spaces
        // on either side of them remain in the text.
        CallInfoFeatureDesc = "Esta gran característica le mostrará información de una persona que llama que no está en su lista de contactos. También puede tener muchas opciones para manejar la información de contacto fácilmente. \n\n Descartar esta gran característica impedirá que vea esta útil información.";
        ConfirmNoInfo = "¿Está seguro(a)? \\n\\n No podrá ver ninguna información de la llamada.";
        CallInfoFeature = "Esta gran característica le brinda información sobre quienquiera que llame y le ayuda a evitar personas spam que llaman.";
        AlwaysShowCallInfo = "Mostrar información de la llamada siempre.";
        MissedCallInfoDesc = "Información de llamada después de una llamada perdida con opciones múltiples para manejar la información de contacto.";
        CompletedCallInfo = "Información de llamada luego de completar una llamada con opciones múltiples para manejar la información de contacto.";
        UnansweredInfoDesc = "Información de llamada luego de una llamada sin contestar con opciones múltiples para manejar la información de contacto.";
        ShowCallInfoForContacts = "Mostrar información de llamada para contactos";
        Other = "Otro";
        About = "Acerca de";
        ReadTerms = "Lea los términos de uso y privacidad.";
        ContinuingConsent = "Al proceder confirma que acepta que este servicio tenga derechos sin restricción para recaudar datos de reporte de incidentes para los propósitos antes mencionados.";
        ViewCallInfo = "Ver información de llamada";
        ActivateCallInfoHint = "Activar información de llamada para llamadas futuras";
        // ActivateButton repeats the text of Activate above.
        ActivateButton = "Activar";
        Extras = "Extras";
        ConfigurePersonalizedAds = "¿Configurar la personalización de anuncios?";
        PersonalizeAdsDesc = "Al continuar, podrás configurar tus preferencias para los anuncios personalizados.";
        ContinueNav = "Continuar";
        DataDeleteSuccess = "¡Datos borrados con éxito!";
        DataDeleteFailure = "Falló el borrado de datos. Inténtalo de nuevo más tarde.";
        DarkModeHint = "Cambiar entre modos oscuro y claro para la pantalla de información de llamada.";
        Settings = "Ajustes";
        Appearance = "Apariencia";
        DarkTheme = "Modo oscuro";
        DarkModeUnavailable = "El modo oscuro no está disponible.";
        MicMuted = "Micrófono silenciado";
        MicOn = "Micrófono con sonido";
        NewFeature = "Nueva característica";
        RingerMuted = "Tono de llamada silenciado";
        RingerOn = "Tono de llamada con sonido";
        ShareExperience = "Comparte tu experiencia.";
        TryIt = "¡Inténtalo!";
        CustomMessageDeleted = "Tu mensaje personalizado ha sido eliminado.";
        // TermsUpdated and AppUpdatedFeatures share the same salutation and contain none of the
        // placeholder tokens used elsewhere in this class.
        TermsUpdated = "Estimado(a) usuario(a). La app se actualizó recientemente, y como queremos seguir brindándote un producto seguro y útil, te invitamos a leer los términos y condiciones más recientes. ¿Aceptas estas condiciones?";
        AppUpdatedFeatures = "Estimado(a) usuario(a). La app se actualizó recientemente con nuevas funciones como noticias y tarjetas del clima en esta pantalla de información de la llamada.";
        AppUpdated = "App actualizada";
        YesAccept = "Sí - Aceptar";
        // ReadMoreLabel and ReadMore hold identical text, as do LicensesTitle and LicensesLabel;
        // this is the last assignment, so the constructor finishes with every field listed here
        // set.
        ReadMoreLabel = "Leer más";
    }
}
