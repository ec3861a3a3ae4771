/*
 * Reports whether a provider is within operational hours via BillerCache, answering true when the
 * cache returns no provider for the code.
 */
package app.ui.billerhours

import app.di.core.cache.BillerCache
import javax.inject.Inject

class BillerHoursChecker @Inject constructor(
    private val cacheBiller: BillerCache
) {
    // Unknown providers are treated as always open
    fun isWithinOperationalHours(providerCode: String): Boolean {
        return cacheBiller.getBillerProvider(providerCode)
            ?.isWithinOperationalHours() ?: true
    }


}
