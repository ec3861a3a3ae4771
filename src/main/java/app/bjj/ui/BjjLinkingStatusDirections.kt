/*
 * Supplies the navigation step from a linking-success screen to a linking landing page, carrying
 * an account name and a balance. The companion factory exposes only the NavDirections interface
 * over a private data class.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R

/**
 * The private constructor means no instances exist; only the companion factory is used.
 */
class BjjLinkingStatusDirections private constructor() {
    private data class ActionBjjLinkingStatusSuccessFragmentToBjjLinkingLandingPageFragment(
        val accountName: String,
        val accountBalance: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_bjjLinkingStatusSuccessFragment_to_bjjLinkingLandingPageFragment

        /**
         * Both values go in as strings, so the balance arrives exactly as the caller formatted it.
         * A new Bundle is built on each access.
         */
        override val arguments : Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("30093"), this.accountName)
                result.putString(StringDecoder.getDecodedStringCached("30094"), this.accountBalance)
                return result
            }
        /**
         * Decoded fragments are joined with the two field values and closed with a parenthesis.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("30095") +
                accountName + StringDecoder.getDecodedStringCached("30096") +
                accountBalance +
                ")"
    }

    companion object {
        fun actionBjjLinkingStatusSuccessFragmentToBjjLinkingLandingPageFragment(
            accountName: String,
            accountBalance: String
        ): NavDirections = ActionBjjLinkingStatusSuccessFragmentToBjjLinkingLandingPageFragment(
            accountName = accountName,
            accountBalance = accountBalance
        )
    }
}
