/*
 * Turns transaction data from several payment models into an ordered list of label/value rows that
 * can be passed between Android components as a Parcelable. Each companion factory feeds rows into
 * a Builder. The Builder fills null values and keys with decoded defaults, formats prices, and
 * drops marker rows at build time. The parcel format is a row count followed by each row, and
 * Creator must read it back in that same order.
 */
package app.history.ui.transaction

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.di.R
import app.core.text2.CurrencyFormatter
import app.payment.model3.TransferResult
import app.payment.model4.TransactionDetail
import app.strings.StringDecoder

data class CashoutDetailInfo(
    val listData: List<DetailRow>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CashoutDetailInfo> = Creator()

        /**
         * Copies each additional-data item in source order, keeping its own key;
         * detailAdditionalData must be non-null here or the !! throws NullPointerException.
         */
        fun fromHistory(source: TransactionDetail) = Builder()
            .apply {
                source.detailAdditionalData!!.forEach { item ->
                    add(
                        title = item.label,
                        value = item.value,
                        isCopyable = item.isCopyable,
                        key = item.key
                    )
                }
            }.build()

        /**
         * Builds seven fixed rows in this order from string resources, the transfer result and the
         * caller-supplied sender phone; null fields fall back to Builder defaults, and the amount
         * gets a decoded substring replacement before addPrice formats it, while a null amount
         * stays null for addPrice's own fallback.
         */
        fun fromCashoutTransferMember(
            context: Context,
            source: TransferResult,
            senderPhone: String
        ) = Builder()
            .add(
                title = context.getString(R.string.biller_confirmation_detail_label_product_name),
                value = context.getString(R.string.cashout_transfer_member_detail_type),
                isCopyable = false
            )
            .add(
                title = context.getString(R.string.biller_confirmation_detail_label_transaction_number),
                value = source.trxNumber,
                isCopyable = false
            )
            .add(
                title = context.getString(R.string.cashout_transfer_member_detail_sender_phone),
                value = senderPhone,
                isCopyable = false
            )
            .add(
                title = context.getString(R.string.cashout_transfer_member_detail_receiver_phone),
                value = source.destNumber,
                isCopyable = false
            )
            .add(
                title = context.getString(R.string.cashout_transfer_member_detail_receiver_name),
                value = source.destName,
                isCopyable = false
            )
            .addPrice(
                title = context.getString(R.string.biller_confirmation_detail_label_transfer_total),
                value = source.amount?.replace(StringDecoder.decode("26310"), StringDecoder.decode("26311")),
                isCopyable = false
            )
            .add(
                title = context.getString(R.string.biller_confirmation_detail_label_notes),
                value = source.note ?: StringDecoder.decode("26312"),
                isCopyable = false
            )
            .build()

        /**
         * Every row receives the same decoded key instead of the item's key; a null
         * detailAdditionalData leaves the builder empty, giving an empty row list.
         */
        fun fromCashoutDetailTransaction(source: app.payment.model3.PaymentTransaction) = Builder()
            .apply {
                source.detailAdditionalData?.forEach { item ->
                    add(
                        title = item.label,
                        value = item.value,
                        isCopyable = item.isCopyable,
                        key = StringDecoder.decode("26305")
                    )
                }
            }.build()

        /**
         * Maps each item to one row in source order, keeping the item's own key.
         */
        fun fromPaymentBillerService(source: app.payment.model4.PaymentTransaction) = Builder()
            .apply {
                source.detailAdditionalData.forEach { item ->
                    add(
                        title = item.label,
                        value = item.value,
                        isCopyable = item.isCopyable,
                        key = item.key
                    )
                }
            }.build()

    }

    class Builder {

        /**
         * Rows accumulate in call order, and listData keeps that order apart from rows removed in
         * build.
         */
        private val listDataView = mutableListOf<DetailRow>()

        /**
         * Null value and null key are both replaced by the same decoded fallback, so every row
         * holds non-null strings; an omitted key uses a different decoded default. Returns this
         * for chaining.
         */
        fun add(
            title: String,
            value: String?,
            isCopyable: Boolean,
            key: String? = StringDecoder.decode("26557")
        ): Builder {
            listDataView.add(
                DetailRow(
                    title = title,
                    value = value ?: StringDecoder.decode("26559"),
                    isCopyable = isCopyable,
                    key = key ?: StringDecoder.decode("26559")
                )
            )
            return this
        }

        /**
         * Formats value with CurrencyFormatter.formatIdr, substituting a decoded fallback when
         * null, and tags the row with one fixed decoded key shared by all price rows.
         */
        fun addPrice(
            title: String,
            value: String?,
            isCopyable: Boolean
        ): Builder {
            add(
                title = title,
                value = CurrencyFormatter.formatIdr(value ?: StringDecoder.decode("26561")),
                isCopyable = isCopyable,
                key = StringDecoder.decode("26562")
            )
            return this
        }

        /**
         * Filtering happens only here, so the builder itself keeps every added row; each call
         * produces a new filtered list.
         */
        fun build(): CashoutDetailInfo {
            // Leaves out rows whose value equals the excluded marker string
            return CashoutDetailInfo(
                listData = listDataView.filter { it.value != StringDecoder.decode("26563") }
            )
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Writes the row count first so Creator can size its list and loop; rows follow in list order,
     * each written by DetailRow itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(listData.size)
        listData.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Equality and hash depend only on listData, so two infos with equal rows in the same order
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashoutDetailInfo) return false

        if (listData != other.listData) return false

        return true
    }

    override fun hashCode(): Int {
        return listData.hashCode()
    }

    /**
     * Output is a decoded prefix, the list's own toString, then a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("26682") + listData + ")"
    }

    class Creator : Parcelable.Creator<CashoutDetailInfo> {
        /**
         * Reads the count written by writeToParcel, then exactly that many rows through
         * DetailRow's creator, so reading must mirror the write order.
         */
        override fun createFromParcel(parcel: Parcel): CashoutDetailInfo {
            val size = parcel.readInt()
            val list = ArrayList<DetailRow>(size)
            repeat(size) {
                list += parcelableCreator<DetailRow>().createFromParcel(parcel)
            }
            return CashoutDetailInfo(list)
        }

        override fun newArray(size: Int): Array<CashoutDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
