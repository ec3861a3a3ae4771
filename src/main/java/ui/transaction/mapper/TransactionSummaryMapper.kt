/*
 * Turns a paged transaction response into one TransactionRecord for a summary, mapping the entry's
 * status to a badge color through TransactionStatus.
 */
package ui.transaction.mapper

import app.strings.StringLookup
import com.app.common.enums.TransactionStatus
import app.payment.response.PageResponse
import com.payment.app.ui.qristransactiondetail.model.TransactionRecord

internal class TransactionSummaryMapper {
    /**
     * Fields read only the first content entry; null or empty content takes the fallbacks.
     */
    fun from(paramData: PageResponse) = with(paramData) {
        // Shared by date, formatted amount and status title; the title has its own fallback
        // string.
        val fallback = StringLookup.get("56586")
        TransactionRecord(
            title = content?.firstOrNull()?.title ?: StringLookup.get("56588"),
            dateTime = content?.firstOrNull()?.datetime ?: fallback,
            amount = content?.firstOrNull()?.amount ?: 0.0,
            amountFormated = content?.firstOrNull()?.amountFormatted ?: fallback,
            statusTitle = content?.firstOrNull()?.statusTitle ?: fallback,
            statusColor = TransactionStatus.values().find {
                // Matched by enum name; a null status compares the fallback text against the
                // names, and any unmatched value gives OTHER's badge color.
                it.name == (content?.firstOrNull()?.status?.name ?: fallback)
            }?.defaultBadgeColor() ?: TransactionStatus.OTHER.defaultBadgeColor()
        )}
}
