/*
 * Gives screens one place to build NavDirections for the main navigation graph, covering top-up,
 * promotions, history, transaction detail, KYC, home, promotion info, terms, web views, login and
 * PIN registration. Callers pass the result to a NavController. Defaults declared here are filled
 * in before forwarding, so each forwarded call passes every argument explicitly.
 */
package app.ui.promotion

import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances. Every function forwards its arguments unchanged to
 * app.di.MainNavDirections and returns that result.
 */
public class MainNavDirections private constructor() {
    public companion object {
        public fun actToHomeTopUpFragment(): NavDirections = app.di.MainNavDirections.actToHomeTopUpFragment()

        /**
         * Defaults to false, the same default HideBottomBarArgs uses when the key is absent.
         */
        public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
                app.di.MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        public fun actHomeFragmentToHistoryNavigation(): NavDirections = app.di.MainNavDirections.actHomeFragmentToHistoryNavigation()

        public fun actToTransactionDetail(url: String, product: String): NavDirections = app.di.MainNavDirections.actToTransactionDetail(url, product)

        /**
         * Takes the same url and product as actToTransactionDetail; only the target action
         * differs.
         */
        public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
                app.di.MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        public fun actionGlobalToKycNavigation(): NavDirections = app.di.MainNavDirections.actionGlobalToKycNavigation()

        public fun actionGlobalNewNavHomeFragment(): NavDirections = app.di.MainNavDirections.actionGlobalNewNavHomeFragment()

        /**
         * showButton is a String, not a Boolean, and is forwarded unchanged along with the other
         * five strings.
         */
        public fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections = app.di.MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id,
                title, url, showButton, buttonTitle, buttonUrl)

        public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
                app.di.MainNavDirections.actionGlobalToProfileTncFragment(url, title)

        /**
         * enableJavascript stays false unless the caller passes true.
         */
        public fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections = app.di.MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
                enableJavascript)

        public fun actionGlobalToLoginPhone(): NavDirections = app.di.MainNavDirections.actionGlobalToLoginPhone()

        public fun actToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String,
        ): NavDirections = app.di.MainNavDirections.actToNewRegisterPinFragment(name, email,
                referralCode)

        /**
         * The username default is looked up through StringLookup on each call that omits it, not
         * once.
         */
        public fun actionGlobalToLoginPin(
            phone: String,
            username: String = app.strings.StringLookup.getDecodedStringCached("49835"),
        ): NavDirections = app.di.MainNavDirections.actionGlobalToLoginPin(phone, username)

        /**
         * Same shape as actionGlobalToLoginPin, but with its own default lookup id and target
         * action.
         */
        public fun actToNavLoginPinFragment(phone: String, username: String =
                app.strings.StringLookup.getDecodedStringCached("49834")): NavDirections =
                app.di.MainNavDirections.actToNavLoginPinFragment(phone, username)
    }
}
