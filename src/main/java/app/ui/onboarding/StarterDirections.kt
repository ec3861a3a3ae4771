/*
 * Collects the navigation actions used from the starter screen as factories that return
 * NavDirections. Most of them delegate straight to MainNavDirections. Two wrap a bare action id in
 * ActionOnlyNavDirections. The terms-and-conditions action is built locally so that it can carry a
 * URL in its argument Bundle. A NavController given one of these values reads its actionId and
 * arguments.
 */
package app.ui.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.strings.StringLookup

/**
 * The private constructor means this class serves only as a holder for its companion's factory
 * functions.
 */
class StarterDirections private constructor() {
    /**
     * Because this is a data class, equals and hashCode depend on url alone.
     */
    private data class FirstRegisterTncAction(val url: String) : NavDirections {
        override val actionId: Int = R.id.actStarterToFirstRegistertnc

        /**
         * Each read builds a new Bundle with url stored under a key looked up from StringLookup.
         * The destination must read its argument under that same key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("51182"), this.url)
                return result
            }

        /**
         * Replaces the generated data-class text with a StringLookup prefix, then url, then a
         * closing parenthesis.
         */
        override fun toString(): String {
            return StringLookup.getDecodedStringCached("51183") + url + ")"
        }
    }

    companion object {
        /**
         * Passes only an action id, so the destination receives no arguments.
         */
        fun actStarterFragmentToNewHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actStarterFragmentToNewHomeFragment)

        fun actHomeFragmentToHistoryNavigation(): NavDirections = MainNavDirections.actHomeFragmentToHistoryNavigation()

        fun actStarterToBoarding(): NavDirections = ActionOnlyNavDirections(R.id.actStarterToBoarding)

        fun actionGlobalToKycNavigation(): NavDirections = MainNavDirections.actionGlobalToKycNavigation()

        /**
         * All six values pass through in the same order, and showButton stays a String instead of
         * a Boolean.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id,
            title, url, showButton, buttonTitle, buttonUrl)

        fun actToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String,
        ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

        fun actToTransactionDetail(url: String, product: String): NavDirections =
            MainNavDirections.actToTransactionDetail(url, product)

        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
            MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        /**
         * If username is omitted, it defaults to a StringLookup string. actToNavLoginPinFragment
         * below draws its default from a different key.
         */
        fun actionGlobalToLoginPin(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("51309"),
        ): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

        fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()

        fun actionGlobalNewNavHomeFragment(): NavDirections = MainNavDirections.actionGlobalNewNavHomeFragment()

        fun actToNavLoginPinFragment(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("51308"),
        ): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)

        /**
         * hideBottomBar is false unless the caller sets it.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
            MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        /**
         * JavaScript stays disabled unless the caller passes true.
         */
        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        /**
         * This is the only factory that returns the local FirstRegisterTncAction, so the URL
         * argument is packed by that class rather than by MainNavDirections.
         */
        fun actStarterToFirstRegistertnc(url: String): NavDirections = FirstRegisterTncAction(url)

        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

        fun actionGlobalToProfileTncFragment(
            url: String,
            title: String,
        ): NavDirections = MainNavDirections.actionGlobalToProfileTncFragment(url, title)
    }
}
