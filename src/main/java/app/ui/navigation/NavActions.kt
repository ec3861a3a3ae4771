/*
 * Builds NavDirections for the app's navigation graphs from one place, so callers never touch the
 * generated direction classes. The private constructor leaves the companion object as the only
 * entry point. Most functions forward their arguments unchanged to MainNavDirections. The
 * change-PIN-to-login-PIN action instead returns a private NavDirections that packs phone and
 * username into a Bundle. Default usernames and Bundle keys are looked up through StringDecoder's
 * cache.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.strings.StringDecoder

/***
 * Provides actions of the navigation graphs.
 */
@Suppress("FunctionName")
class NavActions private constructor() {

    /**
     * Directions from the change-PIN screen to the login PIN screen.
     */
    private data class ChangePinDirections(
        val phone: String, val username: String = StringDecoder.getDecodedStringCached("50621")
    ) : NavDirections {
        /**
         * Navigating with this id needs that action to be reachable from the current destination
         * in the graph.
         */
        override val actionId = R.id.actionProfileChangePinFragmentToNavLoginPinFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes to a returned
                // Bundle never reach later reads.
                val result = Bundle()
                // This key and the next must match the argument names the login PIN destination
                // reads, or the values arrive missing.
                result.putString(StringDecoder.getDecodedStringCached("50624"), this.phone)
                result.putString(StringDecoder.getDecodedStringCached("50625"), this.username)
                return result
            }

        /**
         * Equality depends only on phone and username, because actionId is the same for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangePinDirections) return false

            if (phone != other.phone) return false
            if (username != other.username) return false

            return true
        }

        override fun hashCode(): Int {
            // Multiplying by 31 mixes the two hashes in order: a phone hash of 2 and a username
            // hash of 5 give 31*2+5 = 67. It stays consistent with equals.
            var result = phone.hashCode()
            result = 31 * result + username.hashCode()
            return result
        }

        override fun toString(): String {
            // The decoded prefix and separator wrap the phone and username, and a literal ")"
            // closes the text.
            return StringDecoder.getDecodedStringCached("50626") + phone +
                StringDecoder.getDecodedStringCached("50627") + username + ")"
        }
    }

    companion object {
        fun actionGlobalNewNavHomeFragment() = MainNavDirections.actionGlobalNewNavHomeFragment()

        fun actHomeFragmentToHistoryNavigation() =
            MainNavDirections.actHomeFragmentToHistoryNavigation()

        fun actionGlobalToKycNavigation() = MainNavDirections.actionGlobalToKycNavigation()

        /**
         * When no username is passed, a cached decoded value is used instead.
         */
        fun actToNavLoginPinFragment(
            phone: String, username: String = StringDecoder.getDecodedStringCached("50709")
        ) = MainNavDirections.actToNavLoginPinFragment(phone, username)

        /**
         * The return type is declared as NavDirections so the private ChangePinDirections type
         * stays hidden from callers.
         */
        fun actionProfileChangePinFragmentToNavLoginPinFragment(
            phone: String, username: String = StringDecoder.getDecodedStringCached("50711")
        ): NavDirections = ChangePinDirections(
            phone = phone, username = username
        )

        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String
        ) = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
            id, title, url, showButton, buttonTitle, buttonUrl
        )

        fun actionGlobalToProfileTncFragment(
            url: String, title: String
        ) = MainNavDirections.actionGlobalToProfileTncFragment(url, title)

        fun actionGlobalToLoginPin(
            phone: String, username: String = StringDecoder.getDecodedStringCached("50710")
        ) = MainNavDirections.actionGlobalToLoginPin(phone, username)

        /**
         * JavaScript stays off unless the caller passes true.
         */
        fun actionGlobalGeneralWebviewFragment(
            url: String, title: String, enableJavascript: Boolean = false
        ) = MainNavDirections.actionGlobalGeneralWebviewFragment(
            url, title, enableJavascript
        )

        fun actionGlobalToLoginPhone() = MainNavDirections.actionGlobalToLoginPhone()

        fun actToHomeTopUpFragment() = MainNavDirections.actToHomeTopUpFragment()

        /**
         * The bottom bar stays visible unless the caller passes true.
         */
        fun actNavMainToHomeAllPromotionFragment(
            hideBottomBar: Boolean = false
        ) = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actToTransactionDetailAndPopToHome(
            url: String,
            product: String,
        ) = MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        fun actToTransactionDetail(
            url: String,
            product: String
        ) = MainNavDirections.actToTransactionDetail(url, product)

        fun actToNewRegisterPinFragment(
                name: String,
                email: String,
                referralCode: String,
            ) = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

    }

}
