package app.ui.factories.noarg

import app.strings.StringLookup
import com.app.feature.payment.common.ProductLogo
import com.app.feature.payment.common.StatusColor
import app.payment.model4.Transaction
import app.history.ui.transaction.HistoryListViewData
import javax.inject.Inject

class HistoryListViewDataBuilder @Inject constructor() {

    /**
     * Maps a Transaction to a HistoryListViewData. Every nullable field falls back to the string
     * looked up under "27640", so no field of the item is null.
     */
    fun from(source: Transaction): HistoryListViewData {
        return HistoryListViewData(
            id = source.id ?: StringLookup.getDecodedString("27640"),
            icon = ProductLogo.forKey(source.product ?: StringLookup.getDecodedString("27640")).icon,
            title = source.title ?: StringLookup.getDecodedString("27640"),
            dateTime = source.dateTime ?: StringLookup.getDecodedString("27640"),
            amount = source.amountFormatted ?: StringLookup.getDecodedString("27640"),
            status = source.statusTitle ?: StringLookup.getDecodedString("27640"),
            statusColor = StatusColor.forKey(source.status ?: StringLookup.getDecodedString("27640")).color(),
            // Prefix followed by the href of the first link whose rel matches
            detailUrl = StringBuilder().apply {
                append(StringLookup.getDecodedString("27641"))
                // If links is null or no link's rel matches the "27642" string, the fallback is
                // appended after the prefix in place of an href.
                append(source.links?.firstOrNull { it.rel == StringLookup.getDecodedString("27642") }?.href ?: StringLookup.getDecodedString("27640"))
            }.toString(),
            product = source.product ?: StringLookup.getDecodedString("27640")
        )
    }
}
