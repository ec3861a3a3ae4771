package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.strings.StringLookup

import java.io.Serializable

import app.di.R
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession

/**
 * Contains navigation actions for the fragment
 *
 * @constructor Create empty Kyc identity form directions
 */
class KycIdentityFormDirections private constructor() {
    /**
     * The constructor is private, so directions are only obtained through these factory functions.
     */
    companion object {
        /**
         * Action kyc identity form fragment to kyc auto preferred upgrade submit fragment
         *
         * @param autoPreferredType auto preffered type from kyc upgrade
         * @return [NavDirections] Action Kyc Identity Form menuju Auto Upgrade Submitted
         */
        fun actionKycIdentityFormFragmentToKycAutoPreferredUpgradeSubmittedFragment(autoPreferredType: String):
                NavDirections = AutoPreferredUpgradeSubmittedAction(autoPreferredType = autoPreferredType)

        /**
         * Action kyc identity form fragment to kyc job selection fragment
         *
         * @return [NavDirections] Action untuk ke job selection fragment
         */
        fun actionKycIdentityFormFragmentToKycJobSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycIdentityFormFragment_to_kycJobSelectionFragment)

        /**
         * Action kyc identity form fragment to kyc upgrade submit fragment
         *
         * @return [NavDirections] Action Kyc Identity Form menuju Upgrade Submitted
         */
        fun actionKycIdentityFormFragmentToKycUpgradeSubmittedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycIdentityFormFragment_to_kycUpgradeSubmittedFragment)

        /**
         * Action kyc identity form fragment to otp
         *
         * @param otp otp session
         * @return [NavDirections] Action Kyc Identity Form menuju Otp
         */
        fun actionKycIdentityFormFragmentToOtp(otp: OtpSession): NavDirections =
            OtpAction(otp = otp)
    }

    /**
     * Contains parameter for navigating to KycAutoPreferredUpgradeSubmitedFragment
     *
     * @property autoPreferredType auto preffered type from kyc upgrade
     * @constructor Create Auto preferred upgrade submitted action
     */
    private data class AutoPreferredUpgradeSubmittedAction(
        val autoPreferredType: String
    ) : NavDirections {
        /**
         * Being a data class, two actions with the same autoPreferredType are equal. The action id
         * is fixed regardless of the argument.
         */
        override val actionId = R.id.action_kycIdentityFormFragment_to_kycAutoPreferredUpgradeSubmittedFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes to one returned
                // bundle never affect another.
                val result = Bundle()
                // This key must match the one the destination reads. An empty type string is
                // passed through unchanged.
                result.putString(StringLookup.decoded("39369"), this.autoPreferredType)
                return result
            }
    }

    /**
     * Contains parameter for navigating to OtpFragment
     *
     * @property otp otp session
     * @constructor Create Otp action
     */
    private data class OtpAction(val otp: OtpSession) : NavDirections {
        override val actionId: Int = R.id.action_kycIdentityFormFragment_to_otp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is always
                // stored as Parcelable. Both branches use the same key, so the destination reads
                // one key either way.
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringLookup.decoded("39561"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringLookup.decoded("39561"), this.otp as Serializable)
                } else {
                    // Reached only if OtpSession implements neither interface. Reading arguments
                    // then throws instead of returning a bundle without the session.
                    throw UnsupportedOperationException(OtpSession::class.java.name + StringLookup.decoded("39564"))
                }
                return result
            }
    }
}
