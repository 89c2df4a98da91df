/*
 * Fills the inherited text fields of Strings.BaseStrings with Portuguese wording for call,
 * after-call, blocking, settings and problem-report screens, plus a few English texts at the end.
 * All the work happens in the constructor, so an instance carries the full set as soon as it
 * exists. Any field not assigned here keeps whatever BaseStrings gives it. Several fields hold
 * identical text under separate names, so each can be changed on its own without affecting the
 * others.
 */
package app.ads;

public class CallScreenStrings extends Strings.BaseStrings {

    /**
     * Protected, so only classes in this package or subclasses can create the set; the constructor
     * holds nothing but plain field assignments.
     */
    protected CallScreenStrings() {
        Exit = "Sair";
        Cancel = "Cancelar";
        // The text carries two spans delimited by ### pairs; rewording should keep both pairs so
        // the marked spans stay in place.
        AcceptPrivacyAndEula = "Aceite a nossa ###Política de Privacidade### e o nosso ###Acordo de Licenciamento de Utilizador FInal###";
        ThisCall = "Esta chamada";
        ConversationStarted = "Chamada iniciada:";
        CallDuration = "Duração da chamada:";
        CantTalkNow = "Lamento, mas não posso falar agora";
        CallLater = "Posso ligar-lhe mais tarde?";
        OnMyWay = "Estou a caminho";
        WritePersonalMessage = "Escrever mensagem pessoal";
        RemindMe = "Lembrar-me de...";
        MessageSent = "Mensagem enviada";
        SearchNumber = "Pesquisar número";
        Recent = "Recente";
        CreateReminder = "Criar novo lembrete";
        Keep = "Guardar";
        QuoteOfTheDay = "Citação do dia";
        Length = "Duração";
        PrivateNumber = "Número privado";
        CallEndedPrefix = "Chamada terminada: ";
        IncomingCall = "Chamada recebida";
        YourLocation = "A sua localização";
        AdPersonalization = "Personalização de anúncios";
        ConnectionSettings = "Definições - Chamada";
        AcceptButton = "Aceito";
        // Uses the lowercase app_name marker, unlike the #APP_NAME marker in later strings; keep
        // each marker spelled exactly as it is.
        AppUpdatedMessage = "O app_name foi atualizado - por favor, aceita a Política de Privacidade e o EULA.";
        RealtimeCallInfo = "Informação de chamada em tempo real";
        AftercallActivationNote = "O pop-up pós-chamada só pode estar ativo com, pelo menos, uma outra funcionalidade pós-chamada ativada.";

        AftercallPermissionsNeeded = "De forma a ativar as funcionalidades pós-chamada, precisa de conceder todas as autorizações. Pretende alterar as definições de autorização?";
        DrawOverPermissionNote = "De forma a utilizar a funcionalidade pop-up pós-chamada gratuita, é necessária a autorização de sobreposição. Depois de a ativar, prima voltar.";
        FreeAftercallFeature = "Pop-up pós-chamada grátis";

        // The four hints below share one sentence frame and differ only in the quoted setting
        // name, which stays in English inside escaped quotes.
        AutostartHint = "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Autostart\" nas definições para que funcione perfeitamente.";
        StartupAppsHint = "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa \"Startup apps\" nas definições para que funcione perfeitamente.";
        AutoLaunchHint = "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Auto Launch\" nas definições para que funcione perfeitamente.";
        ProtectedAppsHint = "Só mais uma coisa! Por favor, adiciona esta aplicação a \"Protected apps\" nas definições para que a aplicação funcione perfeitamente.";

        // The #APP_NAME token appears in this and the following setup and activation messages;
        // edits should keep it verbatim in each one.
        UseAppFully = "Tira o máximo partido do #APP_NAME";
        AfterSetupInfo = "Ao concluires a configuração, o #APP_NAME passa a identificar as chamadas e ajuda a proteger-te do spam por telefone.";
        IncompleteSetupWarning = "Se não concluires a configuração, o #APP_NAME não pode identificar quem efetua as chamadas de spam.";
        FinishSetup = "Concluir a configuração";
        ConfigureLaterWarning = "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não concluires a configuração da aplicação.";
        Activate = "Ativar";
        ActivateSettingsWarning = "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não ativares as definições.";
        ActivateSettingsInfo = "Ao ativar as definições, o #APP_NAME não pode identificar chamadas e ajudar a proteger-te de quem efetua chamadas de spam.";
        ActivateUnwantedWarning = "Se não ativar as definições, o #APP_NAME não pode identificar chamadas de spam.";
        CallLogAccessNote = "Ao permitir esta autorização, a aplicação terá acesso ao Registo de chamadas do telemóvel para identificar números.";
        CallLogLabel = "Registo de chamadas";

        Next = "Continuar";
        // The three greetings are kept in separate fields so each period of the day can be
        // reworded on its own.
        GreetingDayFirst = "Bom dia";
        GreetingDaySecond = "Boa tarde";
        GreetingEvening = "Boa noite";
        AddContactPrompt = "Adicionar o chamador aos contactos";
        // XX:XX and YY:YY are literal time tokens inside the sentence; keep both tokens unchanged
        // when rewording.
        SunTimesText = "Hoje, o sol nasce às XX:XX e põe-se às YY:YY";
        Summary = "Resumo";
        LastCall = "Última chamada";
        EditContact = "Editar contacto";
        AlternativeBusiness = "Empresa alternativa";
        DeleteDataLabel = "Elimina os teus dados e conteúdo";
        ChangeAdPersonalization = "Pretendes configurar a personalização de anúncios?";
        DeleteAllDataNote = "Remover todos os dados e conteúdos desta aplicação. Não iremos recolher mais dados seus de futuro.";
        DeleteDataConfirm = "Tens a certeza? Se continuares, todos os seus dados e outros conteúdos serão eliminados. Deixaremos de poder oferecer-te os nossos serviços. Para continuar a utilizar a aplicação, precisas de aceitar as condições.";
        // DeleteUpper and ContinueUpper are stored already in capitals while AcceptLower is stored
        // in lowercase, so capitalization comes from these fields themselves.
        DeleteUpper = "APAGAR";
        ContinueUpper = "CONTINUAR";
        AcceptLower = "aceita";
        LicensesTitle = "Licenças";
        // The seven counters below share the xxx token and each ends with a colon and a trailing
        // space, so text placed after one reads separated from the colon.
        CallsTodayCount = "Número de chamadas com xxx hoje: ";
        CallsWeekCount = "Número de chamadas com xxx esta semana: ";
        CallsMonthCount = "Número de chamadas com xxx este mês: ";
        MinutesTodayCount = "Minutos de chamada com xxx hoje: ";
        MinutesWeekCount = "Minutos de chamada com xxx esta semana: ";
        MinutesMonthCount = "Minutos de chamada com xxx este mês: ";
        MinutesTotalCount = "Minutos de chamada com xxx no total: ";
        // Same wording as SpammerLabel but with the word in capitals; both fields exist so either
        // can change independently.
        Spammer = "Chamada de SPAM";
        SpammerLabel = "Chamada de spam";
        SearchResult = "Resultado de pesquisa";
        UnknownContact = "Contacto desconhecido";

        SetReminder = "Definir um lembrete";
        RemoveAds = "Liberta-te da publicidade";
        SearchOnGoogle = "Pesquisar no Google";
        WarnFriends = "Avisa os teus amigos";
        MissedCallTitle = "A chamada não foi atendida";
        Alternatives = "Alternativas";
        Details = "Detalhes";
        IdentifyContact = "Identificar contacto";
        EnterName = "Inserir nome";
        CancelAlt = "Cancelar";
        // Ends with a ### marker, which ShareSpamMessage below also contains; keep the marker as
        // written.
        CallBack = "Ligar de volta ###";
        AvoidSpammers = "Evitar chamadas de spam";
        // Holds an embedded blank line through \n\n and ends with a colon and a space, so anything
        // joined after it reads as a continuation.
        ShareSpamMessage = "Olá, quero só informar-te que estou a receber chamadas de spam deste número: ###\n\nSe pretendes receber alertas de spam, transfere esta aplicação com o seguinte ID da chamada: ";
        // Also uses \n\n for a blank line before the final sentence, which ends with a colon.
        ShareContactMessage = "Olá, quero partilhar este contacto contigo. Clica no anexo para guardá-lo. \n\nTransfere o CIA para identificar números desconhecidos:";
        Undo = "Anular";
        NumberBlocked = "O número está bloqueado";
        NumberUnblocked = "O número está desbloqueado";
        ChooseTime = "Escolhe uma hora";
        // The three fixed durations are written with digits; OtherTime labels the free choice
        // beside them.
        FiveMinutes = "5 minutos";
        ThirtyMinutes = "30 minutos";
        OneHour = "1 hora";
        OtherTime = "Hora personalizada";
        CantTalkCallBack = "Agora, não posso falar. Ligo-te mais tarde";
        CantTalkText = "Agora, não posso falar. Envia-me um SMS";
        OnMyWayDots = "Estou a caminho...";
        CustomMessage = "Mensagem personalizada";
        Sms = "SMS";
        Reject = "Ignorar";
        ReadMore = "Ler o resto";
        BlockContactConfirm = "Tens a certeza de que queres bloquear este contacto?";
        PrivateNumberDots = "Número privado...";
        Searching = "A procurar...";
        NoAnswer = "Sem resposta";
        // Holds the same word as Keep; SaveUpper carries it again in capitals.
        SaveLabel = "Guardar";
        // The ##1 token, with two hashes, is a different marker from the ### ones above; keep it
        // as is.
        MissedCallAt = "Chamada perdida à(s): ##1";
        ContactSaved = "Contacto guardado";
        Send = "Enviar";
        WriteOpinionOptional = "Escrever um comentário (opcional)";
        WriteOpinion = "Escrever um comentário";
        RateCompany = "Classificar este empresa";
        MissedCallLabel = "Chamada perdida";
        CallEnded = "Chamada concluída";
        NoAnswerLabel = "Sem resposta";
        IdentifyCallers = "Identidade de quem faz a chamada - mesmo que não esteja na lista de contactos.";
        Version = "Versão";
        // Contains one %s specifier, so it suits String.format with one argument; adding or
        // removing specifiers changes how many arguments that call needs.
        WelcomeFormat = "Bem-vindo ao %s";
        GoToApp = "Ir para a aplicação";
        Block = "Bloquear";
        HelpOthersIdentify = "Ajuda os outros a identificar este número";
        ThanksForHelp = "Obrigado por ajudares!";
        SaveUpper = "GUARDAR";
        Ok = "Sim";
        DrawOverPermission = "Autorização de sobreposição";
        DontAskAgain = "Não voltar a perguntar";
        CallBlocking = "Bloqueio de chamadas";

        ManageBlockedNumbers = "Gerir números bloqueados";
        CallHistory = "Registo de chamadas";
        WhatToBlock = "O que é bloqueado";
        HowToBlock = "Como bloquear";
        MyBlockedNumbers = "Os meus números bloqueados";
        HiddenNumbers = "Números ocultados";
        InternationalNumbers = "Números internacionais";
        AddManually = "Adicionar manualmente";
        UnknownCallers = "Autores de chamadas que mostram o seu número como desconhecido";
        ForeignCallers = "Autores de chamadas com um prefixo de país diferente do seu número";
        MyList = "A minha lista";
        MyContacts = "Os meus contactos";
        BlockCountryCode = "Bloquear prefixo";
        BlockPrefixNumbers = "Bloquear números que começam com:";
        EnterCountryCode = "Introduzir prefixo";
        FilterCountryOrNumber = "Filtrar país e número";
        BlockNumber = "Bloquear número";
        EnterNumber = "Introduzir número";
        PleaseWait = "Por favor, aguarde...";
        AreaCode = "Prefixo";
        Manual = "Manual";
        ContactLabel = "Contactar";

        CallerInfoDescription = "Informações de chamada após uma chamada de um número que não está na sua lista de contactos, com várias opções para lidar com as informações de contacto";
        AdPersonalizationTitle = "Personalização de anúncios";
        // Ends with a newline and splits its sentences with \n, so its layout depends on those
        // escapes staying in place.
        CallerInfoFeatureDescription = "Esta excelente funcionalidade mostra informações sobre um autor de chamada que não está na sua lista de contactos. Também tem muitas opções para lidar facilmente com as informações de contacto.\nIgnorar esta excelente funcionalidade vai impedir que veja estas informações úteis.\n";
        ContinueLabel = "Prosseguir";
        KeepLabel = "Mantê-la";
        // The \n puts the warning on its own line, and the space after it is part of the second
        // line's text.
        CallerInfoDisableWarning = "Tem a certeza?\n Não vai ser capaz de ver quaisquer informações de chamada.";

        // Escaped quotes keep the word spam quoted inside the Java literal.
        CallerInfoFeature = "Esta excelente funcionalidade fornece informações sobre quem liga e ajuda a evitar chamadas de \"spam\"";
        Settings = "Configurações";
        AlwaysShowCallerInfo = "Mostrar sempre informações de chamada";
        CallerInfoSettings = "Configurações de informações de chamada";
        MissedCallHeader = "Chamada perdida";
        CallerInfoAfterMissed = "Informações de chamada após uma chamada perdida, com várias opções para lidar com as informações de contacto.";
        EndedCall = "Chamada concluída";
        CallerInfoAfterCall = "Informações de chamada após a conclusão de uma chamada, com várias opções para lidar com as informações de contacto.";
        NoAnswerHeader = "Sem resposta";
        CallerInfoAfterMissedAlt = "Informações de chamada após uma chamada não atendida, com várias opções para lidar com as informações de contacto.";
        UnknownNumber = "Autor da chamada desconhecido";
        AddOns = "Extras";
        // This label and the reminder label below are the only entries grouped under the add-ons
        // heading here.
        ShowCallerInfoForContacts = "Mostrar informações de chamada para os contactos";
        ShowReminders = "Mostrar lembretes nas notificações";

        Other = "Outros";
        DeleteDataLabel2 = "Eliminar os seus dados e conteúdos";
        CustomizeAdPersonalization = "Personalizar a Personalização de Anúncios?";
        CustomizeAdPreferences = "Ao continuar, pode personalizar as suas preferências para os anúncios personalizados.";
        // CancelLabel, CancelAlt and Cancel all hold the same word, as ContinueButton and Next do;
        // changing one leaves the others untouched.
        CancelLabel = "Cancelar";
        ContinueButton = "Continuar";
        AppInfo = "Sobre";
        ReadTerms = "Leia os termos de utilização e privacidade";
        LicensesLabel = "Licenças";
        ReportProblem = "Informar problema";
        ReportByEmail = "Enviar problema por e-mail";
        ReportEmailNote = "Ao continuar, vai ser direcionado para o seu e-mail, ao qual vai ser anexado um ficheiro de dados.";
        ReportFileNote = "O ficheiro contém dados de falha relacionados com o problema na sua aplicação. Os dados recolhidos são usados apenas para informar-nos sobre as falhas na sua aplicação para que os nossos programadores analisem as causas do erro e corrijam quaisquer problemas em futuras atualizações. O ficheiro não identifica os utilizadores nem recolhe informações pessoais de forma alguma e vai ser usado apenas para resolver o problema relatado.";
        ReportConsentNote = "Ao continuar, confirma que aceita que este serviço tenha direitos irrestritos para recolher dados de relatórios de falhas para os fins acima mencionados.";

        NoTitle = "Sem título";
        Today = "Hoje";
        Tomorrow = "Amanhã";
        Messages = "Mensagens";
        SendEmail = "Enviar Correio";
        Calendar = "Calendário";
        Web = "Web";
        // The five fields from here to the end hold English text rather than Portuguese; the En
        // suffix marks two of them.
        AppUpdatedTermsEn = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
        AppUpdatedFeaturesEn = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
        AppUpdatedTitle = "App Updated";
        YesAccept = "Yes - Accept";
        ReadMoreButton = "Read More";

    }
}
