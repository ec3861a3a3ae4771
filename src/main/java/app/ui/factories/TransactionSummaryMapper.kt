package app.ui.factories

import app.loan.model.BillDetail
import app.core.features.paylater.util.StatusType
import app.strings.StringDecoder
import app.ui.transactions.InstallmentItem
import javax.inject.Inject

class TransactionSummaryMapper @Inject constructor() {

    fun from(source: BillDetail): InstallmentItem {
        // The status is resolved once so the text and background colours come from the same
        // StatusType.
        val status = StatusType.forKey(source.status ?: StringDecoder.getDecodedStringCached("42643"))
        // A null or empty tenor gets the fallback, so the decoded prefix never appears without a
        // tenor after it.
        return InstallmentItem(
            provider = source.title ?: StringDecoder.getDecodedStringCached("42644"),
            dateTime = source.dateTime ?: StringDecoder.getDecodedStringCached("42643"),
            installment = if (source.tenor.isNullOrEmpty()) StringDecoder.getDecodedStringCached("42643")
            else StringDecoder.getDecodedStringCached("42645") + source.tenor,
            total = source.amountFormatted ?: StringDecoder.getDecodedStringCached("42643"),
            status = source.statusTitle ?: StringDecoder.getDecodedStringCached("42643"),
            statusTextColor = status.color(),
            statusBackgroundColor = status.backgroundColor()
        )
    }
}
