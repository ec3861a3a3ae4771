/*
 * Maps a BillDetail into an InstallmentItem for display, filling missing fields with decoded
 * strings.
 */
package app.ui.factories

import app.loan.model.BillDetail
import app.core.features.paylater.util.StatusType
import app.strings.StringDecoder
import app.ui.transactions.InstallmentItem
import javax.inject.Inject

class TransactionSummaryMapper @Inject constructor() {

    /**
     * tenor treats null and empty alike: both give the fallback string, and otherwise the tenor is
     * appended to a decoded prefix.
     */
    fun from(source: BillDetail): InstallmentItem {
        // The status is looked up once so the text colour and background colour come from the same
        // StatusType.
        val status = StatusType.forKey(source.status ?: StringDecoder.getDecodedStringCached("42643"))
        return InstallmentItem(
            title = source.title ?: StringDecoder.getDecodedStringCached("42644"),
            dateTime = source.dateTime ?: StringDecoder.getDecodedStringCached("42643"),
            tenor = if (source.tenor.isNullOrEmpty()) StringDecoder.getDecodedStringCached("42643")
            else StringDecoder.getDecodedStringCached("42645") + source.tenor,
            amount = source.amountFormatted ?: StringDecoder.getDecodedStringCached("42643"),
            statusTitle = source.statusTitle ?: StringDecoder.getDecodedStringCached("42643"),
            statusColor = status.color(),
            statusBgColor = status.backgroundColor()
        )
    }
}
