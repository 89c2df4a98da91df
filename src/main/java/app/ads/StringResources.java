/*
 * Supplies the Turkish text for the app's messages by assigning values, in a protected
 * constructor, to string fields inherited from LocalizedStrings.StringResourcesBase. No logic runs
 * here. Several values carry tokens such as ###, #APP_NAME, app_name, xxx, XX, ##1 and %s, and the
 * style differs from field to field, so each token must be kept exactly as written when the text
 * is edited.
 */
package app.ads;

// Turkish texts
public class StringResources extends LocalizedStrings.StringResourcesBase
{
	/**
	 * Protected, so only subclasses and classes in app.ads can create an instance; any inherited
	 * field not assigned here keeps whatever value the base class gives it.
	 */
	protected StringResources()
	{
		PreferencesIntro = "Size daha iyi bir performans sunmak için uygulama tercihlerinizi kullandık";
		TwoAppsConflict = "Arama bilgilerini işleyen iki uygulamanız var. Diğer uygulamanın gizliliği mevcut";
		SettingsUpdated = "Size daha iyi bir performans sunmak için ayarlar güncellendi";
		LicenseAgreementRequired = "Bu ayar EULA'nın kabul edilmesini gerektiriyor";
		NoPermission = "İzin Eksik";
		Exit = "Ayrıl";
		Cancel = "İptal";
		// The text holds four ### markers that enclose two phrases, the privacy policy and the
		// licence agreement; adding or removing a marker changes which words are enclosed.
		AcceptPrivacyAndEula = "Lütfen ###Gizlilik Politikamızı### ve ###Son Kullanıcı Lisans Sözleşmemizi### kabul edin";

		ThisCall = "Bu arama";
		ConversationStarted = "Arama Başlangıcı:";
		CallDuration = "Arama Süresi:";

		CantTalkNow = "Üzgünüm, şu anda konuşamıyorum";
		CallLater = "Sonra konuşalım mı?";
		OnMyWay = "Yoldayım";
		WritePersonalMessage = "Kişisel mesaj yaz";
		RemindMe = "Bana şunu hatırlat...";
		MessageSent = "Mesaj gönderildi";
		SearchNumber = "Numarayı Ara";
		Recent = "Son";
		CreateReminder = "Yeni Hatırlatıcı Oluştur";
		Keep = "Kaydet";
		QuoteOfTheDay = "Günün Sözü";
		Length = "Süre";
		PrivateNumber = "Özel numara";
		CallEndedPrefix = "Arama Biti\u015f: ";
		IncomingCall = "Gelen arama";
		YourLocation = "Konumunuz";
		AdPersonalization = "Reklam özelleştirme";
		ConnectionSettings = "Ayarlar - Arama";
		AcceptButton = "Kabul ediyorum";
		// The token here is the lowercase app_name, not the #APP_NAME form used in the setup texts
		// below, so keep each form as it stands.
		AppUpdatedMessage = "app_name güncellendi, lütfen güncellenen Gizlilik Politikasını ve EULA'yı kabul edin.";
		RealtimeCallInfo = "Gerçek zamanlı arama bilgileri";
		
		AftercallActivationNote = "Arama sonrası bilgilendirme hizmetinin etkinleşmesi için en az bir arama sonrası özelliği daha etkinleştirilmelidir.";
		AftercallPermissionsNeeded = "Arama sonrası bilgilendirme hizmetinin etkinleşmesi için tüm izinler verilmelidir. İzin ayarlarını değiştirmek istiyor musunuz?";
		DrawOverPermissionNote = "Ücretsiz arama sonrası bilgilendirme özelliğini kullanabilmek için yer paylaşımı izni almamız gerekiyor. İzin etkinleştirildikten sonra geri tuşuna basın";
		FreeAftercallFeature = "Ücretsiz arama sonrası bilgilendirme";
		// AutostartHint and AutoLaunchHint hold identical text, but they are separate fields, so
		// editing one leaves the other unchanged.
		AutostartHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Otomatik Başlat\" özelliğini etkinleştirin.";
		StartupAppsHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamay a gidin ve\u0131 \"Başlangıç uygulamaları\"nı etkinleştirin.";
		AutoLaunchHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Otomatik Başlat\" özelliğini etkinleştirin.";
		ProtectedAppsHint = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamayı \"Korumalı uygulamalar\"a ekleyin.";

		// #APP_NAME appears in this and the following setup and activation messages; Turkish
		// suffixes such as 'den are attached directly to the token, so the text around it must
		// stay as written.
		UseAppFully = "#APP_NAME'den azami verim elde edin";
		AfterSetupInfo = "Kurulumu tamamlayarak, #APP_NAME aramaları belirleyebilir ve istenmeyen (spam)  telefon aramalarından korunmanıza yardımcı olur.";
		IncompleteSetupWarning = "Kurulumu tamamlamazsanız #APP_NAME istenmeyen arayanları belirlemenize yardımcı olamaz.";
		FinishSetup = "Kurulumu Tamamla";

		ConfigureLaterWarning = "Kurulumu tamamlamazsanız #APP_NAME istenmeyen arayanları belirleyemez ve istenmeyen arayanlardan korunmanıza yardımcı olamaz.";
		Activate = "Etkinleştir";
		ActivateSettingsWarning = "Ayarları etkinleştirmezseniz #APP_NAME istenmeyen aramaları tespit edemez ve sizi istenmeyen arayanlardan korumaya yardımcı olamaz.";
		ActivateSettingsInfo = "Ayarları etkinleştirerek, #APP_NAME istenmeyen aramaları tespit edebilir ve istenmeyen telefon aramalarından korunmanıza yardımcı olabilir.";
		ActivateUnwantedWarning = "Ayarları etkinleştirmezseniz #APP_NAME istenmeyen arayanları belirlemenize yardımcı olamaz.";

		CallLogAccessNote = "Bu izni verdiğinizde, uygulama, numaraları tespit etmek için telefonunuzun Arama Kaydına erişecektir.";
		CallLogLabel = "Arama Kaydına";
		Next = "Devam";

		// GreetingDayFirst and GreetingDaySecond are the morning and afternoon greetings, and
		// GreetingEvening is the evening one.
		GreetingDayFirst = "Günaydın";
		GreetingDaySecond = "Tünaydın";
		GreetingEvening = "İyi akşamlar";
		AddContactPrompt = "Arayanı kişilerinize ekleyin";
		// Two separate time tokens appear, XX:XX for sunrise and YY:YY for sunset, each in hours
		// and minutes.
		SunTimesText = "Bugün güneş saat XX:XX'da doğacak ve YY:YY'da batacak";
		Summary = "Özet";
		LastCall = "Son arama";
		EditContact = "Kişiyi düzenle";
		AlternativeBusiness = "Alternatif ticaret";
		LicensesLabel = "Lisanslar";
		// In this and the six following counters xxx stands for the other party, and every value
		// ends in a colon and a space so appended text is set apart.
		CallsTodayCount = "Bugün xxx ile yapılan aramaların sayısı: ";
		CallsWeekCount = "Bu hafta xxx ile yapılan aramaların sayısı: ";
		CallsMonthCount = "Bu ay xxx ile yapılan aramaların sayısı: ";
		MinutesTodayCount = "Şu kişiyle konuşma süresi xxx bugün: ";
		MinutesWeekCount = "Şu kişiyle konuşma süresi xxx bu hafta: ";
		MinutesMonthCount = "Şu kişiyle konuşma süresi xxx bu ay: ";
		MinutesTotalCount = "Şu kişiyle konuşma süresi xxx toplamda: ";
		Spammer = "SPAM arayan";
		SpammerLabel = "Spam arayan";
		SearchResult = "Arama sonucu";
		UnknownContact = "Bilinmeyen kişi";
		SetReminder = "Hatırlatıcı ayarla";
		RemoveAds = "Reklamlardan kurtul";
		SearchOnGoogle = "Google'da ara";
		WarnFriends = "Arkadaşlarını uyar";
		MissedCallTitle = "Cevapsız arama";
		Alternatives = "Alternatifler";
		Details = "Detaylar";
		IdentifyContact = "Kişiyi tanımla";
		EnterName = "İsim gir";
		// Same text as Cancel, but held in its own field.
		CancelAlt = "İptal";
		// A single ### with no closing pair, unlike the enclosing pairs in AcceptPrivacyAndEula.
		CallBack = "Geri ara ###";
		AvoidSpammers = "Spam Aramalardan Kurtul";
		// The ### marks where the spam number goes, the two newlines start a new paragraph, and
		// the value ends in a colon and a space so text added after it is set apart.
		ShareSpamMessage = "Selam, şu numaradan spam aramalar alıyorum, haberin olsun: ###\n\nSpam uyarısı alırsanız, şu arayan kimliği ile bu uygulamayı indirin: ";
		ShareContactMessage = "Selam, bu kişiyi seninle paylaşmak istiyorum. Kişiyi kaydetmek için ekin üzerine tıkla.\n\nBiliinmeyen numaraları belirlemek için CIA indir: ";
		Undo = "Geri al";
		NumberBlocked = "Bu numara engellendi";
		NumberUnblocked = "Bu numarayı engelleme kaldırıldı";
		ChooseTime = "Zaman seç";
		FiveMinutes = "5 dakika";
		ThirtyMinutes = "30 dakika";
		OneHour = "1 saat";
		OtherTime = "Özel zaman";
		CantTalkCallBack = "Şu anda konuşamıyorum, daha sonra ararım";
		CantTalkText = "Şu anda konuşamıyorum, bana mesaj at";
		OnMyWayDots = "Yoldayım...";
		CustomMessage = "Özel mesaj";
		Sms = "SMS";
		Reject = "Kapat";
		More = "Daha fazla";
		BlockContactConfirm = "Bu kişiyi engellemek istediğinizden emin misiniz?";
		PrivateNumberDots = "Özel Numara...";
		Searching = "Arıyor...";
		NoAnswer = "Cevap yok";
		SaveLabel = "Kaydet";
		// ##1 is a numbered token, a third placeholder style beside ### and xxx.
		MissedCallAt = "Cevapsız Çağrı: ##1";
		ContactSaved = "İletişim kaydedildi.";
		Send = "Gönder";
		// WriteOpinionOptional and WriteOpinion share the same text; they are separate fields, so
		// both must be edited to keep them matching.
		WriteOpinionOptional = "Yorum yaz";
		WriteOpinion = "Yorum yaz";
		RateCompany = "Bu şirkete puan ver";
		MissedCallLabel = "Cevapsız Çağrı";
		CallEnded = "Arama tamamlandı";
		NoAnswerLabel = "Cevap yok";
		IdentifyCallers = "Arayanları tanımla - rehberinizde kayıtlı olmasa bile.";
		Version = "Versiyon";
		// %s is a java.util.Formatter placeholder, so if this value is passed to String.format, a
		// literal percent sign added to the text must be written as %%.
		WelcomeFormat = "%s uygulamasına hoş geldin";
		Block = "Engelle";
		HelpOthersIdentify = "Başkalarının da bu numarayı tanımalarına yardım et.";
		ThanksForHelp = "Yardımcı olduğunuz için teşekkürler!";
		SaveUpper = "KAYDET";
		Ok = "Pekala";
		
		DrawOverPermission = "Yer Paylaşımı İzni";
		DontAskAgain = "Artık sorma";
		CallBlocking = "Arama Engelleme";
		ManageBlockedNumbers = "Engellenen numaraları yönet";
		CallHistory = "Arama kaydı";
		WhatToBlock = "Neler engellenir";
		HowToBlock = "Nasıl engellenir";
		MyBlockedNumbers = "Engellenen numaralarım";
		HiddenNumbers = "Gizlenen numaralar";
		InternationalNumbers = "Uluslararası numaralar";
		AddManually = "Elle ekleyin";
		UnknownCallers = "Numaralarını bilinmeyen olarak gösteren arayanlar";
		ForeignCallers = "Sizinkinden farklı bir ülke önekine sahip arayanlar";

		MyList = "Listem";
		MyContacts = "Kişilerim";
		
		DeleteDataLabel = "Verilerinizi ve içeriklerinizi silin";
		DeleteDataConfirm = "Emin misiniz? Devam ederseniz tüm veriler ve içerikler silinecek. Size artık hizmetlerimizi sağlayamıyor olacağız. Uygulamayı kullanmaya devam edebilmek için tekrar giriş yapmanız gerekir.";
		
		
		BlockCountryCode = "Alan kodunu engelle";
		BlockPrefixNumbers = "Şununla başlayan numaraları engelle:";
		EnterCountryCode = "Alan kodunu gir";
		FilterCountryOrNumber = "Ülke veya numara filtrele";
		BlockNumber = "Numara engelle";
		EnterNumber = "Numara gir";
		PleaseWait = "Lütfen bekleyin...";
		AreaCode = "Alan Kodu";
		Manual = "Elle";
		ContactLabel = "İrtibat";
		DeleteUpper = "SIL";
		
		CallerInfoDescription = "Kişi bilgilerini işlemek için kişi listenizde olmayan bir numaradan gelen arama sonrası çok seçenekli arama bilgisi";
		AdPersonalizationTitle = "Reklam kişiselleştirme";
		// The two newlines split the description into a main paragraph and a closing warning.
		CallerInfoFeatureDescription = "Bu harika özellik, size kişi listenizde olmayıp sizi arayan kişinin bilgilerini gösterir. Kişi bilgilerini kolayca işlemek için bir çok seçeneğiz de var. \n\nBu harika özelliği yok sayarsanız bu faydalı bilgileri artık görmeniz mümkün olmaz.";
		ContinueLabel = "Devam Et";
		KeepLabel = "Kalsın";
		// The newline after the question puts the warning on its own line.
		CallerInfoDisableWarning = "Emin misiniz? \nArama bilgisi artık göremeyeceksiniz.";
		CallerInfoFeature = "Bu harika özellik sizi gereksiz arayan kişilerden sakınmanız için arayıp yardımcı olan kişilerin bilgisini verir";

		Settings = "Ayarlar";
		AlwaysShowCallerInfo = "Arayan bilgisini her zaman göster";
		CallerInfoSettings = "Arama bilgisi ayarları";
		MissedCallHeader = "Cevapsız arama";
		CallerInfoAfterMissed = "Kişi bilgilerini işlemek için cevapsız arama sonrası çok seçenekli arama bilgisi";
		CompletedCallTitle = "Tamamlanmış arama";
		CallerInfoAfterCall = "Kişi bilgilerini işlemek için arama tamamlandıktan sonra çok seçenekli arama bilgisi";
		NoAnswerHeader = "Cevap yok";
		CallerInfoAfterMissedAlt = "Kişi bilgilerini işlemek için cevapsız arama sonrası çok seçenekli arama bilgisi";
		UnknownNumber = "Bilinmeyen numara";
		AddOns = "Ekstralar";
		CallerInfoForContacts = "Kişiler için arama bilgisi göster";
		ShowReminders = "Hatırlatıcıları bildirimlerde göster";
		Other = "Diğer";
		DeleteDataLabel2 = "Veri ve içeriğinizi silin";

		CustomizeAdPersonalization = "Reklam kişiselleştirme Uyarlansın mı?";
		CustomizeAdPreferences = "Devam ederek kişiselleştirilmiş reklam tercihlerinizi uyarlayabilirsiniz.";
		CancelLabel = "İptal Et";
		ContinueButton = "Devam Et";
		AppInfo = "Hakkımızda";
		ReadTerms = "Kullanım ve gizlilik koşullarını okuyun";
		LicensesTitle = "Lisanslar";
		ReportProblem = "Sorun bildir";
		ReportByEmail = "Eposta sorunu";
		ReportEmailNote = "Devam ederek, içinde bir dosya eki bulunan e-postanıza yönlendirileceksiniz.";
		// This and the consent note that follows are long single strings; any wrapping is left to
		// wherever they are shown.
		ReportFileNote = "Bu dosya uygulamanızdaki soruna ilişkin arıza verileri içerir. Toplanan bu veriler, sadece geliştiricilerimizin hatanın sebeplerini analiz etmeleri ve gelecek güncellemelerde oluşabilecek sorunları gidermeleri için, uygulamanızdaki sorunları bize bildirmek amacıyla kullanılır. Bu dosya hiçbir şekilde kullanıcıların kimliğini ifşa etmez, kişisel bilgi toplamaz ve sadece bildirilen sorunu çözmek için kullanılır.";
		ReportConsentNote = "Devam ederek bu hizmetin, yukarıda geçen amaçlar için, arıza bildirim verisi toplamasına sınırsız erişim hakkı olduğunu onaylarsınız.";
		NoTitle = "Başlık yok";

		Today = "Bugün";
		Tomorrow = "Yarın";
		Messages = "Mesajlar";
		SendEmail = "E-posta Gönder";
		Calendar = "Takvim";
		Web = "Site";
		CancelButton = "İptal";

		NumberNotCallable = "Bu numara aranamıyor";
		Dialing = "Aranıyor...";
		SmsSending = "Sms gönderiliyor...";
		// XX is the slot for the SMS error.
		SmsFailed = "SMS gönderilemedi. Hata: XX";
		
		ChangeAdPersonalization = "Reklam Kişiselleştirmelerini Özelleştir?";
		DeleteAllDataNote = "Devam ederek, kişiselleştirilmiş reklamlara ilişkin tercihlerini düzenleyebilirsin.";
		ContinueUpper = "Devam";

		ViewCallInfoLabel = "Arama bilgisini gör";
		ActivateCallInfoHint = "Gelecekteki aramalar için arama bilgisini etkinleştir";
		ActivateButton = "Etkinleştir";
		
		DataDeleteSuccess = "Veri silme başarılı!";
		DataDeleteFailure = "Veri silme başarısız oldu. Daha sonra tekrar dene";
		
		DarkModeToggleHint = "Ara bilgisi ekranı için koyu ve açık modlar arasında geçiş yap.";
		AppearanceLabel = "Görünüm";
		// The trailing newline is part of the value, so this title ends with a line break.
		DarkThemeTitle = "Koyu mod\n";
		DarkModeAvailableNotice = "Koyu mod artık kullanılabilir.";

		MicDisabledLabel = "Mikrofonun sesi kapatıldı";
		MicEnabledLabel = "Mikrofonun sesi açıldı";
		NewFeatureTitle = "Yeni özellik";
		RingerDisabledLabel = "Zil sesi kapatıldı";
		RingerEnabledLabel = "Zil sesi açıldı";
		
		ShareExperienceLabel = "Deneyiminizi paylaşın";
		TryItLabel = "Dene!";

		CustomMessageDeletedNotice = "Özel mesajınız silindi.";
		
		// This and AppUpdatedFeaturesEn hold Turkish text like every other field here, whatever
		// their names suggest.
		AppUpdatedTermsEn = "Değerli kullanıcımız. Uygulama yakın zamanda güncellendi ve size güvenli ve kullanışlı bir ürün sunmaya devam etmek istediğimiz için en son hüküm ve koşulları okumanızı öneriyoruz. Bu koşulları kabul ediyor musunuz?";
		AppUpdatedFeaturesEn = "Değerli kullanıcımız. Uygulama, bu çağrı bilgi ekranına eklenen haberler ve hava durumu kartları gibi özelliklerle yakın zamanda güncellendi.";
		AppUpdatedTitle = "Uygulama Güncellendi";
		YesAccept = "Evet - Kabul et";
		ReadMore = "Daha Fazla Oku";
	}
}
