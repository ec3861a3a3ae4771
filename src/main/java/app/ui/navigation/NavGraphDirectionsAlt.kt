/*
 * Provides navigation actions as companion-object functions, each returning the NavDirections that
 * the same-named MainNavDirections function builds from the unchanged arguments. Nothing is stored
 * between calls, so callers may use the functions in any order and pass the result to a navigation
 * controller. Defaults are the only logic added: hideBottomBar and enableJavascript fall back to
 * false, and both login-PIN actions take their default username from StringDecoder, looked up by a
 * numeric key.
 */
package app.ui.navigation

import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.strings.StringDecoder

/**
 * The constructor is private, so the class is never instantiated and its functions are called
 * through the companion, as in NavGraphDirectionsAlt.actionGlobalToLoginPhone().
 */
class NavGraphDirectionsAlt private constructor() {
    companion object {
        fun actionGlobalToLoginPin(
            phone: String,
            username: String = StringDecoder.getDecodedStringCached("48932"),
        ): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

        fun actNavMainToHomeAllPromotionFragment(
            hideBottomBar: Boolean = false,
        ): NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actToNavLoginPinFragment(
            phone: String,
            username: String = StringDecoder.getDecodedStringCached("48931"),
        ): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)

        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
            enableJavascript)

        fun actHomeFragmentToHistoryNavigation(): NavDirections =
            MainNavDirections.actHomeFragmentToHistoryNavigation()

        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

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
         * showButton arrives as a String rather than a Boolean and is handed on unchanged, with no
         * conversion here.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections =
            MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url, showButton,
                buttonTitle, buttonUrl)

        fun actionGlobalNewNavHomeFragment(): NavDirections =
            MainNavDirections.actionGlobalNewNavHomeFragment()

        fun actionGlobalToKycNavigation(): NavDirections =
            MainNavDirections.actionGlobalToKycNavigation()

        fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
            MainNavDirections.actionGlobalToProfileTncFragment(url, title)
    }
}
