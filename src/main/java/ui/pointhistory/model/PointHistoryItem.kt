/*
 * Turns a Transaction into the flat PointHistoryItem that the adapter binds. Each source field
 * read here falls back to a StringDecoder lookup when null. Product and status keys are resolved
 * through ProductType.forKey and TransactionStatus.forKey into a name, an icon and a color.
 */
package ui.pointhistory.model

import app.strings.StringDecoder
import app.core.features.paylater.util.ProductType
import com.app.common.enums.TransactionStatus
import app.billing.transaction.Transaction

/**
 * status holds the resolved TransactionStatus name rather than the raw source status, so the
 * adapter's comparisons match against names.
 */
data class PointHistoryItem(
    val product: String,
    val productIcon: Int,
    val title: String,
    val notes: String,
    val timestampFormatted: String,
    val amountFormatted: String,
    val statusTitle: String,
    val statusColor: Int,
    val status: String,
) {
    companion object {
        fun from(source: Transaction): PointHistoryItem {
            // Each forKey call is made twice with the same key, once per derived field. notes
            // falls back to a different lookup than the other text fields.
            return PointHistoryItem(
                product = ProductType.forKey(source.product ?: StringDecoder.getDecodedStringCached("40785")).name,
                productIcon = ProductType.forKey(source.product ?: StringDecoder.getDecodedStringCached("40785")).icon,
                title = source.title ?: StringDecoder.getDecodedStringCached("40785"),
                notes = source.notes ?: StringDecoder.getDecodedStringCached("40786"),
                timestampFormatted = source.timestampFormatted ?: StringDecoder.getDecodedStringCached("40785"),
                amountFormatted = source.amountFormatted ?: StringDecoder.getDecodedStringCached("40785"),
                statusTitle = source.statusTitle ?: StringDecoder.getDecodedStringCached("40785"),
                statusColor = TransactionStatus.forKey(source.status ?: StringDecoder.getDecodedStringCached("40785")).color,
                status = TransactionStatus.forKey(source.status ?: StringDecoder.getDecodedStringCached("40785")).name,
            )
        }
    }
}
