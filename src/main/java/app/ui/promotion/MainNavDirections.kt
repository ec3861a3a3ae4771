package app.ui.promotion

import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances. Every function forwards its arguments unchanged to
 * app.MainNavDirections and returns that result.
 */
public class MainNavDirections private constructor() {
    public companion object {
        public fun actToHomeTopUpFragment(): NavDirections = app.MainNavDirections.actToHomeTopUpFragment()

        /**
         * The default false matches HideBottomBarArgs, so leaving the flag out gives the same
         * value the args class assumes.
         */
        public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
                app.MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        public fun actHomeFragmentToHistoryNavigation(): NavDirections = app.MainNavDirections.actHomeFragmentToHistoryNavigation()

        public fun actToTransactionDetail(url: String, product: String): NavDirections = app.MainNavDirections.actToTransactionDetail(url, product)

        public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
                app.MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        public fun actionGlobalToKycNavigation(): NavDirections = app.MainNavDirections.actionGlobalToKycNavigation()

        public fun actionGlobalNewNavHomeFragment(): NavDirections = app.MainNavDirections.actionGlobalNewNavHomeFragment()

        /**
         * showButton is a String here, unlike the Boolean flags on other actions. All six values
         * pass through without conversion.
         */
        public fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections = app.MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id,
                title, url, showButton, buttonTitle, buttonUrl)

        public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
                app.MainNavDirections.actionGlobalToProfileTncFragment(url, title)

        /**
         * Callers must pass true explicitly for JavaScript to be enabled. Omitting it forwards
         * false.
         */
        public fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections = app.MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
                enableJavascript)

        public fun actionGlobalToLoginPhone(): NavDirections = app.MainNavDirections.actionGlobalToLoginPhone()

        public fun actToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String,
        ): NavDirections = app.MainNavDirections.actToNewRegisterPinFragment(name, email,
                referralCode)

        /**
         * The username default comes from the string lookup. This function and
         * actToNavLoginPinFragment use different lookup keys for that default.
         */
        public fun actionGlobalToLoginPin(
            phone: String,
            username: String = app.strings.StringLookup.getDecodedStringCached("49835"),
        ): NavDirections = app.MainNavDirections.actionGlobalToLoginPin(phone, username)

        public fun actToNavLoginPinFragment(phone: String, username: String =
                app.strings.StringLookup.getDecodedStringCached("49834")): NavDirections =
                app.MainNavDirections.actToNavLoginPinFragment(phone, username)
    }
}
