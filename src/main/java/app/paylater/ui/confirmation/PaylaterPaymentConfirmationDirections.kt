/*
 * Builds the navigation actions that leave the pay-later payment confirmation screen. The global
 * action is forwarded to PaylaterDirections, and the webview action is carried by a private data
 * class. That class packs the URL, payment detail and biller type into a Bundle, choosing
 * Parcelable or Serializable storage by class at runtime. Argument keys and toString labels are
 * fetched from StringDecoder by numeric id. The private constructor leaves the companion functions
 * as the only entry points.
 */
package app.paylater.ui.confirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.strings.StringDecoder

import java.io.Serializable

import app.di.R
import app.di.PaylaterDirections
import app.biller.model.BillerType
import app.di.data.model.TransactionType
import ui.biller.summary.BillPaymentDetail
import ui.biller.summary.BillerOrderInfo
import ui.billing.TenorPlan

class PaylaterPaymentConfirmationDirections private constructor() {
    private data class WebviewNavAction(
        val url: String,
        val paymentInfo: BillPaymentDetail,
        val billerType: BillerType
    ) : NavDirections {
        override val actionId: Int = R.id.action_paylaterPaymentConfirmationFragment_to_navPaylaterPaymentWebviewFragment

        /**
         * Recomputed on every access, so each read builds and returns a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                val urlKey = StringDecoder.getDecodedStringCached("43835")
                result.putString(urlKey, this.url)
                val unsupportedTypeSuffix = StringDecoder.getDecodedStringCached("43837")
                val paymentInfoKey = StringDecoder.getDecodedStringCached("43839")
                // The check is on the declared class, not the instance. Parcelable is used when
                // both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
                    result.putParcelable(paymentInfoKey, this.paymentInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
                    result.putSerializable(paymentInfoKey, this.paymentInfo as Serializable)
                } else {
                    // Reached when the class implements neither interface, so every read of
                    // arguments throws. The message is the class name plus a decoded suffix.
                    throw UnsupportedOperationException(BillPaymentDetail::class.java.name +
                            unsupportedTypeSuffix)
                }
                val billerTypeKey = StringDecoder.getDecodedStringCached("43840")
                // Same Parcelable-then-Serializable choice as above, applied to BillerType under
                // its own key.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(billerTypeKey, this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(billerTypeKey, this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            unsupportedTypeSuffix)
                }
                return result
            }

        /**
         * Two actions are equal when url, paymentInfo and billerType are all equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WebviewNavAction) return false
            
            if (this.url != other.url) return false
            if (this.paymentInfo != other.paymentInfo) return false
            if (this.billerType != other.billerType) return false
            
            return true
        }

        override fun hashCode(): Int {
            // Combines the same three fields as equals with the 31 multiplier, so equal actions
            // share a hash code.
            var result = url.hashCode()
            result = 31 * result + paymentInfo.hashCode()
            result = 31 * result + billerType.hashCode()
            return result
        }

        /**
         * Decoded labels separate the three field values, and the text ends with a closing
         * parenthesis.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.getDecodedStringCached("43841"))
            sb.append(this.url)
            sb.append(StringDecoder.getDecodedStringCached("43842"))
            sb.append(this.paymentInfo)
            sb.append(StringDecoder.getDecodedStringCached("43843"))
            sb.append(this.billerType)
            sb.append(")")
            return sb.toString()
        }
    }

    companion object {
        /**
         * Passes all five arguments unchanged to PaylaterDirections.
         */
        fun actionGlobalPaylaterPaymentConfirmationFragment(
            tenorList: Array<TenorPlan>,
            transactionType: TransactionType,
            paymentInfo: BillerOrderInfo,
            allowTenor: Boolean,
            billerType: BillerType
        ): NavDirections = PaylaterDirections.actionGlobalPaylaterPaymentConfirmationFragment(tenorList, transactionType, paymentInfo, allowTenor, billerType)

        /**
         * The only way to create the private WebviewNavAction.
         */
        fun actionPaylaterPaymentConfirmationFragmentToNavPaylaterPaymentWebviewFragment(
            url: String,
            paymentInfo: BillPaymentDetail,
            billerType: BillerType
        ): NavDirections = WebviewNavAction(url, paymentInfo, billerType)
    }
}
