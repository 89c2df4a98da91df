/*
 * Tagalog text table: the constructor fills the string fields inherited from
 * StringResources2.BaseStrings with Tagalog wording for call-information screens, permissions,
 * setup prompts, blocking, reminders and crash-report consent. It holds only data; every statement
 * is a plain field assignment made once, after super() has run. Some entries carry tokens such as
 * ###, #APP_NAME, xxx or %s inside the text, and a few fields near the end hold English text.
 */
package app.ads;

/**
 * As a subclass of StringResources2.BaseStrings it assigns the inherited fields directly; any
 * field not assigned below keeps whatever value the base constructor left.
 */
public class TagalogStrings extends StringResources2.BaseStrings
{

	/**
	 * Protected, so it can be called only from app.ads or from a subclass constructor.
	 */
	protected TagalogStrings()
	{
		// super() runs before any assignment below, so these values replace what the base
		// constructor sets rather than being replaced by it.
		super();

		// Each statement writes one inherited field; the order matters only if a field were
		// assigned twice, where the later text would replace the earlier.
		PreferencesIntro =
				"Ginamit namin ang iyong mga preperensya sa app para mabigyan ka ng mas mahusay na performance";
		TwoAppsConflict =
				"Mayroon kang dalawang app na may impormasyon ng tawag. Priyoridad ang iba pang app";
		SettingsUpdated =
				"Na-update ang mga setting para mabigyan ka ng mas mahusay na performance";
		LicenseAgreementRequired = "Nangangailangan ang setting na ito ng pagtanggap ng EULA";
		NoPermission = "Kulang ng Pahintulot";
		Exit = "Umalis";
		Cancel = "I-cancel";
		// The ### markers are part of the stored text and wrap the two phrases between them.
		AcceptPrivacyAndEula =
				"Mangyaring tanggapin ang aming ###Patakaran sa Privacy### at ###End User License Agreement###";
		ThisCall = "Tawag na ito";
		ConversationStarted = "Sinimulan ang Tawag:";
		CallDuration = "Tagal ng Tawag:";
		CantTalkNow = "Pasensya na, hindi akong pwedeng makipag-usap sa ngayon";
		CallLater = "Pwede ba kitang tagawan sa ibang pagkakataon?";
		OnMyWay = "Paparating na ako";
		WritePersonalMessage = "Magsulat ng personal na mensahe";
		RemindMe = "Paalalahanan mo ako tungkol sa ...";
		MessageSent = "Ipinadala ang mensahe";
		SearchNumber = "Maghanap ng Numero";
		Recent = "Kamakailan";
		CreateReminder = "Gumawa ng Bagong Paalala";
		// Keep and SaveLabel hold the same text while KeepLabel differs; each is a separate field
		// and changes independently.
		Keep = "I-save";
		QuoteOfTheDay = "Quote para sa araw na ito";
		Length = "Tagal";
		PrivateNumber = "Pribadong numero";
		CallEndedPrefix = "Natapos na ang Tawag: ";
		IncomingCall = "Papasok na tawag";
		YourLocation = "Lyong lokasyon";
		AdPersonalization = "Personalisasyon ng ad";
		ConnectionSettings = "Mga Setting - Tawag";
		AcceptButton = "Tinatanggap ko";
		AppUpdatedMessage =
				"In-update ang app_name" +
						" \u2013 mangyaring tanggapin ang Patakaran sa Privacy at EULA.";
		RealtimeCallInfo = "Impormasyon ng real-time call";
		// The trailing space in each piece keeps words apart once the literals are joined;
		// dropping it would fuse two words.
		AftercallActivationNote =
				"Ang aftercall ay maaari lang maging aktibo sa naka-activate na isang ibang "
						+ "feature ng aftercall.";
		AftercallPermissionsNeeded =
				"Upang i-enable ang mga function ng aftercall dapat ibigay ang lahat ng "
						+ "pahintulot. Gusto mo bang baguhin ang mga setting para sa pahintulot?";
		DrawOverPermissionNote =
				"Upang magamit ang libreng feature na aftercall, dapat kaming humingi ng"
						+ " pahintulot para sa overlay. Pagkatapos ma-enable ang pahintulot, pindutin lang ang bumalik";
		FreeAftercallFeature = "Libreng aftercall";
		// The \" escapes keep the quoted setting name inside the literal.
		AutostartHint =
				"Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Autostart\" sa mga "
						+ "setting, upang gumana nang maayos ang app.";
		StartupAppsHint =
				"Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Mga Startup "
						+ "app\" sa mga setting, upang gumana nang maayos ang app.";
		AutoLaunchHint =
				"Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Auto Launch\""
						+ " sa mga setting, upang gumana nang maayos ang app.";
		ProtectedAppsHint =
				"Isang pahabol! Mangyaring idagdag ang app na ito sa \"Mga protektadong app\" sa"
						+ " mga setting, upang gumana nang maayos ang app.";
		// #APP_NAME appears as literal text here and in the setup texts that follow.
		UseAppFully = "Sulitin ang #APP_NAME";
		AfterSetupInfo =
				"Sa pagkumpleto ng pag-setup, maaaring matukoy ng #APP_NAME ang mga tawag at "
						+ "tulungan protektahan ka mula sa spam sa telepono.";
		IncompleteSetupWarning =
				"Kung hindi mo kukumpletuhin ang pag-setup, hindi ka matutulungan ng  #APP_NAME"
						+ " matukoy ang mga spam caller.";
		FinishSetup = "Kumpletuhin ang Pag-setup";
		ConfigureLaterWarning =
				"Hindi matutukoy ng #APP_NAME at tulungan protektahan ka mula sa mga spam caller "
						+ "kung hindi mo kukumpletuhin ang pag-set up ng app.";
		Activate = "I-activate";
		ActivateSettingsWarning =
				"Hindi matutukoy ng #APP_NAME at tulungan protektahan ka mula sa mga spam caller "
						+ "kung hindi mo i-enable ang mga setting.";
		ActivateSettingsInfo =
				"Sa pag-enable ng mga setting, matutukoy ng #APP_NAME ang mga tawag at tulungan "
						+ "protektahan ka mula sa spam sa telepono.";
		ActivateUnwantedWarning =
				"Kung hindi mo ie-enable ang mga setting, hindi ka matutulungan ng #APP_NAME na "
						+ "matukoy ang mga spam caller.";
		CallLogAccessNote =
				"Sa pamamagitan ng pagpapahintulot sa permisong ito magkakaroon ng access ang app"
						+ " sa Log ng Tawag ng telepono mo upang matukoy ang mga numero.";
		CallLogLabel = "Log ng Tawag";
		Next = "Magpatuloy";
		// Morning, afternoon and evening greetings held in three separate fields.
		GreetingDayFirst = "Magandang umaga";
		GreetingDaySecond = "Magandang hapon";
		GreetingEvening = "Magandang gabi";
		AddContactPrompt = "Idagdag ang tumatawag sa iyong mga contact";
		// XX:XX and YY:YY are literal placeholder text inside the sentence.
		SunTimesText = "Ngayong araw, sisikat ang araw nang XX:XX at lulubog nang YY:YY";

		Summary = "Buod";
		LastCall = "Huling tawag";
		EditContact = "I-edit ang contact";
		AlternativeBusiness = "Iba pang negosyo";
		Licenses = "Mga lisensiya";
		// xxx stands in the sentence where a name goes, and each of these ends in a colon and a
		// space, so anything appended follows already separated.
		CallsTodayCount = "Bilang ng mga tawag kay xxx ngayong araw: ";
		CallsWeekCount = "Bilang ng mga tawag kay xxx sa linggong ito: ";
		CallsMonthCount = "Bilang ng mga tawag kay xxx sa buwang ito: ";

		MinutesTodayCount = "Mga minutong itinawag kay xxx ngayong araw: ";
		MinutesWeekCount = "Mga minutong itinawag kay xxx sa linggong ito: ";
		MinutesMonthCount = "Mga minutong itinawag kay xxx sa buwang ito: ";
		MinutesTotalCount = "Mga minutong itinawag kay xxx sa kabuuan: ";
		// SpammerLabel and Spammer hold the same text but are separate fields; changing one leaves
		// the other.
		SpammerLabel = "Spam na tumatawag";

		Spammer = "Spam na tumatawag";
		SearchResult = "Resulta sa paghahanap";
		UnknownContact = "Hindi kilalang contact";
		SetReminder = "I-set ang paalala";
		RemoveAds = "Tanggalin ang mga patalastas";
		SearchOnGoogle = "Maghanap sa Google";
		WarnFriends = "Balaan ang iyong mga kaibigan";
		MissedCallTitle = "Hindi sinagot na tawag";
		Alternatives = "Mga Alternatibo";
		Details = "Mga Detalye";
		IdentifyContact = "Makilala ang contact";
		EnterName = "Ilagay ang pangalan";
		CancelAlt = "Kanselahin";
		// ### is literal text inside this string.
		CallBack = "Tawagan muli ###";
		AvoidSpammers = "Iwasan ang mga Spam na Tawag";
		// \n\n puts a blank line before the second part, and the message ends with ": " and
		// nothing after it.
		ShareSpamMessage =
				"Kumusta, gusto ko lang ipaalam sa iyo na nakakatanggap ako ng spam na tawag mula "
						+ "sa numerong ito: ###" +
						" \n\nKung gusto mong makatanggap ng mga alerto sa spam, i-download ang app"
						+
						" na ito ng may caller ID: ";
		// \n breaks the line after the first two sentences; the text ends with a colon.
		ShareContactMessage =
				"Kumusta, gusto kong ibahagi ang contact na ito sa iyo. I-click ang attachment " +
						"para i-save ang contact. \n" +
						"I-download ang CIA para makilala ang mga hindi kilalang numero:";
		Undo = "I-undo";
		NumberBlocked = "Naka-block ang numero";
		NumberUnblocked = "Naka-unblock ang numero";
		ChooseTime = "Pumili ng oras";
		// Each duration is fixed text with its number written in.
		FiveMinutes = "5 minuto";
		ThirtyMinutes = "30 minuto";
		OneHour = "1 oras";
		OtherTime = "Custom na oras";
		CantTalkCallBack = "Hindi makakausap ngayon, tatawagan kita mamaya";
		CantTalkText = "Hindi makakausap ngayon, i-text mo ako";
		OnMyWayDots = "Paparating na ako\u2026";
		CustomMessage = "Custom na mensahe";
		Sms = "SMS";
		Reject = "I-dismiss";
		ReadMore = "Basahin pa";

		BlockContactConfirm = "Sigurado ka bang gusto mong i-block ang contact na ito?";
		PrivateNumberDots = "Pribadong numero...";
		Searching = "Naghahanap...";
		NoAnswer = "Walang sagot";
		SaveLabel = "I-save";

		// ##1 is literal text at the end of the string.
		MissedCallAt = "Hindi nasagot na tawag noong: ##1";
		ContactSaved = "Na-save ang contact";
		Send = "Ipadala";
		WriteOpinionOptional = "Magsulat ng review (opsyonal)";
		WriteOpinion = "Magsulat ng review";
		RateCompany = "I-rate ang kumpanyang ito";

		MissedCallLabel = "Hindi nasagot na tawag";
		CallEnded = "Nakumpleto ang tawag";
		// NoAnswerLabel repeats NoAnswer's text in a field of its own.
		NoAnswerLabel = "Walang sagot";
		IdentifyCallers =
				"Kilalanin ang mga tumatawag - kahit ang mga wala sa iyong listahan ng contact.";
		Version = "Bersyon";
		// %s is a java.util.Formatter conversion, so String.format fills it with one argument; a
		// literal percent sign would have to be written %%.
		WelcomeFormat = "Welcome sa %s";
		GoToApp = "Pumunta sa app";
		Block = "I-block";

		HelpOthersIdentify = "Tulungan ang iba pa na makilala ang numerong ito";
		ThanksForHelp = "Salamat sa pagtulong!";
		SaveUpper = "I-SAVE";
		DrawOverPermission = "Pahintulot para sa Overlay";
		Ok = "Okay";
		DontAskAgain = "Huwag nang tanungin muli";
		CallBlocking = "Pag-block ng Tawag";
		ManageBlockedNumbers = "Pamahalaan ang mga naka-block na tawag";
		CallHistory = "Log sa pagtawag";


		WhatToBlock = "Ano ang iba-block";

		HowToBlock = "Paano iba-block";

		MyBlockedNumbers = "Mga naka-block kong numero";
		HiddenNumbers = "Mga nakatagong numero";
		InternationalNumbers = "Mga international na numero";
		AddManually = "Idagdag nang manu-mano";
		UnknownCallers = "Mga tumatawag na ipinapakita ang kanilang mga numero bilang hindi alam";
		ForeignCallers =
				"Mga tumatawag na may prefix ng bansa na iba mula sa iyong sariling numero";
		MyList = "Listahan ko";
		MyContacts = "Mga contact ko";
		BlockCountryCode = "I-block ang prefix";
		BlockPrefixNumbers = "I-block ang mga numero na nagsisimula sa:";
		EnterCountryCode = "Ilagay ang prefix";
		FilterCountryOrNumber = "I-filter ang bansa o numero";
		BlockNumber = "I-block ang numero";
		EnterNumber = "Ilagay ang numero";
		PleaseWait = "Pakihintay…";
		AreaCode = "Prefix";
		Manual = "Manu-manol";
		ContactLabel = "Contact";
		DeleteUpper = "TANGGALIN";
		// Joined literals with the separating space placed at the start of each following piece.
		CallerInfoDescription =
				"Impormasyon ng tawag matapos ang tawag na mula sa isang numero na wala sa listahan"
						+
						" ng iyong contact, na may maraming opsyon upang mapangasiwaan ang impormasyon ng"
						+
						" contact.";
		AdPersonalizationTitle = "Pag-personalize ng Ad";
		CallerInfoFeatureDescription =
				"Nagpapakita ang mahusay na feature na ito ng impormasyon ukol sa tumatawag na "
						+
						"wala sa listahan ng contact mo. Magkakaroon ka rin ng maraming opsyon upang "
						+
						"madaling mapangasiwaan ang impormasyon ng contact. \n\n" +
						"Kapag hindi pinagana ang magandang feature na ito, hindi mo makikita ang "
						+
						"kapaki-pakinabang na impormasyon.";
		// ContinueLabel, ContinueButton and Next hold the same text.
		ContinueLabel = "Magpatuloy";
		KeepLabel = "Panatilihin ito";
		// \n splits the question from the warning sentence.
		CallerInfoDisableWarning =
				"Sigurado ka ba? \n" +
						"Hindi mo makikita ang anumang impormasyon ng tumatawag.";
		CallerInfoFeature =
				"Ang mahusay na feature na ito ay nagbibigay sa iyo ng impormasyon ukol sa "
						+
						"sinumang tumatawag sa iyo, at tumutulong ito sa iyong maiwasan ang mga spam"
						+
						" caller";
		Settings = "Mga Setting";

		AlwaysShowCallerInfo = "Laging ipakita impormasyon ng tawag";
		CallerInfoSettings = "Mga setting ng impormasyon ng tawag";
		MissedCallHeader = "Di-nasagot na tawag";
		// CallerInfoAfterMissed and CallerInfoAfterMissedAlt describe the missed-call case in
		// different wording and are set independently.
		CallerInfoAfterMissed =
				"Impormasyon ng tawag matapos di-nasagot ang tawag, na may maraming opsyon upang "
						+
						"mapangasiwaan ang impormasyon ng contact.";
		CompletedCallTitle = "Nakumpletong pagtawag";
		CallerInfoAfterCall =
				"Impormasyon ng tawag matapos makumpleto ang pagtawag, na may maraming opsyon upang "
						+
						"mapangasiwaan ang impormasyon ng contact.";
		NoAnswerHeader = "Walang sumasagot";
		CallerInfoAfterMissedAlt =
				"Impormasyon ng tawag matapos ng hindi nasagot ang tawag, na may maraming opsyon "
						+
						"upang mapangasiwaan ang impormasyon ng contact.";
		UnknownNumber = "Hindi Kilalang tumatawag";
		AddOns = "Mga Karagdagan";
		ShowCallInfoForContacts = "Ipakita ang impormasyon ng tawag para sa mga contact";
		ShowReminders = "Ipakita ang mga paalala sa mga notification";
		Other = "Iba pa";
		DeleteDataLabel2 = "I-delete ang iyong data at nilalaman";
		CustomizeAdPersonalization = "Ipasadya ang Pag-personalize ng Ad?";
		CustomizeAdPreferences =
				"Sa pagpapatuloy, maaari mong ipasadya ang iyong mga preperensya para sa "
						+
						"personalized na ad.";
		CancelLabel = "Kanselahin";
		ContinueButton = "Magpatuloy";
		AppInfo = "Tungkol Sa";
		ReadTerms = "Basahin ang mga patakaran sa paggamit at privacy";
		LicensesLabel = "Mga Lisensya";
		ReportProblem = "Iulat ang isyu";
		ReportByEmail = "Email ukol sa isyu";
		ReportEmailNote =
				"Sa pagpapatuloy, dadalhin ka sa iyong mail, kung saan nakalakip ang data file.";
		// Long text joined from literals; pieces are separated by a space at the end of one or the
		// start of the next, so the sentences run on correctly.
		ReportFileNote =
				"Naglalaman ang file na ito ng data ng pag-crash na may kaugnayan sa isyu sa " +
						"application mo. Ginagamit lamang ang nakolektang data para ipaalam sa amin " +
						"ang mga pag-crash sa iyong application upang maanalisa ng aming mga developer"
						+
						" ang mga dahilan ng error at ayusin ang anumang magiging isyu sa mga update "
						+
						"sa hinaharap. Ang file ay hindi tumutukoy, sa anumang paraan, sa mga user o"
						+
						" mangongolekta ng anumang personal na impormasyon at gagamitin lamang ito "
						+
						"para resolbahin ang mga naiulat na isyu.";
		ReportConsentNote =
				"Sa pagpapatuloy kinukumpirma mo na sumasang-ayon kang magkaroon ng walang limit na "
						+ "karapatan ang serbisyong ito upang mangolekta ng pag-uulat ng data ng pag-crash"
						+
						" para sa mga layuning nabanggit sa itaas.";
		NoTitle = "Walang pamagat";

		Today = "Ngayon";
		Tomorrow = "Bukas";

		Messages = "Mga Mensahe";
		SendEmail = "Magpadala ng Mail";
		Calendar = "Kalendaryo";
		Web = "Web";
		// AppUpdatedTermsEn, AppUpdatedFeaturesEn, AppUpdatedTitle, YesAccept and ReadMoreEn are
		// assigned English text in this table.
		AppUpdatedTermsEn =
				"Dear valued user. The app has recently been updated, and as we want to continue to"
						+
						" serve you with a safe and useful product, we encourage you to read the most "
						+ "recent terms and conditions. Do you accept these conditions";
		AppUpdatedFeaturesEn =
				"Dear valued user. The app has recently been updated, with some added features "
						+
						"like news and weather cards on this after-call screen.";
		AppUpdatedTitle = "App Updated";
		YesAccept = "Yes - Accept";
		ReadMoreEn = "Read More";

	}
}
