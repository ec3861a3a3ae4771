package ui.transaction.mapper

import app.strings.StringLookup
import com.app.common.enums.TransactionStatus
import app.payment.response.PageResponse
import com.payment.app.ui.qristransactiondetail.model.TransactionRecord

internal class TransactionSummaryMapper {
    /**
     * Fields read only the first content entry; null content takes the fallbacks, but an empty
     * list makes first() throw.
     */
    fun from(paramData: PageResponse) = with(paramData) {
        val fallback = StringLookup.get("56586")
        TransactionRecord(
            title = content?.first()?.title ?: StringLookup.get("56588"),
            dateTime = content?.first()?.datetime ?: fallback,
            amount = (content?.first()?.amount ?: fallback) as Double,
            amountFormated = content?.first()?.amountFormatted ?: fallback,
            statusTitle = content?.first()?.statusTitle ?: fallback,
            statusColor = TransactionStatus.values().find {
                // A status whose name matches no TransactionStatus constant gets OTHER's badge
                // color.
                it.name == (content?.first()?.status?.name ?: fallback)
            }?.defaultBadgeColor() ?: TransactionStatus.OTHER.defaultBadgeColor()
        )}
}
