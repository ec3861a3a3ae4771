/*
 * Builds the navigation actions that lead away from the QR confirmation screen. Callers use the
 * companion's factory functions, which return NavDirections. Each of the five data classes pairs a
 * fixed action id from R with an arguments Bundle that is rebuilt on every read. Bundle keys are
 * fetched from StringLookup by numeric id, so the receiving destination must read the same keys.
 * Object arguments are stored as Parcelable or Serializable, chosen by a class check, and the scan
 * action carries no arguments at all.
 */
package app.qris.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import app.mobile.qris.R
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup
import java.io.Serializable

/**
 * The constructor is private and nothing creates an instance, so callers only use the nested
 * classes and the companion.
 */
class QrConfirmationDirections private constructor() {
    /**
     * Carries a voucher string and a payment method. Being a data class, two actions built from
     * equal values compare equal.
     */
    data class ActionQrConfirmationFragmentToNavMitalorApplyVoucherFragment(
        val voucher: String,
        val paymentMethod: PaymentMethod
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_qrConfirmationFragment_to_navMitalorApplyVoucherFragment

        /**
         * Each read builds a new Bundle, so edits made to one returned bundle never show up in the
         * next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedString("54411"), this.voucher)
                // The check runs on the declared class PaymentMethod, not the runtime instance. If
                // it implements both interfaces, the Parcelable branch wins.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putParcelable(StringLookup.getDecodedString("54412"),
                            this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    // This uses the same key id as the Parcelable branch, so the receiver reads
                    // one key whichever form was stored.
                    result.putSerializable(StringLookup.getDecodedString("54412"),
                            this.paymentMethod as Serializable)
                } else {
                    // This branch is reached only if PaymentMethod implements neither interface.
                    // Then every read of arguments throws, with the class name followed by a
                    // looked-up suffix as the message.
                    throw UnsupportedOperationException("${PaymentMethod::class.java.name}${StringLookup.getDecodedString("54413")}")
                }
                return result
            }
    }

    /**
     * Passes a single transaction string under one looked-up key.
     */
    data class ActionQrConfirmationFragmentToQrTransactionDetailFragment(
        val transactionData: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_qrConfirmationFragment_to_qrTransactionDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedString("54578"), this.transactionData)
                return result
            }
    }

    /**
     * Passes a single string under its own looked-up key.
     */
    data class ActionQrConfirmationFragmentToQrPaylaterTenorFragment(
        val transactionPaylaterData: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_qrConfirmationFragment_to_qrPaylaterTenorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedString("54499"),
                        this.transactionPaylaterData)
                return result
            }
    }

    /**
     * Passes a single token string under its own looked-up key.
     */
    data class ActionQrConfirmationFragmentToQrisTransactionDetailFragment(
        val tokenTransaction: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_qrConfirmationFragment_to_qrisTransactionDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedString("54635"), this.tokenTransaction)
                return result
            }
    }

    /**
     * Carries an OTP session into the OTP navigation module.
     */
    data class ActionQrConfirmationFragmentToModuleOtpNavigation(val otp: OtpSession) :
            NavDirections {
        override val actionId: Int = R.id.action_qrConfirmationFragment_to_module_otp_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Follows the same rule as the payment method: Parcelable is tried first, then
                // Serializable, and otherwise it throws.
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringLookup.getDecodedString("54364"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringLookup.getDecodedString("54364"), this.otp as Serializable)
                } else {
                    throw UnsupportedOperationException("${OtpSession::class.java.name}${StringLookup.getDecodedString("54365")}")
                }
                return result
            }
    }

    /**
     * Each factory only wraps its arguments in the matching action, so call sites depend on the
     * NavDirections type alone.
     */
    companion object {
        fun actionQrConfirmationFragmentToNavMitalorApplyVoucherFragment(voucher: String, paymentMethod: PaymentMethod): NavDirections = ActionQrConfirmationFragmentToNavMitalorApplyVoucherFragment(voucher, paymentMethod)

        /**
         * The scan screen needs no arguments, so this action's arguments bundle is empty.
         */
        fun actionQrConfirmationFragmentToQrScanFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_qrConfirmationFragment_to_qrScanFragment)

        fun actionQrConfirmationFragmentToQrTransactionDetailFragment(transactionData: String):
                NavDirections = ActionQrConfirmationFragmentToQrTransactionDetailFragment(transactionData)

        fun actionQrConfirmationFragmentToQrPaylaterTenorFragment(transactionPaylaterData: String):
                NavDirections = ActionQrConfirmationFragmentToQrPaylaterTenorFragment(transactionPaylaterData)

        fun actionQrConfirmationFragmentToQrisTransactionDetailFragment(tokenTransaction: String):
                NavDirections = ActionQrConfirmationFragmentToQrisTransactionDetailFragment(tokenTransaction)

        fun actionQrConfirmationFragmentToModuleOtpNavigation(otp: OtpSession):
                NavDirections = ActionQrConfirmationFragmentToModuleOtpNavigation(otp)
    }
}
