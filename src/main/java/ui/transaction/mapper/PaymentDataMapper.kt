/*
 * Converts API models into the list items that the transaction detail adapters display, putting a
 * looked-up fallback string in place of each null field.
 */
package ui.transaction.mapper

import app.strings.StringLookup
import app.api.model.DetailType
import app.loan.model.KeyValueLabel
import app.payment.model4.TitledAmount
import com.payment.app.ui.qristransactiondetail.model.DetailItem
import com.payment.app.ui.qristransactiondetail.model.KeyValueItem

internal class PaymentDataMapper {
    /**
     * Label, value and key all share one fallback string, so a fully null entry shows the same
     * text three times.
     */
    fun toDetailAdditionalData(paramPayment: KeyValueLabel) = with(paramPayment) {
        val fallback = StringLookup.get("56632")
        KeyValueItem(
            title = label ?: fallback,
            value =  value ?: fallback,
            key = key ?: fallback
        )
    }

    fun toPaymentMethod(paramPayment: TitledAmount) = with(paramPayment) {
        // A missing type falls back to the BALANCE constant's name, not its code
        val code = type ?: DetailType.BALANCE.name
        val fallback = StringLookup.get("56635")
        // A code that matches no DetailType, including the BALANCE name when it equals no code,
        // also yields BALANCE.
        DetailItem(
            type = DetailType.values().find { it.code == code } ?: DetailType.BALANCE,
            title = title ?: fallback,
            amount = amount ?: fallback
        )
    }
}
