/*
 * Supplies Portuguese text for the call-information screens, settings, permission prompts,
 * blocking tools and sharing messages by subclassing StringCatalog.StringResourcesBase and
 * assigning every value in one constructor. No fields or methods are declared here; each statement
 * writes an inherited field, so a name the base type lacks fails to compile rather than being
 * silently ignored. The assignments run after the superclass constructor returns, so they replace
 * whatever that constructor or a field initializer stored. Several texts carry literal markers
 * such as ###, #APP_NAME, xxx, ##1 and %s, which are stored verbatim.
 */
package app.ads;

/**
 * Adds no state of its own, so an instance differs from a plain base instance only in the values
 * the constructor writes.
 */
public class CallInfoStrings extends StringCatalog.StringResourcesBase {
    /**
     * Protected, so only code in package app.ads or a subclass can create an instance; a subclass
     * constructor runs this body first and can then overwrite single entries without repeating the
     * rest.
     */
    protected CallInfoStrings() {
        // Each statement stores a fixed literal and none reads another field, so the order of
        // these assignments has no effect on the result; a field not assigned anywhere in this
        // body keeps whatever the base left in it, possibly null.
        darkThemeTitle = "Tema escuro";
        darkModeToggleHint = "Alterne entre os modos claro e escuro para a tela de informações de chamada.";

        searching = "Buscando...";
        dataDeleteSuccess = "A exclusão dos dados foi bem-sucedida!";
        dataDeleteFailure = "Falha na exclusão dos dados. Tente mais tarde";
        exit = "Sair";
        cancel = "Cancelar";
        // The four ### markers come in pairs, one pair around each of the two document names, so
        // an edit must keep both markers of a pair; removing one leaves an odd count and breaks
        // the pairing.
        privacyPromptText = "Aceite nossa ###Política de Privacidade### e ###Acordo de Licença do Usuário Final###";
        thisCall = "Esta chamada";
        callStarted = "Chamada iniciada:";
        callDuration = "Duração da chamada:";
        sorryCantTalk = "Desculpe, não posso falar agora";
        callLaterQuestion = "Posso falar com você mais tarde?";
        onMyWay = "Estou em caminho";
        writePersonalMessage = "Escreva uma mensagem pessoal";
        remindMe = "Lembrar-me de...";
        messageSent = "Mensagem enviada";
        searchNumber = "Buscar número";
        recent = "Recente";
        createReminder = "Criar novo lembrete";
        save = "Salvar";
        quoteOfDay = "Frase do dia";
        duration = "Duração";
        privateNumber = "Número privado";
        // The trailing space is part of the value, so text appended straight after it stays
        // separated; callStarted and callDuration end at the colon with no space, and appended
        // text would touch them.
        callEndedPrefix = "Chamada terminou: ";
        incomingCall = "Chamada recebida";
        yourLocation = "Sua localização";
        adPersonalization = "Personalização de anúncio";
        callSettings = "Configurações - Chamada";
        accept = "Aceito";
        // app_name is spelled in lower case with an underscore, unlike the #APP_NAME marker used
        // further down, so the two are different character sequences; the en dash here, like the
        // accented letters throughout, is non-ASCII, so the source must be compiled with a
        // matching encoding such as UTF-8.
        appUpdatedMessage = "O app_name foi atualizado – aceite a Política de Privacidade e EULA atualizados.";
        realtimeCallInfo = "Informações de chamadas em tempo real";
        aftercallNeedsFeature = "O Pós Chamada só pode ficar ativo com pelo menos um outro recurso do Pós Chamada ativado.";
        aftercallPermissionsNotice = "Para ativar as funções de Pós Chamada, todas as permissões devem ser concedidas. Você deseja alterar as configurações de permissão?";
        freeAftercallOverlayNotice = "Para você usar o recurso gratuito de Pós Chamada, precisamos solicitar a permissão de notificação flutuante. Após conceder a permissão, pressione Voltar.";
        freeAftercall = "Pós Chamada grátis";
        // The escaped quotes put real double-quote characters around the setting name; this hint
        // and the next two are identical except for that quoted name, while protectedAppsHint uses
        // different wording.
        autostartHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Início automático\" para que o app rode perfeitamente.";
        startupAppsHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Apps de inicialização\" para que o app rode perfeitamente.";
        autoLaunchHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Execução automática\" para que o app rode perfeitamente.";
        protectedAppsHint = "Só mais uma coisa! Adicione este app aos \"Apps protegidos\" nas configurações para que o app rode perfeitamente.";
        // Each of these setup and settings texts that names the app does so with exactly one
        // #APP_NAME; it is plain text inside the literal, so an edit must keep its exact spelling,
        // case and leading #.
        getMostFromApp = "Aproveite o máximo de #APP_NAME";
        finalizeSetupBenefit = "Ao completar a instalação, #APP_NAME poderá identificar chamadas e ajudar a te proteger de chamadas indesejadas.";
        finalizeSetupWarning = "Se você não completar a instalação, #APP_NAME não poderá identificar chamadas indesejadas.";
        finalizeSetupLabel = "Completar instalação";
        finalizeSetupNotice = "#APP_NAME não poderá identificar e te proteger de chamadas indesejadas se você não completar a instalação do aplicativo.";
        activate = "Ativar";
        enableSettingsWarning = "#APP_NAME não poderá identificar e ajudar a te proteger de chamadas indesejadas se você não permitir as configurações.";
        enableSettingsBenefit = "Ao permitir as configurações, #APP_NAME poderá identificar chamadas e ajudar a te proteger de chamadas indesejadas.";
        enableSettingsReminder = "Se você não permitir as configurações, #APP_NAME não poderá te ajudar a identificar chamadas indesejadas.";
        callLogPermissionNotice = "Ao autorizar essa permissão, o aplicativo terá acesso ao Registro de Chamadas do seu telefone para poder identificar chamadas.";
        callLogTitle = "Registro de Chamadas";
        continueLabel = "Continuar";
        callInfoSettingsTitle = "Configurações de informações de chamada";
        // These four descriptions cover callers missing from the contacts list, missed, completed
        // and unanswered calls; each sits in its own field, separate from the shorter option
        // labels such as missedCallOption further down.
        callInfoDescription = "Informações de chamada após uma ligação de um número que não está na sua lista de contatos com várias opções para gerenciar as informações do contato";
        confirmDisableWarning = "Tem certeza? Você não poderá ver nenhuma informação de chamada.";
        missedCallInfoDesc = "Informações de chamada após uma chamada perdida com várias opções para gerenciar as informações do contato.";
        callEndedDescription = "Informações de chamada após a conclusão de uma chamada com várias opções para gerenciar as informações do contato.";
        ignoredCallDescription = "Informações de chamada após uma chamada não atendida com várias opções para gerenciar as informações do contato.";
        showCallInfoForContacts = "Mostrar informações de chamada para contatos";
        showRemindersInNotifications = "Mostrar lembretes nas notificações";
        otherLabel = "Outros";
        deleteDataAction = "Excluir seus dados e conteúdo";
        // cancel, cancelNavLabel and cancelButton all hold Cancelar, and save and saveButton both
        // hold Salvar; because each is a separate field, sharing text does not tie their values
        // together, and changing one leaves the others as they are.
        cancelNavLabel = "Cancelar";
        featureSummary = "Este ótimo recurso fornece informações sobre quem liga e ajuda a evitar chamadas de spam.";
        moreInfoLabel = "Sobre";
        termsAndPrivacyLink = "Leia os termos de uso e privacidade";
        reportProblemLabel = "Relatar problema";
        reportProblemByEmailLabel = "Relatar problema por e-mail";
        reportEmailNotice = "Ao continuar, você será direcionado para o seu e-mail, no qual será anexado um arquivo de dados.";
        bugReportDataNotice = "O arquivo contém dados de falha relacionados ao problema no seu aplicativo. Os dados coletados só são usados para nos informar sobre falhas em seu aplicativo para que nossos desenvolvedores analisem as causas do erro e corrijam qualquer problema em atualizações futuras. O arquivo não identifica os usuários de nenhuma forma nem coleta quaisquer informações pessoais e só será usado para solucionar o problema relatado.";
        bugReportConsentNotice = "Ao continuar, você confirma que concorda que este serviço tenha direitos irrestritos para coletar dados de relatórios de falha para os fins mencionados acima.";
        missedCallOption = "Chamada perdida";
        callEndedOption = "Chamada concluída";
        noAnswerOption = "Não atendida";
        unknownCallerLabel = "Número desconhecido";
        extrasLabel = "Extras";
        // Each \n is an escape for one newline character, so the pair produces an empty line
        // between the two paragraphs in the stored text.
        featureDescription = "Este ótimo recurso exibirá informações de um autor de chamada que não está na sua lista de contatos. \n\nVocê também terá várias opções para gerenciar facilmente as informações do contato. O descarte deste ótimo recurso impedirá que você veja essas informações úteis.";
        goodMorning = "Bom dia";
        goodAfternoon = "Boa tarde";
        goodEvening = "Boa noite";
        addCallerToContacts = "Adicionar chamador aos contatos";
        // XX:XX and YY:YY are two distinct markers, the first in the sunrise clause and the second
        // in the sunset clause; because their letters differ, a translation that swaps the clauses
        // still keeps them apart.
        sunTimesText = "Hoje, o sol vai nascer às XX:XX e se por às YY:YY";
        summaryTitle = "Resumo";
        lastCallLabel = "Última chamada";
        editContactLabel = "Editar contato";
        alternativeCommerceLabel = "Negócio alternativo";
        licenses = "Licenças";
        // Each of these seven labels holds one xxx marker and ends with a colon and a space, so a
        // number appended after it is separated; appending 12 to callMinutesWeekLabel, for
        // example, yields a text ending in esta semana: 12.
        callCountTodayLabel = "Número de chamadas com xxx hoje: ";
        callCountWeekLabel = "Número de chamadas com xxx esta semana: ";
        callCountMonthLabel = "Número de chamadas com xxx este mês: ";
        callMinutesTodayLabel = "Minutos de chamada com xxx hoje: ";
        callMinutesWeekLabel = "Minutos de chamada com xxx esta semana: ";
        callMinutesMonthLabel = "Minutos de chamada com xxx este mês: ";
        callMinutesTotalLabel = "Minutos de chamada totais com xxx: ";
        continueAction = "Continuar";
        keepItLabel = "Manter";
        spamCallUpperLabel = "Chamada de SPAM";
        spamCallLabel = "Chamada de spam";
        resultLabel = "Resultado de pesquisa";
        unknownContactLabel = "Contato desconhecido";
        setReminderLabel = "Definir um lembrete";
        removeAdsLabel = "Fique livre de anúncios";
        searchGoogleLabel = "Pesquisar no Google";
        warnFriendsLabel = "Avise seus amigos";
        unansweredCallLabel = "Chamada sem resposta";
        alternativesLabel = "Alternativas";
        detailsLabel = "Detalhes";
        identifyContactLabel = "Identifique o contato";
        enterNameLabel = "Escreva o nome";
        cancelButton = "Cancelar";
        // The single ### is the last token, so whatever takes its place lands after Retornar and
        // one space.
        callBackTemplate = "Retornar ###";
        avoidSpamTitle = "Evite chamadas de spam";
        // One ### sits inside the first paragraph, two newlines open a blank line, and the text
        // ends with a colon and a space so anything appended follows on the same line;
        // contactShareMessage below has the same layout without a marker.
        spamShareMessage = "Oi, só queria queria que você soubesse que estou recebendo chamadas de spam deste número: ###\n\nSe você quiser receber alertas de chamadas indesejadas, baixe este app com identificador de chamadas: ";
        contactShareMessage = "Oi, gostaria de compartilhar esse contato com você. Clique no anexo para salvar o contato.\n\nBaixe o CIA para identificar números desconhecidos: ";
        cancelDialogButton = "Desfazer";
        numberBlockedMessage = "O número está bloqueado";
        numberUnblockedMessage = "O número está desbloqueado";
        customMessageDeletedNotice = "Sua mensagem personalizada foi excluída.";
        chooseTimeTitle = "Escolha uma hora";
        fiveMinutesOption = "5 minutos";
        thirtyMinutesOption = "30 minutos";
        oneHourOption = "1 hora";
        customDurationOption = "Personalizar hora";
        busyCallBackReply = "Não posso falar agora, ligo mais tarde";
        busySmsReply = "Não posso falar agora, envie uma mensagem de texto";
        onTheWayLabel = "A caminho...";
        customMessageLabel = "Personalizar mensagem";
        smsLabel = "SMS";
        rejectLabel = "Dispensar";
        readMoreLabel = "Leia mais";
        blockContactConfirm = "Tem certeza que deseja bloquear este contato?";
        privateNumberHint = "Número privado...";
        searchPlaceholder = "Pesquisando...";
        noAnswerLabel = "Sem resposta";
        saveButton = "Salvar";
        // ##1 has a different shape from ###, so a search for ### does not match inside this text.
        missedCallAtTemplate = "Chamada perdida em: ##1";
        contactSavedMessage = "Contato salvo";
        sendLabel = "Enviar";
        reviewOptionalHint = "Escreva uma avaliação (opcional)";
        writeReviewLabel = "Escreva uma avaliação";
        rateCompanyTitle = "Avaliar esta empresa";
        settingsLabel = "Configurações";
        missedCallLabel = "Chamada perdida";
        callEndedLabel = "Chamada concluída";
        unansweredStatus = "Sem resposta";
        identifyCallersDescription = "Identifique quem está ligando - mesmo as pessoas que não estão na lista de contatos do seu telefone.";
        versionLabel = "Versão";
        // %s is a java.util.Formatter conversion; passed to String.format with one argument X it
        // yields Bem-vindo(a) ao X, and a literal percent sign added to this text would then have
        // to be written %%.
        welcomeTemplate = "Bem-vindo(a) ao %s";
        launchAppLabel = "Ir para o aplicativo";
        blockLabel = "Bloquear";
        helpIdentifyNumberHint = "Ajude outras pessoas a identificar este número";
        thanksMessage = "Obrigado pela ajuda!";
        // SALVAR is stored in capitals, unlike save and saveButton, so any difference in letter
        // case between these buttons comes from the stored text itself, since nothing here
        // transforms it.
        saveAllButton = "SALVAR";
        okLabel = "Ok";
        overlayPermissionTitle = "Permissão de notificação flutuante";
        neverAskAgain = "Não perguntar mais";
        callBlockingTitle = "Bloqueio de chamadas";
        manageBlockedNumbers = "Gerenciar números bloqueados";
        callLogLabel = "Registro de chamadas";
        whatToBlockTitle = "O que bloquear";
        howToBlockTitle = "Como bloquear";
        myBlockedNumbers = "Meus números bloqueados";
        maskedNumbersLabel = "Números escondidos";
        internationalNumbersLabel = "Números internacionais";
        addManuallyLabel = "Adicionar manualmente";
        unknownCallersOption = "Chamadas que aparecem como número desconhecido";
        differentAreaCodeOption = "Chamadas com um prefixo de país diferente do seu número";
        myListLabel = "Minha lista";
        myContactsLabel = "Meus contatos";
        deleteDataTitle = "Exclua os seus dados e conteúdo";
        deleteDataWarning = "Você tem certeza? Se você prosseguir, todos os dados e conteúdo serão excluídos. Não poderemos mais fornecer a você os nossos serviços, para poder continuar utilizando o aplicativo necessário para reabrir.";
        blockAreaCodeLabel = "Bloquear prefixo";
        blockPrefixLabel = "Bloquear números que começam com:";
        enterAreaCodeHint = "Insira um prefixo";
        filterHint = "Filtre o país ou número";
        blockNumberLabel = "Bloquear número";
        enterNumberHint = "Insira o número";
        pleaseWaitMessage = "Aguarde...";
        areaCodeLabel = "Prefixo";
        manualLabel = "Manual";
        contactLabel = "Contato";
        appearanceLabel = "Aparência";
        // The microphone and ringer labels come in pairs: each Disabled field holds the muted
        // wording and each Enabled field the unmuted one.
        micDisabledLabel = "Microfone sem som";
        micEnabledLabel = "Microfone com som";
        ringerDisabledLabel = "Toque silenciado";
        ringerEnabledLabel = "Toque não silenciado";
        noTitleLabel = "Sem título";
        todayLabel = "Hoje";
        tomorrowLabel = "Amanhã";
        messagesLabel = "Mensagens";
        sendEmailLabel = "Enviar Correio";
        calendarLabel = "Calendário";
        webLabel = "Web";
        viewCallInfoLabel = "Ver informações da chamada";
        activateCallInfoHint = "Permitir informações de chamadas para futuras chamadas";
        activateButton = "Permitir";
        newFeatureTitle = "Novo recurso";
        darkModeAvailableNotice = "O modo escuro agora está disponível.";
        tryItLabel = "Experimente!";
        // The last group holds update-notice texts: a terms message ending in a question, a
        // features message, their title, and the Sim - Aceitar and Leia Mais labels.
        termsUpdatedMessage = "Caro usuário. O aplicativo foi atualizado recentemente e, como desejamos continuar a atendê-lo com um produto seguro e útil, recomendamos que leia os termos e condições mais recentes. Você aceita essas condições?";
        appUpdatedFeaturesMessage = "Caro usuário. O aplicativo foi atualizado recentemente, adicionando recursos como notícias e cartões meteorológicos nesta tela de informação de chamada.";
        appUpdatedTitle = "App Atualizado";
        yesAcceptLabel = "Sim - Aceitar";
        // learnMoreLabel and readMoreLabel differ only in the capital M, and each has its own
        // field, so a change to one does not carry over to the other.
        learnMoreLabel = "Leia Mais";
    }
}
