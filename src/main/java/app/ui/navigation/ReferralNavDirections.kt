/*
 * Builds NavDirections for navigation. Most factories in the companion forward to
 * NavHomeDirections. The referral help route is built here by a private data class that puts the
 * referral code into a Bundle under a key looked up at runtime. The private constructor leaves the
 * companion as the only entry point.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.NavHomeDirections
import app.di.R
import app.strings.StringLookup

class ReferralNavDirections private constructor() {
    /**
     * Private, so the companion factory is the only way to create it; as a data class, two actions
     * with the same code compare equal.
     */
    private data class ReferralHelpAction(
        val referralCode: String,
    ) : NavDirections {
        /**
         * A fixed graph action id, the same for every referral code.
         */
        override val actionId: Int = R.id.actNavProfileReferralCodeFragmentToNavProfileReferralCodeHelpFragment

        /**
         * A getter, so each read builds a new Bundle and changes to one returned Bundle never
         * reach later ones.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The key comes from StringLookup at call time rather than from a literal.
                putString(StringLookup.lookup("49501"), this@ReferralHelpAction.referralCode)
            }

        /**
         * A looked-up prefix, then the code, then a closing parenthesis.
         */
        override fun toString(): String {
            return StringLookup.lookup("49502") + referralCode + ")"
        }
    }

    companion object {
        fun actHomeFragmentToHistoryNavigation(): NavDirections =
            NavHomeDirections.actHomeFragmentToHistoryNavigation()

        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean =
                false): NavDirections =
                NavHomeDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        /**
         * This is the only factory here that does not delegate to NavHomeDirections; it wraps the
         * code in the private action above.
         */
        fun actNavProfileReferralCodeFragmentToNavProfileReferralCodeHelpFragment(referralCode: String): NavDirections =
            ReferralNavDirections.ReferralHelpAction(referralCode)

        fun actToHomeTopUpFragment(): NavDirections =
            NavHomeDirections.actToHomeTopUpFragment()

        /**
         * Kotlin evaluates a default argument on every call that omits it, so the lookup runs each
         * time no username is passed.
         */
        fun actToNavLoginPinFragment(phone: String, username: String =
                StringLookup.lookup("49568")): NavDirections = NavHomeDirections.actToNavLoginPinFragment(phone,
                username)

        fun actToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String,
        ): NavDirections = NavHomeDirections.actToNewRegisterPinFragment(name, email, referralCode)

        fun actToTransactionDetail(url: String, product: String): NavDirections =
            NavHomeDirections.actToTransactionDetail(url, product)

        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
            NavHomeDirections.actToTransactionDetailAndPopToHome(url, product)

        /**
         * JavaScript stays off unless the caller passes true.
         */
        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections =
            NavHomeDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections =
            NavHomeDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url, showButton,
                buttonTitle, buttonUrl)

        fun actionGlobalNewNavHomeFragment(): NavDirections =
            NavHomeDirections.actionGlobalNewNavHomeFragment()

        fun actionGlobalToKycNavigation(): NavDirections =
            NavHomeDirections.actionGlobalToKycNavigation()

        fun actionGlobalToLoginPhone(): NavDirections = NavHomeDirections.actionGlobalToLoginPhone()

        /**
         * Same shape as actToNavLoginPinFragment, but it uses its own lookup key for the default
         * username.
         */
        fun actionGlobalToLoginPin(phone: String, username: String =
                StringLookup.lookup("49569")): NavDirections = NavHomeDirections.actionGlobalToLoginPin(phone,
                username)

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
            NavHomeDirections.actionGlobalToProfileTncFragment(url, title)
    }
}
