/*
 * Builds the navigation requests that a login PIN screen hands to the navigation controller. Each
 * request carries an action id and an argument Bundle. The companion object is the only entry
 * point. Most of its factories forward to MainNavDirections. Three build private NavDirections
 * classes defined here, and one returns an ActionOnlyNavDirections with no arguments. Each
 * argument key is fetched from StringLookup by id, so the destination that reads the Bundle must
 * use the same looked-up key.
 */
package app.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor means no instances exist; callers use only the companion factories.
 */
class LoginPinFragmentDirections private constructor() {
    /**
     * Holds the reference number passed to the change-password destination under the key looked up
     * with id "48711".
     */
    private data class ActionLoginPinToChangePassword(val referenceNumber: String) : NavDirections {
        override val actionId: Int = R.id.actLoginPinFragmentToChangePasswordFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The getter runs on every access, so each read returns a fresh Bundle and
                // changing one does not affect later reads.
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("48711"), this.referenceNumber)
                return result
            }

        /**
         * Equality depends only on referenceNumber, and hashCode uses the same field, so two
         * directions with the same number compare equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLoginPinToChangePassword) return false
            if (referenceNumber != other.referenceNumber) return false
            return true
        }

        override fun hashCode(): Int {
            return referenceNumber.hashCode()
        }

        /**
         * Builds the text from the prefix looked up with id "48712", then the number and a closing
         * parenthesis.
         */
        override fun toString(): String {
            return StringLookup.getDecodedStringCached("48712") + referenceNumber + ")"
        }
    }

    /**
     * Holds the OTP session passed to the OTP destination for the actLoginPinFragmentToOtp action.
     */
    private data class ActLoginPinToOtp(val otp: OtpSession) : NavDirections {
        override val actionId: Int = R.id.actLoginPinFragmentToOtp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against the declared class OtpSession, not the runtime object, so
                // every instance takes the same branch. Parcelable is tested first, so a class
                // that implements both Parcelable and Serializable is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("48771"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("48771"), this.otp as Serializable)
                } else {
                    // If OtpSession is neither Parcelable nor Serializable, the exception is
                    // thrown when arguments is read, not when the direction is built.
                    throw UnsupportedOperationException(OtpSession::class.java.name + StringLookup.getDecodedStringCached("48774"))
                }
                return result
            }

        /**
         * Two directions are equal exactly when their sessions are equal by OtpSession.equals,
         * which matches the hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActLoginPinToOtp) return false
            if (otp != other.otp) return false
            return true
        }

        override fun hashCode(): Int {
            return otp.hashCode()
        }

        override fun toString(): String {
            return StringLookup.getDecodedStringCached("48775") + otp + ")"
        }
    }

    /**
     * Has the same shape as ActLoginPinToOtp but uses the actionNavLoginPinFragmentToOtp action id
     * and its own looked-up keys, "48809" for the argument and "48812" and "48813" for the texts.
     */
    private data class ActionNavLoginPinToOtp(val otp: OtpSession) : NavDirections {
        override val actionId: Int = R.id.actionNavLoginPinFragmentToOtp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("48809"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("48809"), this.otp as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpSession::class.java.name + StringLookup.getDecodedStringCached("48812"))
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavLoginPinToOtp) return false
            if (otp != other.otp) return false
            return true
        }

        override fun hashCode(): Int {
            return otp.hashCode()
        }

        override fun toString(): String {
            return StringLookup.getDecodedStringCached("48813") + otp + ")"
        }
    }

    /**
     * The factories return NavDirections, so callers never see which class built the request.
     */
    companion object {
        fun actHomeFragmentToHistoryNavigation(): NavDirections = MainNavDirections.actHomeFragmentToHistoryNavigation()

        /**
         * When username is omitted, it defaults to the string looked up with id "48875".
         */
        fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getDecodedStringCached("48875")): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)

        /**
         * This factory and the two OTP factories are the only ones that build the private classes
         * above.
         */
        fun actLoginPinFragmentToChangePasswordFragment(referenceNumber: String): NavDirections = ActionLoginPinToChangePassword(referenceNumber)

        fun actionNavLoginPinFragmentToOtp(otp: OtpSession): NavDirections = ActionNavLoginPinToOtp(otp)

        /**
         * The default username here comes from id "48876", a different lookup from the one
         * actToNavLoginPinFragment uses.
         */
        fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getDecodedStringCached("48876")): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

        fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()

        fun actToTransactionDetail(url: String, product: String): NavDirections = MainNavDirections.actToTransactionDetail(url, product)

        fun actionGlobalToKycNavigation(): NavDirections = MainNavDirections.actionGlobalToKycNavigation()

        fun actionGlobalNewNavHomeFragment(): NavDirections = MainNavDirections.actionGlobalNewNavHomeFragment()

        fun actLoginPinFragmentToOtp(otp: OtpSession): NavDirections = ActLoginPinToOtp(otp)

        /**
         * This direction carries only the action id, so its arguments Bundle is empty.
         */
        fun actLoginPinFragmentToLoginPhoneFragment(): NavDirections = ActionOnlyNavDirections(R.id.actLoginPinFragmentToLoginPhoneFragment)

        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

        /**
         * hideBottomBar defaults to false when omitted.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections = MainNavDirections.actionGlobalToProfileTncFragment(url, title)

        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections = MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        /**
         * enableJavascript defaults to false unless the caller passes true.
         */
        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false
        ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        /**
         * All six strings are forwarded in this order. showButton is passed as a String, not a
         * Boolean.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String
        ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url, showButton,
                buttonTitle, buttonUrl)
    }
}
