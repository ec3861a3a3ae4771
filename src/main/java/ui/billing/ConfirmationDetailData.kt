package ui.billing

import android.content.Context
import app.core.text2.CurrencyFormatter
import app.di.R
import app.payment.model4.KeyValueItem
import app.payment.model4.TransactionDetail2

/**
 * The rows a biller confirmation shows (title, value, key), built from an inquiry answer or a recurring bill's
 * detail data.
 */
data class ConfirmationDetailData(
    val listData: List<DetailItem>
) {
    class Builder {
        private val items = mutableListOf<DetailItem>()

        fun add(title: String, value: String, key: String = title): Builder = apply {
            items.add(DetailItem(title = title, value = value, key = key))
        }

        fun build() = ConfirmationDetailData(items.toList())
    }

    companion object {
        /** The rows the biller service sent with a recurring bill, in its order. */
        fun fromRecurringValidation(detailData: List<KeyValueItem>?) = Builder().apply {
            detailData.orEmpty().forEach { add(title = it.label, value = it.value.orEmpty(), key = it.key) }
        }.build()

        /** A TAF installment inquiry: customer, contract, product and the amount due. */
        fun fromInstallmentTaf(context: Context, source: TransactionDetail2) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), source.customerName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), source.beneficiaryNumber)
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), source.product.name)
            .add(context.getString(R.string.biller_confirmation_detail_label_bill), CurrencyFormatter.formatIdr(source.farePrice))
            .add(context.getString(R.string.biller_confirmation_detail_label_admin_fee), CurrencyFormatter.formatIdr(source.serviceCharge))
            .build()

        /** A FIF installment: the contract's bill, the nominal the user chose to pay and the biller's fare. */
        fun fromInstallmentFifDetail(
            context: Context,
            inquiryBillerData: TransactionDetail2,
            totalPayment: String,
            billerFare: Double,
        ) = Builder()
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_name), inquiryBillerData.customerName)
            .add(context.getString(R.string.biller_confirmation_detail_label_customer_number), inquiryBillerData.beneficiaryNumber)
            .add(context.getString(R.string.biller_confirmation_detail_label_product_name), inquiryBillerData.product.name)
            .add(context.getString(R.string.biller_confirmation_detail_label_bill), CurrencyFormatter.formatIdr(billerFare))
            .add(context.getString(R.string.biller_confirmation_detail_label_total_payment), CurrencyFormatter.formatIdr(totalPayment))
            .build()
    }
}
