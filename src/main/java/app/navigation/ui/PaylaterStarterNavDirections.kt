/*
 * Produces NavDirections for moves away from the paylater starter screen. Two actions carry no
 * arguments and are wrapped in ActionOnlyNavDirections. One passes a url through a private data
 * class that writes it into a Bundle, and one is taken over unchanged from BillerNavDirections.
 */
package app.navigation.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections
import app.di.R
import app.strings.StringLookup

class PaylaterStarterNavDirections private constructor() {
    /**
     * Private so callers see it only as the NavDirections returned by its companion factory.
     */
    private data class PaylaterStarterToRegisterWebview(
        val url: String
    ) : NavDirections {
        override val actionId = R.id.action_paylaterStarter_to_navPaylaterRegisterWebviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on each read, holding only the url under the looked-up
                // key.
                result.putString(StringLookup.getDecodedStringCached("41813"), this.url)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is PaylaterStarterToRegisterWebview) {
                return false
            }
            if (url != other.url) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Hashing only url keeps hashCode consistent with equals.
            return url.hashCode()
        }

        override fun toString(): String {
            return StringLookup.getDecodedStringCached("41814") + url + ")"
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies just the action id and an empty arguments Bundle.
         */
        fun actPaylaterStarterToNavPaylaterHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.act_paylaterStarter_to_navPaylaterHomeFragment)

        fun actToNavBillerWebViewFragment() =
            BillerNavDirections.actToNavBillerWebViewFragment()

        /**
         * The url is passed straight through to the data class with no checking.
         */
        fun actionPaylaterStarterToNavPaylaterRegisterWebviewFragment(url: String): NavDirections = PaylaterStarterToRegisterWebview(url)

        fun actionPaylaterStarterToPaylaterLandingAdvertisementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paylaterStarter_to_paylaterLandingAdvertisementFragment)
    }
}
