/*
 * Holds the outcome of a payment for a receipt screen and lets it be passed between Android
 * components as a Parcelable. The factories in the companion build a receipt with a fixed result
 * type, writeToParcel flattens every field into strings, and CREATOR rebuilds the object by
 * reading those strings back in the same order. Because both sides depend on position, any field
 * added or moved must be changed in writeToParcel and createFromParcel together.
 */
package app.payment.ui.receipt.model

import android.os.Parcel
import android.os.Parcelable
import app.biller.model.PaymentResultType
import app.strings.StringLookup as ld947c65c

data class PaymentReceipt(

    val title: String,
    val message: String,
    val transactionId: String,
    var type: PaymentResultType,
    val productCategory: String,
    val productType: String,
    val productName: String,
    val partner: String,
    val totalAmountPaid: String,
    val provider: String
) : Parcelable {

    /**
     * Writes ten strings in constructor order; type is a var, so whatever value it holds at write
     * time is what the reader gets.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(transactionId)
        parcel.writeString(type.name) // Convert enum to string for parcelization
        parcel.writeString(productCategory)
        parcel.writeString(productType)
        parcel.writeString(productName)
        parcel.writeString(partner)
        parcel.writeString(totalAmountPaid)
        parcel.writeString(provider)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReceipt> = object : Parcelable.Creator<PaymentReceipt> {
            // Each readString() is forced non-null, so a parcel holding a null string throws here,
            // and an unknown enum name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): PaymentReceipt {
                return PaymentReceipt(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PaymentResultType.valueOf(parcel.readString()!!), // Convert string back to enum
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // The framework uses this to size arrays of receipts, and the slots start as null.
            override fun newArray(size: Int): Array<PaymentReceipt?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The parameters arrive as provider, partner, totalAmountPaid, but the constructor stores
         * partner, totalAmountPaid, provider, so the call below reorders them by position.
         */
        fun success(
            title: String,
            message: String,
            transactionId: String,
            productCategory: String,
            productType: String,
            product: String,
            provider: String,
            partner: String,
            totalAmountPaid: String
        ): PaymentReceipt {
            return PaymentReceipt(
                title,
                message,
                transactionId,
                PaymentResultType.SUCCESS,
                productCategory,
                productType,
                product,
                partner,
                totalAmountPaid,
                provider
            )
        }

        fun failed(
            title: String,
            message: String,
            transactionId: String,
            productCategory: String,
            productType: String,
            product: String,
            provider: String,
            partner: String,
            totalAmountPaid: String
        ): PaymentReceipt {
            // The transactionId stored here comes from the string lookup rather than from the
            // transactionId argument.
            return PaymentReceipt(
                title,
                message,
                transactionId = ld947c65c.qc49a73ba("27161"),
                PaymentResultType.FAILED,
                productCategory,
                productType,
                product,
                partner,
                totalAmountPaid,
                provider
            )
        }

        /**
         * Builds the receipt the same way as success, only with the PENDING result type.
         */
        fun pending(
            title: String,
            message: String,
            transactionId: String,
            productCategory: String,
            productType: String,
            product: String,
            provider: String,
            partner: String,
            totalAmountPaid: String
        ): PaymentReceipt {
            return PaymentReceipt(
                title,
                message,
                transactionId,
                PaymentResultType.PENDING,
                productCategory,
                productType,
                product,
                partner,
                totalAmountPaid,
                provider
            )
        }
    }
}
