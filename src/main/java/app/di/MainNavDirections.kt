/*
 * Builds the NavDirections for the main graph's global actions. Actions without arguments use
 * ActionOnlyNavDirections, which carries only the action id. Actions with arguments use the
 * private Action class, which pairs the id with a map from argument key to value and turns that
 * map into a Bundle only when arguments is read. Every key is looked up from a numeric code
 * through StringLookup, so builders that share a code write the same key.
 */
package app.di

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringLookup

/**
 * Global actions of the main nav graph. Each argument goes under the key that its destination's
 * Args class reads in fromBundle.
 */
class MainNavDirections private constructor() {

    /**
     * As a data class, two Actions with the same id and equal argument maps compare equal. The
     * values here are Strings and Booleans, which bundleOf accepts.
     */
    private data class Action(override val actionId: Int, val args: Map<String, Any?>) : NavDirections {
        /**
         * The spread passes each map pair to bundleOf's vararg as one Bundle entry. The bundle is
         * built again on every read.
         */
        override val arguments get() = bundleOf(*args.toList().toTypedArray())
    }

    companion object {
        /**
         * Resolves an argument key from its code through StringLookup's cached lookup. The same
         * code always yields the same key, which is how the two transaction-detail builders and
         * the two login-PIN builders share their keys.
         */
        private fun key(code: String) = StringLookup.getDecodedStringCached(code)

        fun actHomeFragmentToHistoryNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.actHomeFragmentToHistoryNavigation)

        fun actionGlobalToLoginPhone(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalToLoginPhone)

        fun actionGlobalNewNavHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalNewNavHomeFragment)

        fun actionGlobalToKycNavigation(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalToKycNavigation)

        fun actToHomeTopUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.actToHomeTopUpFragment)

        /**
         * enableJavascript defaults to false but is always written to the bundle, next to url and
         * title.
         */
        fun actionGlobalGeneralWebviewFragment(url: String, title: String, enableJavascript: Boolean = false): NavDirections =
            Action(R.id.actionGlobalGeneralWebviewFragment,
                mapOf(key("50585") to url, key("50586") to enableJavascript, key("50587") to title))

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
            Action(R.id.actionGlobalToProfileTncFragment, mapOf(key("51535") to url, key("51536") to title))

        fun actToTransactionDetail(url: String, product: String): NavDirections =
            Action(R.id.actToTransactionDetail, mapOf(key("23123") to url, key("23124") to product))

        /**
         * Same two arguments under the same keys as actToTransactionDetail. Only the action id
         * differs, and with it what the graph does on that action.
         */
        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
            Action(R.id.actToTransactionDetailAndPopToHome, mapOf(key("23123") to url, key("23124") to product))

        /**
         * When no username is passed, the default is itself a looked-up string.
         */
        fun actToNavLoginPinFragment(phone: String, username: String = key("48595")): NavDirections =
            Action(R.id.actToNavLoginPinFragment, mapOf(key("48592") to phone, key("48593") to username))

        fun actionGlobalToLoginPin(phone: String, username: String = key("48595")): NavDirections =
            Action(R.id.actionGlobalToLoginPin, mapOf(key("48592") to phone, key("48593") to username))

        /**
         * Same as actionGlobalToLoginPin called with only the phone, so username takes that
         * method's default.
         */
        fun actionGlobalToLoginPinDefault(phone: String): NavDirections = actionGlobalToLoginPin(phone)

        /**
         * All six values are strings, showButton included. They go under six consecutive codes in
         * parameter order.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String, title: String, url: String, showButton: String, buttonTitle: String, buttonUrl: String
        ): NavDirections = Action(R.id.actionGlobalHomePromotionInfoItemFragment, mapOf(
            key("49613") to id, key("49614") to title, key("49615") to url,
            key("49616") to showButton, key("49617") to buttonTitle, key("49618") to buttonUrl))

        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String): NavDirections =
            Action(R.id.actToNewRegisterPinFragment,
                mapOf(key("47911") to name, key("47912") to email, key("47913") to referralCode))

        /**
         * hideBottomBar is written even when false, so the destination always finds the key.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
            Action(R.id.actNavMainToHomeAllPromotionFragment, mapOf(key("48799") to hideBottomBar))
    }
}
