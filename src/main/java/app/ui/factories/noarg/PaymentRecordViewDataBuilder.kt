/*
 * Maps a PaymentRecord into the HistoryListViewData the history list shows, replacing each null
 * field with the string looked up under "27562". Logo and status color are resolved through
 * ProductLogo and StatusColor keyed by product and status, so a null product or status is looked
 * up with that fallback key.
 */
package app.ui.factories.noarg

import app.strings.StringLookup
import com.app.feature.payment.common.ProductLogo
import com.app.feature.payment.common.StatusColor
import app.payment.model4.PaymentRecord
import app.history.ui.transaction.HistoryListViewData
import javax.inject.Inject

class PaymentRecordViewDataBuilder @Inject constructor() {

    fun from(source: PaymentRecord): HistoryListViewData {
        return HistoryListViewData(
            id = source.id ?: StringLookup.getDecodedString("27562"),
            icon = ProductLogo.forKey(source.product ?: StringLookup.getDecodedString("27562")).icon,
            title = source.title ?: StringLookup.getDecodedString("27562"),
            dateTime = source.timestampFormatted ?: StringLookup.getDecodedString("27562"),
            amount = source.amountFormatted ?: StringLookup.getDecodedString("27562"),
            status = source.statusTitle ?: StringLookup.getDecodedString("27562"),
            statusColor = StatusColor.forKey(source.status ?: StringLookup.getDecodedString("27562")).color(),
            detailUrl = StringBuilder().apply {
                // detailUrl is the string looked up under "27563" followed by selfHref, so a null
                // selfHref appends the fallback string after that prefix.
                append(StringLookup.getDecodedString("27563"))
                append(source.selfHref ?: StringLookup.getDecodedString("27562"))
            }.toString(),
            product = source.product ?: StringLookup.getDecodedString("27562")
        )
    }
}
