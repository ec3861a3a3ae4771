/*
 * Builds the navigation action from the not-consent screen to the submitted screen, carrying the
 * auto-preferred type in its argument bundle; callers get it only through the companion factory,
 * since the action class is private.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringDecoder

class KycAutoPreferredNotConsentFragmentDirections private constructor() {
    companion object {
        fun actionKycAutoPreferredNotConsentFragmentToKycAutoPreferredNotConsentSubmittedFragment(
            autoPreferredType: String
        ): NavDirections =
                ActionToKycAutoPreferredNotConsentSubmittedFragment(autoPreferredType)
    }
    private data class ActionToKycAutoPreferredNotConsentSubmittedFragment(
        val autoPreferredType: String
    ) : NavDirections{
        override val actionId = R.id.action_kycAutoPreferredNotConsentFragment_to_kycAutoPreferredNotConsentSubmittedFragment;
        override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key comes from StringDecoder by id, so the submitted screen must read its
            // argument under that same key.
            result.putString(StringDecoder.getDecodedStringCached("37328"), this.autoPreferredType)
            return result
        }
        override fun toString():String{
            return StringDecoder.getDecodedStringCached("37329")+ autoPreferredType + ")"
        }

    }

}
