/*
 * Builds transaction id strings from the logged-in account, a biller code and the current
 * Asia/Jakarta time formatted by DateTimeHelper. The close-account and bank-transfer builders
 * share the same layout of parts. The third builder returns only the formatted timestamp.
 */
package app.di.data.model

import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.strings.StringDecoder

object TrxIdGenerator {

    // Id layout: account.billerCode.timestamp (Asia/Jakarta time)
    fun generateCashoutCloseAccountTrxId(
        cacheAuth: AuthCache,
        billerCode: String,
        dateTime: DateTimeHelper
    ): String {
        val cashoutTrxId = buildString {
            // If no login credential is stored, or its account is null, a decoded fallback string
            // takes the account's place, so an id is still produced.
            append(cacheAuth.getLoginCredential()?.account ?: StringDecoder.decode("57437"))
            append('.')
            append(billerCode)
            append('.')
            append(
                dateTime.getCurrentTimeWithFormatAndTimezoneInString(
                    dateTimeFormat = StringDecoder.decode("57438"),
                    timeZoneId = DateTimeHelper.TimeZoneId.AsiaJakarta
                )
            )
        }
        return cashoutTrxId
    }

    fun generateCashoutTransferBankAltoTrxId(
        cacheAuth: AuthCache,
        billerCode: String,
        dateTime: DateTimeHelper
    ): String {
        val cashoutTrxId = buildString {
            append(cacheAuth.getLoginCredential()?.account ?: StringDecoder.decode("57442"))
            append('.')
            append(billerCode)
            append('.')
            append(
                dateTime.getCurrentTimeWithFormatAndTimezoneInString(
                    dateTimeFormat = StringDecoder.decode("57443"),
                    timeZoneId = DateTimeHelper.TimeZoneId.AsiaJakarta
                )
            )
        }
        return cashoutTrxId
    }

    fun generateCashoutTransferMemebrTrxIdV1(
        dateTime: DateTimeHelper,
    ): String {

        // No account or biller code is included, so two calls that fall in the same formatted time
        // unit yield the same id.
        val cashoutTrxId =dateTime.getCurrentTimeWithFormatAndTimezoneInString(
            dateTimeFormat = StringDecoder.decode("57445"),
            timeZoneId = DateTimeHelper.TimeZoneId.AsiaJakarta
        )

        return cashoutTrxId
    }
}
