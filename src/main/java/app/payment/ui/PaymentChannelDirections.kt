/*
 * Produces NavDirections for the exits from the payment channel confirmation screen. Three exits
 * carry no arguments and are plain ActionOnlyNavDirections. The partner web view exit wraps url,
 * title and ready flag in a private data class, whose actionId and arguments the navigation
 * library reads when navigating.
 */
package app.payment.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringLookup

class PaymentChannelConfirmationFragmentDirections private constructor() {
    private data class PartnerWebViewAction(
        val url: String,
        val title: String,
        val isReady: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentChannelConfirmationFragment_to_partnerWebViewFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // Each read of arguments builds a new Bundle, and the three keys are looked up
                    // from StringLookup by id, so they must match what the web view destination
                    // reads.
                    putString(StringLookup.getDecodedStringCached("45612"), url)
                    putString(StringLookup.getDecodedStringCached("45613"), title)
                    putBoolean(StringLookup.getDecodedStringCached("45614"), isReady)
                }

        /**
         * Replaces the data class default text: looked-up separators come before each field, and a
         * literal parenthesis closes the string.
         */
        override fun toString(): String =
            StringLookup.getDecodedStringCached("45615") + url + StringLookup.getDecodedStringCached("45616") + title +
                StringLookup.getDecodedStringCached("45617") + isReady + ")"
    }

    companion object {
        fun actionPaymentChannelConfirmationFragmentToHomeTopUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentChannelConfirmationFragment_to_homeTopUpFragment)

        fun actionPaymentChannelConfirmationFragmentToNavLoginPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentChannelConfirmationFragment_to_navLoginPhoneFragment)

        fun actionPaymentChannelConfirmationFragmentToNavPaymentChannelPaymentProcess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentChannelConfirmationFragment_to_navPaymentChannelPaymentProcess)

        fun actionPaymentChannelConfirmationFragmentToPartnerWebViewFragment(
            url: String,
            title: String,
            isReady: Boolean,
        ): NavDirections =
            PartnerWebViewAction(url, title, isReady)
    }
}
