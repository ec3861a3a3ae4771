/*
 * Builds a TransactionDetail list item from a TransactionRecord, substituting decoded strings for
 * missing fields and turning product and status keys into an icon and a status colour.
 */
package app.ui.factories

import app.loan.model.TransactionRecord
import app.core.features.paylater.util.ProductType
import app.core.features.paylater.util.StatusType
import app.strings.StringDecoder
import app.ui.transactions.TransactionDetail
import javax.inject.Inject

class TransactionItemMapper @Inject constructor() {

    /**
     * The detail URL is a decoded prefix followed by the href of the first link whose rel matches
     * a decoded key. With no links or no match, the fallback string is appended instead. The
     * product key falls back to its own decoded default before the ProductType lookup.
     */
    fun from(source: TransactionRecord) = TransactionDetail(
        id = source.id ?: StringDecoder.getDecodedStringCached("42821"),
        icon = ProductType.forItemType(
            source.product ?: StringDecoder.getDecodedStringCached("42822")
        )!!.icon(),
        title = source.title ?: StringDecoder.getDecodedStringCached("42821"),
        dateTime = source.dateTime ?: StringDecoder.getDecodedStringCached("42821"),
        amount = source.amountFormatted ?: StringDecoder.getDecodedStringCached("42821"),
        status = source.statusTitle ?: StringDecoder.getDecodedStringCached("42821"),
        statusColor = StatusType
            .forKey(source.status ?: StringDecoder.getDecodedStringCached("42821")).color(),
        detailUrl = StringBuilder().append(StringDecoder.getDecodedStringCached("42823"))
            .append(
                source.links?.firstOrNull { it.rel == StringDecoder.getDecodedStringCached("42824") }?.href
                    ?: StringDecoder.getDecodedStringCached("42821")
            )
            .toString()
    )
}
