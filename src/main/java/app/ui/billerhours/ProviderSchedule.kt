/*
 * Holds one provider's ID, code, name, operational start and end time strings, and an online flag.
 * The availability check reads only the online flag. hashCode combines all six fields, and
 * toString puts decoded label strings between the field values.
 */
package app.ui.billerhours

import app.strings.StringDecoder

data class ProviderSchedule(
    val providerId: Long? = null,
    val providerCode: String? = null,
    val providerName: String? = null,
    val startOperationalTime: String? = null,
    val endOperationalTime: String? = null,
    val isOnline: Boolean = true
) {
    /**
     * The result equals isOnline, so an instance built with defaults counts as within hours
     * whatever the time strings hold.
     */
    fun isWithinOperationalHours(): Boolean = isOnline

    override fun hashCode(): Int {
        // A null field adds 0. Each step multiplies the running value by 31 before adding the next
        // field, so two schedules that swap equal values between fields usually hash differently.
        var result = providerId?.hashCode() ?: 0
        result = 31 * result + (providerCode?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (startOperationalTime?.hashCode() ?: 0)
        result = 31 * result + (endOperationalTime?.hashCode() ?: 0)
        result = 31 * result + isOnline.hashCode()
        return result
    }

    override fun toString(): String {
        // The closing ")" is a literal, while every other label comes from StringDecoder.
        return StringDecoder.decode("26932") + providerId + StringDecoder.decode("26933") + providerCode +
                StringDecoder.decode("26934") + providerName + StringDecoder.decode("26935") + startOperationalTime +
                StringDecoder.decode("26936") + endOperationalTime + StringDecoder.decode("26937") +
                isOnline + ")"
    }
}
