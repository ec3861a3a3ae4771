/*
 * Keeps the session in one SharedPreferences file obtained from SharedPrefsProvider, behind typed
 * getters and setters. Objects go through a Moshi instance that uses Kotlin reflection, and any
 * failure to read one back gives null. Strings read back empty when absent, except the few getters
 * that read prefs directly. Booleans, ints and longs have a fixed default per key. Writes use
 * apply, so later reads see them at once while the disk write happens in the background.
 */
package app.di.core.cache;

import android.content.SharedPreferences;
import android.net.Uri;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.auth.model.KycStatus;
import app.auth.session.AuthSession;
import app.di.cache.DeepLinkData;
import app.di.data.model.JsonConverter;
import app.loan.model.ApplicationResult;
import app.ui.checkout.model.VoucherData;
import app.ui.account.profile.CustomerProfile;
import kotlin.Pair;

/**
 * The signed-in user's session: login credential, profile, device and location data, and the
 * short-lived values that screens hand on to each other (deep link, partner link, transaction id).
 * Objects are kept as JSON, plain values as preferences.
 */
@Singleton
public class AuthCache {
    /**
     * Name of the preference file; every key below lives in it.
     */
    private static final String PREFS_NAME = "auth_cache";
    private static final String KEY_LOGIN_CREDENTIAL = "login_credential";
    private static final String KEY_USER_DATA = "user_data";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_ACCESS_SESSION_ID = "access_session_id";
    private static final String KEY_RETRY_PHONE = "retry_phone_number";
    private static final String KEY_NEED_LOGOUT = "need_logout";
    private static final String KEY_LOGIN_OTHER_DEVICE = "login_from_other_device";
    private static final String KEY_BIOMETRIC_REMINDER = "biometric_reminder_shown";
    private static final String KEY_BIOMETRIC_ACTIVE = "biometric_active";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_FCM_ID = "fcm_id";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_FIRST_INSTALL = "first_install";
    private static final String KEY_BACKGROUND_REQUESTS = "background_request_count";
    private static final String KEY_PIN_LOCKED_RETRY = "pin_locked_retry_seconds";
    private static final String KEY_OTP_LOCKED_UNTIL = "otp_locked_next_available";
    private static final String KEY_KYC_STATUS = "kyc_status";
    private static final String KEY_KYC_REJECTION = "kyc_rejected_data";
    private static final String KEY_KYC_ID = "kyc_id";
    private static final String KEY_KYC_PHOTO_COUNTER = "kyc_photo_validation_counter";
    private static final String KEY_REGISTRATION_CONSENT = "registration_id_consent";
    private static final String KEY_REF_ID = "ref_id";
    private static final String KEY_DEEP_LINK = "deep_link_screen";
    private static final String KEY_URL_DEEP_LINK = "url_deep_link";
    private static final String KEY_PARTNER_URL = "partner_url";
    private static final String KEY_PARTNER_NAME = "partner_name";
    private static final String KEY_TRANSACTION_ID = "transaction_id";
    private static final String KEY_SELECTED_VOUCHER = "selected_voucher";
    private static final String KEY_PAYLATER_STATUS = "paylater_status";

    private final SharedPreferences prefs;
    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, without generated
     * adapters.
     */
    private final Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    @Inject
    public AuthCache(JsonConverter dataConvert, SharedPrefsProvider sharedPreferenceFactory) {
        // Opens the preference file by name, so each AuthCache reads and writes the same file.
        this.prefs = sharedPreferenceFactory.create(PREFS_NAME);
    }

    /**
     * An absent key reads as an empty string, so callers of these string getters never see null.
     * getRetryPhoneNumber, getRegistrationIdConsent and the partner name read prefs directly and
     * keep null.
     */
    private String string(String key) {
        String value = prefs.getString(key, null);
        return value == null ? "" : value;
    }

    /**
     * A null value removes the key instead of storing it, so a later read gives the absent default
     * again.
     */
    private void put(String key, String value) {
        if (value == null) prefs.edit().remove(key).apply();
        else prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * An absent or empty entry gives null without parsing. Malformed JSON (IOException) or a type
     * mismatch (a RuntimeException such as JsonDataException) also gives null, so a corrupt entry
     * reads as if it had never been saved.
     */
    private <T> T read(String key, Class<T> type) {
        String json = string(key);
        if (json.isEmpty()) return null;
        try {
            return moshi.adapter(type).fromJson(json);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * A null value removes the key through put; otherwise the adapter's JSON string is stored.
     */
    private <T> void write(String key, Class<T> type, T value) {
        JsonAdapter<T> adapter = moshi.adapter(type);
        put(key, value == null ? null : adapter.toJson(value));
    }

    // Login credential and profile

    public AuthSession getLoginCredential() { return read(KEY_LOGIN_CREDENTIAL, AuthSession.class); }

    public void saveLoginCredential(AuthSession credential) { write(KEY_LOGIN_CREDENTIAL, AuthSession.class, credential); }

    public CustomerProfile getUserData() { return read(KEY_USER_DATA, CustomerProfile.class); }

    public void saveUserData(CustomerProfile data) { write(KEY_USER_DATA, CustomerProfile.class, data); }

    /** Drops the login credential, the profile and the session id; device values stay. */
    public void clear() {
        // One edit removes all three keys together.
        prefs.edit().remove(KEY_LOGIN_CREDENTIAL).remove(KEY_USER_DATA).remove(KEY_SESSION_ID).apply();
    }

    /**
     * Removes only the session id, as clearSessionId does.
     */
    public void clearSession() { put(KEY_SESSION_ID, null); }

    // Sessions

    public String getSessionId() { return string(KEY_SESSION_ID); }

    public void saveSessionId(String sessionId) { put(KEY_SESSION_ID, sessionId); }

    public void clearSessionId() { put(KEY_SESSION_ID, null); }

    public String getAccessSessionId() { return string(KEY_ACCESS_SESSION_ID); }

    public void saveAccessSessionId(String id) { put(KEY_ACCESS_SESSION_ID, id); }

    /**
     * Read straight from prefs, so an absent number is null rather than an empty string.
     */
    public String getRetryPhoneNumber() { return prefs.getString(KEY_RETRY_PHONE, null); }

    public void saveRetryPhoneNumber(String phoneNumber) { put(KEY_RETRY_PHONE, phoneNumber); }

    public void saveNeedLogout(boolean needLogout) { putBoolean(KEY_NEED_LOGOUT, needLogout); }

    public void saveHasLoginFromOtherDevice(boolean value) { putBoolean(KEY_LOGIN_OTHER_DEVICE, value); }

    public void saveHasShownBiometricReminder(boolean value) { putBoolean(KEY_BIOMETRIC_REMINDER, value); }

    public void saveProfileActivateBiometric(boolean value) { putBoolean(KEY_BIOMETRIC_ACTIVE, value); }

    /**
     * Defaults to false when never saved.
     */
    public boolean getProfileActivateBiometric() { return prefs.getBoolean(KEY_BIOMETRIC_ACTIVE, false); }

    // Device

    public String getDeviceId() { return string(KEY_DEVICE_ID); }

    public void saveDeviceId(String id) { put(KEY_DEVICE_ID, id); }

    public String getFcmId() { return string(KEY_FCM_ID); }

    public void saveFcmId(String token) { put(KEY_FCM_ID, token); }

    public String getLatitude() { return string(KEY_LATITUDE); }

    public void saveLatitude(String value) { put(KEY_LATITUDE, value); }

    public String getLongitude() { return string(KEY_LONGITUDE); }

    public void saveLongitude(String value) { put(KEY_LONGITUDE, value); }

    /**
     * Defaults to true, so the app counts as a first install until saveFirstInstall(false) is
     * called.
     */
    public boolean getFirstInstall() { return prefs.getBoolean(KEY_FIRST_INSTALL, true); }

    public void saveFirstInstall(boolean firstInstall) { putBoolean(KEY_FIRST_INSTALL, firstInstall); }

    /**
     * Defaults to 0 when never saved.
     */
    public int getBackgroundRequestCount() { return prefs.getInt(KEY_BACKGROUND_REQUESTS, 0); }

    public void saveBackgroundRequestCount(int count) { prefs.edit().putInt(KEY_BACKGROUND_REQUESTS, count).apply(); }

    // Locks the server reported

    public double getPinRequestLockedRetryInSeconds() { return prefs.getInt(KEY_PIN_LOCKED_RETRY, 0); }

    /**
     * Stored as an int; the getter widens it to double.
     */
    public void savePinRequestLockedRetryInSeconds(int seconds) { prefs.edit().putInt(KEY_PIN_LOCKED_RETRY, seconds).apply(); }

    /**
     * Stored as a long of milliseconds under its own key.
     */
    public void saveOtpRequestLockedNextAvailable(long timeInMillis) { prefs.edit().putLong(KEY_OTP_LOCKED_UNTIL, timeInMillis).apply(); }

    // KYC

    public KycStatus getKycStatus() {
        // Matches the stored name against each constant. An absent or unknown name falls back to
        // CLASSIC_MEMBER.
        String name = prefs.getString(KEY_KYC_STATUS, null);
        for (KycStatus status : KycStatus.values()) {
            if (status.name().equals(name)) return status;
        }
        return KycStatus.CLASSIC_MEMBER;
    }

    /**
     * Stores the constant's name, so renaming a constant makes values saved earlier read as
     * CLASSIC_MEMBER.
     */
    public void saveKycStatus(KycStatus status) { put(KEY_KYC_STATUS, status.name()); }

    public String getKycRejectedData() { return string(KEY_KYC_REJECTION); }

    public void storeRejectionReason(String reason) { put(KEY_KYC_REJECTION, reason); }

    /** The id kept last, else the upgrade's id in the profile read at sign-in. */
    public long getKycId() {
        // Parses the profile JSON on each call. With no stored id, and either no profile or no id
        // in it, the result is 0. Example: a profile idKyc of 12 and no stored id gives 12, and
        // after storeKycPartnerId(34) the result is 34.
        CustomerProfile user = getUserData();
        return prefs.getLong(KEY_KYC_ID, user != null && user.getIdKyc() != null ? user.getIdKyc() : 0L);
    }

    /**
     * From then on this id takes precedence over the profile's id, and nothing in this class
     * removes it.
     */
    public void storeKycPartnerId(long id) { prefs.edit().putLong(KEY_KYC_ID, id).apply(); }

    public int getKycPhotoValidationCounter() { return prefs.getInt(KEY_KYC_PHOTO_COUNTER, 0); }

    public void saveKycPhotoValidationCounter(int count) { prefs.edit().putInt(KEY_KYC_PHOTO_COUNTER, count).apply(); }

    /**
     * Read straight from prefs, so an absent value is null.
     */
    public String getRegistrationIdConsent() { return prefs.getString(KEY_REGISTRATION_CONSENT, null); }

    public void saveRegistrationIdConsent(String registrationId) { put(KEY_REGISTRATION_CONSENT, registrationId); }

    public String getRefId() { return string(KEY_REF_ID); }

    public void saveRefId(String refId) { put(KEY_REF_ID, refId); }

    // Values handed on between screens

    public DeepLinkData getDeepLinkData() { return new DeepLinkData(string(KEY_DEEP_LINK)); }

    /**
     * Stores only the screen string; reading it back builds a new DeepLinkData from it.
     */
    public void saveDeepLinkData(DeepLinkData data) { put(KEY_DEEP_LINK, data.getScreen()); }

    /**
     * After clearing, getDeepLinkData still returns a DeepLinkData whose screen is empty, never
     * null.
     */
    public void clearDeepLinkData() { put(KEY_DEEP_LINK, null); }

    /**
     * Always returns a Uri, even when no URL was saved.
     */
    public Uri getUrlDeepLink() { return Uri.parse(string(KEY_URL_DEEP_LINK)); }

    public void saveUrlDeepLink(String url) { put(KEY_URL_DEEP_LINK, url); }

    /**
     * The URL reads as empty when absent, while the name reads as null.
     */
    public Pair<String, String> getDataPartnerInApp() {
        return new Pair<>(string(KEY_PARTNER_URL), prefs.getString(KEY_PARTNER_NAME, null));
    }

    public void saveDataPartnerInApp(String url, String name) {
        // Both values are written in one edit; putString with null removes that key.
        prefs.edit().putString(KEY_PARTNER_URL, url).putString(KEY_PARTNER_NAME, name).apply();
    }

    /**
     * Removes both keys in one edit.
     */
    public void clearDataPartnerInApp() { prefs.edit().remove(KEY_PARTNER_URL).remove(KEY_PARTNER_NAME).apply(); }

    public String getTransactionId() { return string(KEY_TRANSACTION_ID); }

    public void saveTransactionId(String id) { put(KEY_TRANSACTION_ID, id); }

    /**
     * Removes the key, so getTransactionId then reads as empty.
     */
    public void clearTransactionId() { put(KEY_TRANSACTION_ID, null); }

    public VoucherData getSelectedVoucher() { return read(KEY_SELECTED_VOUCHER, VoucherData.class); }

    /**
     * A null voucher removes the key, as clearSelectedVoucher does.
     */
    public void saveSelectedVoucher(VoucherData voucher) { write(KEY_SELECTED_VOUCHER, VoucherData.class, voucher); }

    public void clearSelectedVoucher() { put(KEY_SELECTED_VOUCHER, null); }

    // The account's PayLater application as the PayLater service last told it (status, reapply)

    public ApplicationResult getPaylaterStatus() { return read(KEY_PAYLATER_STATUS, ApplicationResult.class); }

    /**
     * Each save replaces the whole stored object; a null status removes it.
     */
    public void savePaylaterStatus(ApplicationResult status) { write(KEY_PAYLATER_STATUS, ApplicationResult.class, status); }
}
