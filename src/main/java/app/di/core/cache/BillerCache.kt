package app.di.core.cache

import android.content.SharedPreferences
import app.di.data.model.JsonConverter
import app.ui.billerhours.ProviderSchedule
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

/**
 * What the biller screens keep between visits: the providers' operating-hour schedules fetched with the
 * product list, and the recent transaction of the signed-in number (cleared when a new number signs in).
 */
class BillerCache @Inject constructor(
    @Suppress("UNUSED_PARAMETER") dataConvert: JsonConverter,
    sharedPreferenceFactory: SharedPrefsProvider,
) {
    private val prefs: SharedPreferences = sharedPreferenceFactory.create(PREFS_NAME)

    private val schedulesAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<ProviderSchedule>>(Types.newParameterizedType(List::class.java, ProviderSchedule::class.java))

    /** Replaces the saved schedules of the given providers, keeping the others. */
    fun saveBillerProviderList(providers: List<ProviderSchedule>) {
        val codes = providers.map { it.providerCode }.toSet()
        val kept = providerList().filter { it.providerCode !in codes }
        prefs.edit().putString(KEY_PROVIDERS, schedulesAdapter.toJson(kept + providers)).apply()
    }

    /** The saved schedule of the provider with [providerCode], or null if none was saved. */
    fun getBillerProvider(providerCode: String?): ProviderSchedule? =
        providerList().firstOrNull { it.providerCode == providerCode }

    fun removeRecentTransaction() {
        prefs.edit().remove(KEY_RECENT_TRANSACTION).apply()
    }

    private fun providerList(): List<ProviderSchedule> =
        prefs.getString(KEY_PROVIDERS, null)?.let { runCatching { schedulesAdapter.fromJson(it) }.getOrNull() }.orEmpty()

    private companion object {
        const val PREFS_NAME = "biller_cache"
        const val KEY_PROVIDERS = "biller_providers"
        const val KEY_RECENT_TRANSACTION = "recent_transaction"
    }
}
