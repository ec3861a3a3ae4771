/*
 * Builds NavDirections objects for the login screens. The companion object is the only entry
 * point, since the outer class has a private constructor and the three nested direction classes
 * are private. Actions local to this graph either wrap a bare action id in ActionOnlyNavDirections
 * or use a private data class whose arguments getter packs its fields into a new Bundle. The
 * remaining factories pass straight through to MainNavDirections. Bundle keys and default argument
 * values come from StringLookup.getDecodedStringCached at the moment a Bundle or default is
 * needed.
 */
package app.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.di.MainNavDirections
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import app.strings.StringLookup
import java.io.Serializable

class LoginNavDirections private constructor() {
    /**
     * Equality and hashCode come from url alone, as it is the only constructor property.
     */
    private data class FirstRegisterTncDirections(
        val url: String,
    ) :
        NavDirections {
        override val actionId = R.id.actLoginPhoneToFirstRegisterTnc
        /**
         * This getter is computed on every read, so each access yields a fresh Bundle holding the
         * url under the looked-up key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("48300"), this.url)
                return result
            }
    }

    /**
     * The username default applies only when this class is built without one. The companion
     * factory always passes its own default, which is read under a different key.
     */
    private data class LoginPinDirections(
        val phone: String,
        val username: String = StringLookup.getDecodedStringCached("48375"),
    ) :
        NavDirections {
        override val actionId = R.id.actLoginphoneToLoginpin
        /**
         * Both values are stored as plain strings, phone first, under two separately looked-up
         * keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("48378"), this.phone)
                result.putString(StringLookup.getDecodedStringCached("48379"), this.username)
                return result
            }
    }

    private data class OtpDirections(
        val otp: OtpSession,
    ) :
        NavDirections {
        override val actionId = R.id.actUserToOtp
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests OtpSession's class rather than the instance, so the same branch
                // is taken on every call. If the type implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("48438"), this.otp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("48438"), this.otp as Serializable)
                } else {
                    // This is reached only when OtpSession implements neither interface. The
                    // message is the class name followed by a looked-up suffix. It is thrown when
                    // arguments is read, not when the directions object is built.
                    throw UnsupportedOperationException(
                        OtpSession::class.java.name + StringLookup.getDecodedStringCached("48441")
                    )
                }

                return result
            }
    }

    companion object {
        fun actHomeFragmentToHistoryNavigation(): NavDirections = MainNavDirections.actHomeFragmentToHistoryNavigation()
        fun actLoginPhoneToFirstRegisterTnc(url: String): NavDirections = FirstRegisterTncDirections(url)
        fun actLoginphoneToLoginpin(phone: String, username: String = StringLookup.getDecodedStringCached("48557")): NavDirections = LoginPinDirections(phone, username)
        /**
         * This action carries no arguments, so the bare action id is enough.
         */
        fun actLoginpinToRegisterform(): NavDirections = ActionOnlyNavDirections(R.id.actLoginpinToRegisterform)
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)
        fun actRegisteroRegisterFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.actRegisteroRegisterFormFragment)
        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()
        fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getDecodedStringCached("48558")): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)
        fun actToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String,
        ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

        fun actToTransactionDetail(url: String, product: String): NavDirections = MainNavDirections.actToTransactionDetail(url, product)
        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections = MainNavDirections.actToTransactionDetailAndPopToHome(url, product)
        /**
         * Nothing is checked here. Packing otp into a Bundle, and any exception from it, happens
         * later when arguments is read.
         */
        fun actUserToOtp(otp: OtpSession): NavDirections = OtpDirections(otp)
        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url, showButton, buttonTitle, buttonUrl)
        fun actionGlobalNewNavHomeFragment(): NavDirections = MainNavDirections.actionGlobalNewNavHomeFragment()
        fun actionGlobalToKycNavigation(): NavDirections = MainNavDirections.actionGlobalToKycNavigation()
        fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()
        /**
         * As with the other login pin factories, the username default is evaluated only when the
         * caller omits it, and each factory reads it under its own key.
         */
        fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getDecodedStringCached("48559")): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)
        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections = MainNavDirections.actionGlobalToProfileTncFragment(url, title)
    }
}
