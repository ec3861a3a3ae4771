/*
 * Holds the app's build identity, backend base addresses, web page addresses, third-party keys and
 * remote-config fetch numbers as public static final fields that callers read directly. Every
 * String field is filled at class initialization by passing a numeric key to
 * StringDecoder.getDecodedStringCached, so no literal value appears in this source. DEBUG and the
 * two int fields are plain literals, which makes them compile-time constants.
 */
package app.di;

import app.strings.StringDecoder;

/**
 * All members are static and read as AppConfig.NAME. Initialization runs once, on the first read
 * of a non-constant field, and fills the fields in the textual order below.
 */
public final class AppConfig {
	/**
	 * If a decode call here or below throws, AppConfig initialization fails with
	 * ExceptionInInitializerError. Every later use of the class then throws NoClassDefFoundError,
	 * so one bad key breaks all configuration reads, not just its own field.
	 */
	public static final String APPLICATION_ID = StringDecoder.getDecodedStringCached("19528");
	/**
	 * DEBUG is a constant expression, so Java copies it into each reading class and compiles out
	 * branches such as if (AppConfig.DEBUG) there. Changing it means recompiling those readers as
	 * well.
	 */
	public static final boolean DEBUG = false;
	public static final String FLAVOR = StringDecoder.getDecodedStringCached("19545");
	public static final String BUILD_TYPE = StringDecoder.getDecodedStringCached("19542");
	/**
	 * VERSION_CODE is held as a String, so any numeric comparison has to parse it first.
	 */
	public static final String VERSION_CODE = StringDecoder.getDecodedStringCached("19560");
	public static final String VERSION_NAME = StringDecoder.getDecodedStringCached("19561");

	public static final String SHARED_PREF_MASTERKEY_ALIAS = StringDecoder.getDecodedStringCached("19556");

	/**
	 * Each backend has its own base-address field, so one service can be repointed without
	 * touching the others. Their order here only decides the order in which they are decoded.
	 */
	public static final String BASE_URL_NEW_API = StringDecoder.getDecodedStringCached("19537");
	public static final String BASE_URL_API = StringDecoder.getDecodedStringCached("19532");
	public static final String BASE_URL_NOTIFICATION = StringDecoder.getDecodedStringCached("19538");
	public static final String BASE_URL_API_CASHOUT = StringDecoder.getDecodedStringCached("19533");
	public static final String BASE_URL_CMS = StringDecoder.getDecodedStringCached("19534");
	public static final String BASE_URL_FIFPAYREST = StringDecoder.getDecodedStringCached("19535");
	public static final String BASE_URL_FRONTEND_GATEWAY = StringDecoder.getDecodedStringCached("19536");
	public static final String BASE_URL_PAYLATER = StringDecoder.getDecodedStringCached("19539");
	public static final String REDEEM_GUIDELINE_URL = StringDecoder.getDecodedStringCached("19548");
	public static final String BASE_URL_WEBVIEW = StringDecoder.getDecodedStringCached("19541");
	public static final String BASE_URL_SUMOLOGIC_URLLOG = StringDecoder.getDecodedStringCached("19540");


	public static final String URL_FAQ_BLOCK_ACCOUNT = StringDecoder.getDecodedStringCached("19558");

	public static final String URL_TRANSACTION_HISTORY_DETAIL = StringDecoder.getDecodedStringCached("19559");

	public static final String PAYLATER_ID = StringDecoder.getDecodedStringCached("19547");

	/**
	 * Keys, secrets and salts for external services go through the same decode call as the
	 * addresses. Their values do not appear in this source.
	 */
	public static final String EMBED_KEY = StringDecoder.getDecodedStringCached("19544");

	public static final String APPSFLYER_KEY = StringDecoder.getDecodedStringCached("19529");

	/**
	 * Each flow (biller, register, change PIN, cash-out, check PIN, QRIS) has its own secret
	 * field, so replacing one leaves the others as they were.
	 */
	public static final String SECRETKEY_BILLER = StringDecoder.getDecodedStringCached("19550");
	public static final String SECRETKEY_REGISTER = StringDecoder.getDecodedStringCached("19555");

	public static final String SECRETKEY_CHANGEPIN = StringDecoder.getDecodedStringCached("19552");

	public static final String SECRETKEY_CASHOUT = StringDecoder.getDecodedStringCached("19551");

	public static final String SECRETKEY_CHECKPIN = StringDecoder.getDecodedStringCached("19553");

	public static final String SECRETKEY_QRIS = StringDecoder.getDecodedStringCached("19554");
	public static final String SALT_QRIS = StringDecoder.getDecodedStringCached("19549");
	public static final String CDN_URL = StringDecoder.getDecodedStringCached("19543");

	public static final String JALDEZO_SDK_QRIS_ENV = StringDecoder.getDecodedStringCached("19530");
	public static final String JALDEZO_SDK_QRIS_TOKEN = StringDecoder.getDecodedStringCached("19531");

	public static final String MOENGAGE_KEY = StringDecoder.getDecodedStringCached("19546");

	public static final String SUMOLOGIC_KEYID = StringDecoder.getDecodedStringCached("19557");

// TopUp Start
	public static final String WEBVIEW_URL_TOPUP = StringDecoder.getDecodedStringCached("19579");
// TopUp End

//Automatic Topup Start
	public static final String WEBVIEW_URL_AUTOMATIC_TOPUP = StringDecoder.getDecodedStringCached("19562");
//Automatic Topup End

	//FAQ & T&C Start
	public static final String WEBVIEW_URL_FAQ = StringDecoder.getDecodedStringCached("19566");

	// Kyc Start
	public static final String WEBVIEW_URL_KYC_LANDING_PAGE = StringDecoder.getDecodedStringCached("19569");

	/**
	 * Each WEBVIEW_URL_* field is decoded on its own from its own key, so adding a page means
	 * adding one field with a new key here. The feature comments around them only group them.
	 */
	public static final String WEBVIEW_URL_KYC_SUBMITTED_PAGE = StringDecoder.getDecodedStringCached("19570");

	public static final String WEBVIEW_URL_KYC_AUTOPREFERRED_LANDING_PAGE = StringDecoder.getDecodedStringCached("19567");

	public static final String WEBVIEW_URL_KYC_AUTOPREFERRED_O2O_LANDING_PAGE = StringDecoder.getDecodedStringCached("19568");
//	Kyc End

	public static final String WEBVIEW_URL_BUNDLING_AAB = StringDecoder.getDecodedStringCached("19565");
	/**
	 * Privacy-policy and terms pages are separate fields, even for the registration variant, so
	 * each can point to a different address.
	 */
	public static final String WEBVIEW_URL_PRIVACY_POLICY = StringDecoder.getDecodedStringCached("19576");
	public static final String WEBVIEW_URL_TERM_AND_CONDITION = StringDecoder.getDecodedStringCached("19577");
	public static final String WEBVIEW_URL_TERM_AND_CONDITION_REGISTRATION_BPJSTK = StringDecoder.getDecodedStringCached("19578");

	public static final String WEBVIEW_URL_MAUCASH_LANDING_PAGE = StringDecoder.getDecodedStringCached("19573");
	public static final String WEBVIEW_URL_MAUCASH_DISCLAIMER = StringDecoder.getDecodedStringCached("19571");
	public static final String WEBVIEW_URL_MAUCASH_FAQ = StringDecoder.getDecodedStringCached("19572");
	public static final String WEBVIEW_URL_MAUCASH_TERM_AND_CONDITION = StringDecoder.getDecodedStringCached("19574");

	/**
	 * These are String fields like the others; nothing here checks that a decoded value is a
	 * well-formed address.
	 */
	public static final String WEBVIEW_URL_MITRA_LIST = StringDecoder.getDecodedStringCached("19575");
	//    MPOS PROMO CODE BJJ Start
	public static final String WEBVIEW_URL_WELCOME_PAGE_BJJ = StringDecoder.getDecodedStringCached("19580");
	public static final String WEBVIEW_URL_BJJ_PROMO_TERMS = StringDecoder.getDecodedStringCached("19564");
	public static final String WEBVIEW_URL_BJJ_PRIVACY_POLICY = StringDecoder.getDecodedStringCached("19563");

	//    MPOS PROMO CODE BJJ End

// Firebase Remote Configuration Start
	public static final int FB_FETCH_TIMEOUT = 10;
	/**
	 * Neither int carries a unit here. As compile-time constants, both are inlined into the
	 * classes that read them, just like DEBUG.
	 */
	public static final int FB_FETCH_INTERVAL = 3600;

}
