/*
 * Navigation actions for the transfer flow. One local action opens the OTP screen with an
 * OtpSession argument, and the other factories delegate to HomeNavDirections. The OTP action
 * builds its Bundle in the arguments getter. It picks Parcelable or Serializable at runtime and
 * throws if OtpSession implements neither.
 */
package app.bank.transfer.ui.altobank

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated, so it serves only as a holder
 * for the companion factories.
 */
class TransferNavDirections private constructor() {
    /**
     * As a data class, its equals and hashCode depend only on otp, because actionId is declared in
     * the body and is not part of them.
     */
    private data class ConfirmToOtpAction(val otp: OtpSession) : NavDirections {
        override val actionId: Int = R.id.actTransferConfirmationToOTP

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is
                // written with putParcelable, and each read of arguments builds a new Bundle.
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("36910"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("36910"), this.otp as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpSession::class.java.name + StringDecoder.getDecodedStringCached("36913"))
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only factory here that builds a local action; the others return whatever
         * HomeNavDirections produces.
         */
        fun actTransferConfirmationToOTP(otp: OtpSession): NavDirections = ConfirmToOtpAction(otp)

        /**
         * These factories only forward to the shared HomeNavDirections actions and add no
         * arguments of their own.
         */
        fun actionGlobalCcwStarterFragment() = HomeNavDirections.actionGlobalCcwStarterFragment()

        fun actToLoginPhoneFragment() = HomeNavDirections.actToLoginPhoneFragment()

        fun actToNavTransferAltoBankMainFragment() = HomeNavDirections.actToNavTransferAltoBankMainFragment()

        fun actionGlobalDetailTransactionNavigation(
                transactionData: TransactionItem,
                transactionDetailData: CashoutDetailInfo,
                paymentDetailData: PaymentDetailData
        ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(
                transactionData, transactionDetailData, paymentDetailData
        )

        fun actToListMitra() = HomeNavDirections.actToListMitra()
        fun actToTransferSesamaMember(): NavDirections = HomeNavDirections.actToTransferSesamaMember()
    }
}
