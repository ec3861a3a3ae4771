/*
 * Builds the navigation directions used by the QR confirmation screens. Each nested data class
 * pairs a fixed action id from R.id with an arguments getter that packs its constructor values
 * into a Bundle. The companion's factory functions return these as NavDirections, which a
 * navigation controller can then follow. Bundle keys are not literals; they are fetched from
 * StringDecoder on every read of arguments, so a destination must read its value with the same
 * decoded key. Two actions take no values and use ActionOnlyNavDirections instead of a nested
 * class.
 */
package app.qris.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import com.app.qris.R
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.paylater.tenor.PaymentInquiry
import app.strings.StringDecoder
import java.io.Serializable

/**
 * Holds no state of its own, and the private constructor keeps outside code from creating it, so
 * only its nested classes and companion are used.
 */
class QrConfirmationFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal paymentInfo compare equal and share a hash
     * code.
     */
    data class PaymentMethodAction(
        val paymentInfo: PaymentInquiry
    ) : NavDirections {
        override val actionId: Int = R.id.action_confirmationFragment_to_module_payment_method

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes made to one
                // returned Bundle never appear in the next read.
                val result = Bundle()
                // The check runs on the class object, so the branch is fixed by PaymentInquiry's
                // declared supertypes, not by the runtime instance. Parcelable is tried first, so
                // a type that implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("56007"), this.paymentInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("56007"), this.paymentInfo as Serializable)
                } else {
                    // Reached only when PaymentInquiry implements neither interface; reading
                    // arguments then throws instead of returning a Bundle, and the message is the
                    // class name followed by a decoded suffix.
                    throw UnsupportedOperationException(PaymentInquiry::class.java.name + StringDecoder.getDecodedStringCached("56008"))
                }
                return result
            }
    }

    data class QrisTransactionDetailAction(
        val tokenTransaction: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrConfirmationFragment_to_qrisTransactionDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The token is stored unchanged as a plain String, with no parsing or validation
                // here.
                result.putString(StringDecoder.getDecodedStringCached("56212"), this.tokenTransaction)
                return result
            }
    }

    data class QrTransactionDetailAction(
        val transactionData: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrConfirmationFragment_to_qrTransactionDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The payload is stored exactly as given; a null value cannot reach this point,
                // because the property type is non-null String.
                result.putString(StringDecoder.getDecodedStringCached("56147"), this.transactionData)
                return result
            }
    }

    data class ApplyVoucherAction(
        val voucher: String,
        val paymentMethod: PaymentMethod
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrConfirmationFragment_to_navMitalorApplyVoucherFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The voucher is written first; if the payment method branch below throws, the
                // partly filled Bundle is discarded along with the failed getter.
                result.putString(StringDecoder.getDecodedStringCached("56058"), this.voucher)
                // Applies the same Parcelable-then-Serializable order as the payment inquiry
                // action, this time keyed on PaymentMethod's class.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("56059"), this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("56059"), this.paymentMethod as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name + StringDecoder.getDecodedStringCached("56060"))
                }
                return result
            }
    }

    data class OtpNavigationAction(
        val otp: OtpSession
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrConfirmationWithPaylaterComponentFragment_to_module_otp_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The OtpSession is passed as a whole object, so the OTP destination receives it
                // through a single argument key.
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("56348"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("56348"), this.otp as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpSession::class.java.name + StringDecoder.getDecodedStringCached("56349"))
                }
                return result
            }
    }

    data class QrScanV2Action(
        val callback: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrConfirmationWithPaylaterComponentFragment_to_qrScanV2Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null callback, which is the default, is still written, so the key is present
                // with a null value rather than missing.
                result.putString(StringDecoder.getDecodedStringCached("56477"), this.callback)
                return result
            }
    }

    companion object {
        public fun actionConfirmationFragmentToModulePaymentMethod(paymentInfo: PaymentInquiry):
                NavDirections = PaymentMethodAction(paymentInfo)

        public fun actionQrConfirmationFragmentToQrisTransactionDetailFragment(tokenTransaction: String): NavDirections =
                QrisTransactionDetailAction(tokenTransaction)

        public fun actionQrConfirmationFragmentToQrTransactionDetailFragment(transactionData: String):
                NavDirections = QrTransactionDetailAction(transactionData)

        public fun actionQrConfirmationFragmentToNavMitalorApplyVoucherFragment(
            voucher: String,
            paymentMethod: PaymentMethod
        ): NavDirections = ApplyVoucherAction(voucher, paymentMethod)

        /**
         * Needs no argument class, since ActionOnlyNavDirections carries only the action id and an
         * empty arguments Bundle.
         */
        public fun actionQrConfirmationWithPaylaterComponentFragmentToHomeTopUpFragment2():
                NavDirections = ActionOnlyNavDirections(R.id.action_qrConfirmationWithPaylaterComponentFragment_to_homeTopUpFragment2)

        public fun actionQrConfirmationWithPaylaterComponentFragmentToModuleOtpNavigation(otp: OtpSession):
                NavDirections = OtpNavigationAction(otp)

        /**
         * The default null lets callers leave out the callback, matching the default declared on
         * QrScanV2Action.
         */
        public fun actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(callback: String? = null):
                NavDirections = QrScanV2Action(callback)

        public fun actionQrConfirmationFragmentToQrScanFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_qrConfirmationFragment_to_qrScanFragment)
    }
}
