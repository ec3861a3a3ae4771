/*
 * Reads and writes entries in one private SharedPreferences file whose name comes from
 * StringDecoder. Every method goes through getPreferences, which opens the file once from
 * contextHolder's context and then reuses it. All keys and defaults are decoded strings. Stored
 * objects are JSON converted with Moshi, and setSelectedVoucher writes the coupon entry that
 * getStoredSettings reads back under the same key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import app.broadcast.ScorePrefs
import app.strings.StringDecoder
import app.session.model.CacheAuthData
import app.api.model.JsonUtils
import app.ui.coupon.model.Coupon
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class PreferenceStore(
    jsonUtils: JsonUtils = JsonUtils(),
    val contextHolder: ContextHolder
) {

    val prefsName = StringDecoder.getDecodedStringCached("55478")

    /**
     * Null until the first getPreferences call fills it; later calls return it unchanged.
     */
    var cachedPreferences: SharedPreferences? = null


    fun clearSession() {
        // apply() writes in the background; only this key is removed, so entries under the other
        // keys stay.
        getPreferences().edit()
            .remove(StringDecoder.getDecodedStringCached("55479"))
            .apply()
    }

    fun getStoredUser(): CacheAuthData? {
        val key = StringDecoder.getDecodedStringCached("55480")
        val json = ScorePrefs.getString(getPreferences(), key, null)
        // A missing or empty entry means nothing is stored, so null comes back without parsing.
        if (json == null || json.isEmpty()) return null
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CacheAuthData::class.java)
        return adapter.fromJson(json)
    }

    fun getCachedStringA(): String {
        val key = StringDecoder.getDecodedStringCached("55482")
        val default = StringDecoder.getDecodedStringCached("55483")
        // Each of these four getters returns the stored string or its own default; the elvis
        // fallback also covers a null from ScorePrefs.getString.
        return ScorePrefs.getString(getPreferences(), key, default) ?: default
    }

    fun getCachedStringB(): String {
        val key = StringDecoder.getDecodedStringCached("55484")
        val default = StringDecoder.getDecodedStringCached("55485")
        return ScorePrefs.getString(getPreferences(), key, default) ?: default
    }

    fun getCachedStringC(): String {
        val key = StringDecoder.getDecodedStringCached("55486")
        val default = StringDecoder.getDecodedStringCached("55487")
        return ScorePrefs.getString(getPreferences(), key, default) ?: default
    }

    fun getCachedStringD(): String {
        val key = StringDecoder.getDecodedStringCached("55488")
        val default = StringDecoder.getDecodedStringCached("55489")
        return ScorePrefs.getString(getPreferences(), key, default) ?: default
    }

    /** The voucher chosen on the SDK's voucher screen (setSelectedVoucher), or null. */
    fun getStoredSettings(): Coupon? {
        val key = StringDecoder.getDecodedStringCached("55490")
        val default = StringDecoder.getDecodedStringCached("55491")
        val json = ScorePrefs.getString(getPreferences(), key, default)!!
        // Empty text is what setSelectedVoucher writes for null, so setSelectedVoucher(null)
        // followed by this call returns null.
        if (json.isEmpty()) return null
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(Coupon::class.java)
        return adapter.fromJson(json)
    }

    /** Keeps the voucher chosen for the payment under getStoredSettings's key; null stores none. */
    fun setSelectedVoucher(coupon: Coupon?) {
        val json = coupon?.let { Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Coupon::class.java).toJson(it) }
        // orEmpty stores a null coupon as empty text instead of removing the key.
        getPreferences().edit().putString(StringDecoder.getDecodedStringCached("55490"), json.orEmpty()).apply()
    }

    fun getPreferences(): SharedPreferences {
        if (cachedPreferences != null) return cachedPreferences!!
        val context: Context = contextHolder.context
        val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        cachedPreferences = prefs
        return prefs
    }
}
