/*
 * Builds the navigation actions for the auth screens as NavDirections objects, which callers hand
 * to a navigation controller. Most factory methods in the companion object pass their arguments
 * straight to MainNavDirections and return its result. Two actions that start from the register
 * re-PIN screen are built here instead, by private data classes. Each pairs a fixed action id with
 * a Bundle whose keys are looked up through StringDecoder by numeric identifiers.
 */
package app.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.strings.StringDecoder

/**
 * The private constructor blocks instances, so callers reach everything through the companion
 * object.
 */
class AuthNavDirections private constructor() {
    /**
     * As a data class, two instances with the same name, email and referral code are equal and
     * hash alike.
     */
    private data class RegisterRePinToPinDirections(
        public val name: String,
        public val email: String,
        public val referralCode: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actNewRegisterRePinFragmentToNewRegisterPinFragment

        /**
         * Each read builds a fresh Bundle, so changes a caller makes to one result never reach the
         * next.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key strings come from StringDecoder at read time, so the destination must
                // read its arguments under the same decoded keys.
                result.putString(StringDecoder.getDecodedStringCached("47652"), this.name)
                result.putString(StringDecoder.getDecodedStringCached("47653"), this.email)
                result.putString(StringDecoder.getDecodedStringCached("47654"), this.referralCode)
                return result
            }
    }

    /**
     * Same pattern as the PIN directions, carrying a username and password to the success screen.
     */
    private data class RegisterRePinToSuccessDirections(
        public val username: String,
        public val password: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actNewRegisterRePinFragmentToNewSuccessRegisterFragment

        /**
         * Like the PIN directions, this getter builds a new Bundle on each access, holding the two
         * fields under decoded keys.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("47737"), this.username)
                result.putString(StringDecoder.getDecodedStringCached("47738"), this.password)
                return result
            }
    }

    /**
     * Only the two re-PIN actions use the local classes; every other method returns what
     * MainNavDirections builds.
     */
    companion object {
        public fun actionGlobalNewNavHomeFragment(): NavDirections =
                MainNavDirections.actionGlobalNewNavHomeFragment()

        /**
         * Leaving out hideBottomBar passes false.
         */
        public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections
                = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        /**
         * JavaScript stays off unless the caller passes true for enableJavascript.
         */
        public fun actionGlobalGeneralWebviewFragment(url: String, title: String,
                enableJavascript: Boolean = false): NavDirections =
                MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        public fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String):
                NavDirections =
                MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

        public fun actToHomeTopUpFragment(): NavDirections =
                MainNavDirections.actToHomeTopUpFragment()

        public fun actToTransactionDetail(url: String, product: String): NavDirections =
                MainNavDirections.actToTransactionDetail(url, product)

        public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections
                =
                MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        /**
         * The six strings are passed through in the same order, so swapping two arguments at a
         * call site would go unnoticed.
         */
        public fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String
        ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
                id,
                title,
                url,
                showButton,
                buttonTitle,
                buttonUrl
        )

        public fun actionGlobalToKycNavigation(): NavDirections =
                MainNavDirections.actionGlobalToKycNavigation()

        public fun actHomeFragmentToHistoryNavigation(): NavDirections =
                MainNavDirections.actHomeFragmentToHistoryNavigation()

        public fun actionGlobalToLoginPhone(): NavDirections =
                MainNavDirections.actionGlobalToLoginPhone()

        /**
         * When username is omitted, the default is fetched from StringDecoder on each such call.
         */
        public fun actToNavLoginPinFragment(phone: String,
                username: String = StringDecoder.getDecodedStringCached("47787")): NavDirections =
                MainNavDirections.actToNavLoginPinFragment(phone, username)

        public fun actionGlobalToLoginPin(phone: String, username: String =
                StringDecoder.getDecodedStringCached("47788")): NavDirections =
                MainNavDirections.actionGlobalToLoginPin(phone, username)

        public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
                MainNavDirections.actionGlobalToProfileTncFragment(url, title)

        /**
         * Builds its directions here rather than delegating, so its action id and argument keys
         * come from this file.
         */
        public fun actNewRegisterRePinFragmentToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String
        ): NavDirections = RegisterRePinToPinDirections(name, email, referralCode)

        /**
         *  id="@+id/actNewRegisterRePinFragmentToNewSuccessRegisterFragment"
         */
        public fun actNewRegisterRePinFragmentToNewSuccessRegisterFragment(username: String,
                password: String): NavDirections =
                RegisterRePinToSuccessDirections(username, password)
    }
}
