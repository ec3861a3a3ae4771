/*
 * Records a paid transaction: product code, contract number, paid amount and transaction id,
 * passed between Android components as a Parcelable. writeToParcel writes the values in
 * declaration order, with the amount as a double between the strings. ParcelCreator must read them
 * back with the same types in the same order. equals and hashCode cover all four values, and
 * toString lists them.
 */
package ui.payment.transaction

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class PaymentTransaction(
    val productCode: String,
    val contractNumber: String,
    val paidAmount: Double,
    val trxId: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTransaction> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is PaymentTransaction) return false

        if(productCode != other.productCode) return false

        if(contractNumber != other.contractNumber) return false

        // compareTo gives Double a total order, so two NaN amounts count as equal and 0.0 differs
        // from -0.0, which matches the bit-based Double hashCode used below.
        if(paidAmount.compareTo(other.paidAmount) != 0) return false

        if(trxId != other.trxId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = 31 * result + contractNumber.hashCode()
        // The amount's hash comes from its bit pattern, so 10.0 and 10.00 hash alike while 0.0 and
        // -0.0 do not.
        result = 31 * result + paidAmount.hashCode()
        result = 31 * result + trxId.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("21615") + productCode + StringDecoder.decode("21616") + contractNumber +
            StringDecoder.decode("21617") + paidAmount + StringDecoder.decode("21618") + trxId + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(contractNumber)
        // The double sits between strings, so createFromParcel must call readDouble at exactly
        // this position or every later read shifts.
        parcel.writeDouble(paidAmount)
        parcel.writeString(trxId)
    }

    class ParcelCreator : Parcelable.Creator<PaymentTransaction> {
        override fun createFromParcel(source: Parcel): PaymentTransaction {
            return PaymentTransaction(
                productCode = source.readString()!!,
                contractNumber = source.readString()!!,
                paidAmount = source.readDouble(),
                trxId = source.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the Parcelable
         * machinery fills in.
         */
        override fun newArray(size: Int): Array<PaymentTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
