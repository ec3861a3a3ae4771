package app.di.core.cache

import app.di.data.model.JsonConverter
import app.ui.billerhours.ProviderSchedule
import billing.beneficiary.BeneficiaryProduct
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Biller data kept between screens: the providers' operational hours and the recent numbers each
 * recent-number list has loaded. Lists are kept as JSON in preferences.
 */
@Singleton
class BillerCache @Inject constructor(
    private val dataConvert: JsonConverter,
    sharedPreferenceFactory: SharedPrefsProvider
) {
    private val prefs = sharedPreferenceFactory.create(PREFS_NAME)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val providersAdapter = moshi.adapter<List<ProviderSchedule>>(
        Types.newParameterizedType(List::class.java, ProviderSchedule::class.java)
    )
    private val recentAdapter = moshi.adapter<List<BeneficiaryProduct>>(
        Types.newParameterizedType(List::class.java, BeneficiaryProduct::class.java)
    )

    fun saveBillerProviderList(providers: List<ProviderSchedule>) {
        prefs.edit().putString(KEY_PROVIDERS, providersAdapter.toJson(providers)).apply()
    }

    /** The cached schedule of the provider with this code, or null when none was saved. */
    fun getBillerProvider(providerCode: String?): ProviderSchedule? {
        val json = prefs.getString(KEY_PROVIDERS, null) ?: return null
        return providersAdapter.fromJson(json)?.firstOrNull { it.providerCode == providerCode }
    }

    fun saveRecentTransaction(key: String, recentNumbers: List<BeneficiaryProduct>) {
        prefs.edit().putString(KEY_RECENT_PREFIX + key, recentAdapter.toJson(recentNumbers)).apply()
    }

    fun getRecentTransaction(key: String): List<BeneficiaryProduct>? {
        val json = prefs.getString(KEY_RECENT_PREFIX + key, null) ?: return null
        return recentAdapter.fromJson(json)
    }

    /** Drops every cached recent-number list, e.g. before another user signs in. */
    fun removeRecentTransaction() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(KEY_RECENT_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    private companion object {
        const val PREFS_NAME = "biller_cache"
        const val KEY_PROVIDERS = "biller_providers"
        const val KEY_RECENT_PREFIX = "recent_transaction_"
    }
}
