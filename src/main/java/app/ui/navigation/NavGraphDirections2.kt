/*
 * Exposes navigation actions as companion-object functions. Each returns the NavDirections built
 * by the MainNavDirections function of the same name, with every argument passed through
 * unchanged. No state is held here, so the functions can be called in any order, and each call
 * yields directions for the caller to hand to a navigation controller. Only the default values are
 * added: hideBottomBar and enableJavascript default to false, and the username of both login-PIN
 * actions defaults to a string fetched from StringDecoder by a numeric key.
 */
package app.ui.navigation

import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.strings.StringDecoder

/**
 * The private constructor stops the class from being created, so callers reach the functions
 * through the companion, for example NavGraphDirections2.actToHomeTopUpFragment().
 */
class NavGraphDirections2 private constructor() {
    companion object {
        fun actionGlobalToLoginPin(
            phone: String,
            username: String = StringDecoder.getDecodedStringCached("49958"),
        ): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

        fun actNavMainToHomeAllPromotionFragment(
            hideBottomBar: Boolean = false,
        ): NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actToNavLoginPinFragment(
            phone: String,
            username: String = StringDecoder.getDecodedStringCached("49957"),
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
         * showButton is a String, not a Boolean, and is forwarded as given without parsing.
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
