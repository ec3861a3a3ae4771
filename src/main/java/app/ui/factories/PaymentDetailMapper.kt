/*
 * Converts loan API detail rows and amount entries into UI rows. Each missing field is replaced
 * with a cached string from StringDecoder, so the UI models are built without nulls.
 */
package app.ui.factories

import app.loan.model.DetailRow
import app.loan.model.AmountInfo
import app.history.model.PaymentMethodType
import app.strings.StringDecoder
import app.ui.transactions.InfoRow
import app.ui.transactions.TransactionItem
import javax.inject.Inject

class PaymentDetailMapper @Inject constructor() {

    /**
     * A null isCopyable counts as not copyable.
     */
    fun toDetailAdditionalData(source: DetailRow) = InfoRow(
        title = source.label ?: StringDecoder.getDecodedStringCached("42755"),
        value = source.value ?: StringDecoder.getDecodedStringCached("42755"),
        isCopyable = source.isCopyable ?: false
    )

    /**
     * A missing type is replaced before the lookup, so PaymentMethodType.forKey is never handed
     * null.
     */
    fun toPaymentMethod(source: AmountInfo) = TransactionItem(
        type = PaymentMethodType.forKey(
            source.type ?: StringDecoder.getDecodedStringCached("42757")
        ),
        title = source.title ?: StringDecoder.getDecodedStringCached("42758"),
        amount = source.amount ?: StringDecoder.getDecodedStringCached("42758")
    )
}
