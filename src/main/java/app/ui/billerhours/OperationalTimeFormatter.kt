/*
 * Fills a message template with a biller's operating hours taken from BillerCache. The provider's
 * start and end times are split on a delimiter and rejoined with a dot. They are then substituted,
 * together with the provider name, for placeholders fetched from StringLookup. If the cache has no
 * entry for the code, the message is returned unchanged.
 */
package app.ui.billerhours

import com.app.BaseViewModel
import app.strings.StringLookup
import app.di.core.cache.BillerCache
import javax.inject.Inject

class OperationalTimeFormatter @Inject constructor(
    private val cacheBiller: BillerCache
) : BaseViewModel() {
    /**
     * firstIndex and secondIndex pick the two parts of a split time that are kept, and any further
     * parts are dropped.
     */
    private var firstIndex = 0
    private val colonDelimiters = StringLookup.getDecodedStringCached("26984")
    private var secondIndex = 1

    //public methods
    fun setOperationalTimeInformation(providerCode: String, message: String): String {
        val billerScheduleData = cacheBiller.getBillerProvider(providerCode)
        billerScheduleData?.let { data ->
            val dataStartOperationalTime = data.startOperationalTime?.split(colonDelimiters)
            val dataEndOperationalTime = data.endOperationalTime?.split(colonDelimiters)

            // Joins the first two split parts with a dot. A null time gives an empty string, and a
            // time without the delimiter makes get(secondIndex) throw.
            val startTimeFormatted = dataStartOperationalTime?.let { "${it[firstIndex]}.${it[secondIndex]}" } ?: ""
            val endTimeFormatted = dataEndOperationalTime?.let { "${it[firstIndex]}.${it[secondIndex]}" } ?: ""
            val billerName = data.providerName ?: StringLookup.getDecodedStringCached("26987")

            return message
                .replace(StringLookup.getDecodedStringCached("26988"),startTimeFormatted)
                .replace(StringLookup.getDecodedStringCached("26989"),endTimeFormatted)
                .replace(StringLookup.getDecodedStringCached("26990"),billerName)
        }
        return message
    }
}
