/*
 * Supplies NavDirections factories for navigation actions used around the auth and registration
 * screens. Most factories pass their arguments straight to MainNavDirections and return its
 * result. The register-form action is built here as an ActionOnlyNavDirections. The
 * PIN-to-repeat-PIN action is a private NewRegisterPinDirections that packs four strings into a
 * Bundle. Bundle keys and default usernames come from StringLookup.getDecodedStringCached rather
 * than literals.
 */
package app.ui.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.R
import app.di.MainNavDirections

/**
 * The private constructor leaves the companion object as the only entry point, and no state is
 * kept, so each factory returns a fresh NavDirections per call.
 */
class AuthNavDirections2 private constructor() {
    companion object {
        fun actNavMainToHomeAllPromotionFragment(
            hideBottomBar: Boolean = false
        ): NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actHomeFragmentToHistoryNavigation(): NavDirections = MainNavDirections.actHomeFragmentToHistoryNavigation()

        /**
         * Built here rather than through MainNavDirections, so the argument keys come from
         * NewRegisterPinDirections.arguments; putString stores all four values as given, empty
         * strings included.
         */
        fun actNewRegisterPinFragmentToNewRegisterRePinFragment(
            pin: String,
            name: String,
            email: String,
            referralCode: String
        ): NavDirections = NewRegisterPinDirections(
            pin = pin,
            name = name,
            email = email,
            referralCode = referralCode
        )

        /**
         * Only the action id from R is set, so this action carries no arguments.
         */
        fun actNewRegisterPinFragmentToRegisterFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actNewRegisterPinFragmentToRegisterFormFragment)

        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

        /**
         * When username is omitted, the default lookup runs on every call, since Kotlin evaluates
         * default arguments per call; actionGlobalToLoginPin uses a separate lookup id for its
         * default.
         */
        fun actToNavLoginPinFragment(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("48108")
        ): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)

        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String): NavDirections =
            MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

        fun actToTransactionDetail(url: String, product: String): NavDirections =
            MainNavDirections.actToTransactionDetail(url, product)

        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
            MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false
        ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        /**
         * showButton is a String, not a Boolean, and all six same-typed values are forwarded by
         * position, so swapped arguments still compile.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String
        ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
            id, title, url, showButton, buttonTitle, buttonUrl
        )

        fun actionGlobalNewNavHomeFragment(): NavDirections = MainNavDirections.actionGlobalNewNavHomeFragment()

        fun actionGlobalToKycNavigation(): NavDirections = MainNavDirections.actionGlobalToKycNavigation()

        fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()

        fun actionGlobalToLoginPin(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("48109")
        ): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
            MainNavDirections.actionGlobalToProfileTncFragment(url, title)
    }

    /**
     * Being a data class, two instances with equal pin, name, email and referralCode compare
     * equal.
     */
    private data class NewRegisterPinDirections(
        val pin: String,
        val name: String,
        val email: String,
        val referralCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.actNewRegisterPinFragmentToNewRegisterRePinFragment

        /**
         * Builds a new Bundle on every read; a reader must use the same lookup ids, 48066 to
         * 48069, to get the values back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("48066"), this.pin)
                result.putString(StringLookup.getDecodedStringCached("48067"), this.name)
                result.putString(StringLookup.getDecodedStringCached("48068"), this.email)
                result.putString(StringLookup.getDecodedStringCached("48069"), this.referralCode)
                return result
            }

        /**
         * Joins four looked-up labels with the field values and a closing parenthesis; with pin
         * "1234", that text appears verbatim after the first label.
         */
        override fun toString(): String =
            StringLookup.getDecodedStringCached("48070") + pin +
                    StringLookup.getDecodedStringCached("48071") + name +
                    StringLookup.getDecodedStringCached("48072") + email +
                    StringLookup.getDecodedStringCached("48073") + referralCode +
                    ")"
    }
}
