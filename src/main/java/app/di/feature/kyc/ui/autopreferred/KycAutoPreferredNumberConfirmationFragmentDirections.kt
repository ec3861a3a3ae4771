/*
 * Supplies the three navigation actions that leave the auto-preferred number confirmation screen,
 * and each one carries the same autoPreferredType string. The private constructor leaves the
 * companion factories as the only way to obtain these actions. Each factory returns a private
 * NavDirections data class that pairs a fixed action id from R with a Bundle of arguments.
 * Navigation reads actionId to choose the destination and reads arguments to fill that
 * destination's inputs.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringLookup

class KycAutoPreferredNumberConfirmationFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with equal autoPreferredType compare equal, and the
     * arguments getter builds a new Bundle on each read.
     */
    private data class ActionToSelfieGuideFragment(
        val autoPreferredType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_kycAutoPreferredNumberConfirmationFragment_to_kycAutoPreferredSelfieGuideFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("37645"), this.autoPreferredType)
                return result
            }
    }

    /**
     * Same shape as ActionToSelfieGuideFragment, but it uses the duplicate-NIK action id and its
     * own key lookup id.
     */
    private data class ActionToDuplicateNikFragment(
        val autoPreferredType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_kycAutoPreferredNumberConfirmationFragment_to_kycAutoPreferredDuplicateNikFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("37592"), this.autoPreferredType)
                return result
            }
    }

    /**
     * Same shape again, with the upgrade-submitted action id and its own key lookup id.
     */
    private data class ActionToUpgradeSubmittedFragment(
        val autoPreferredType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_kycAutoPreferredNumberConfirmationFragment_to_kycAutoPreferredUpgradeSubmittedFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("37687"), this.autoPreferredType)
                return result
            }
    }

    companion object {
        /**
         * Declared to return the NavDirections interface, so callers never see the private classes
         * and only pass in the string.
         */
        fun actionKycAutoPreferredNumberConfirmationFragmentToKycAutoPreferredSelfieGuideFragment(autoPreferredType: String): NavDirections = ActionToSelfieGuideFragment(autoPreferredType = autoPreferredType)

        fun actionKycAutoPreferredNumberConfirmationFragmentToKycAutoPreferredDuplicateNikFragment(autoPreferredType: String): NavDirections = ActionToDuplicateNikFragment(autoPreferredType = autoPreferredType)

        fun actionKycAutoPreferredNumberConfirmationFragmentToKycAutoPreferredUpgradeSubmittedFragment(autoPreferredType: String): NavDirections = ActionToUpgradeSubmittedFragment(autoPreferredType = autoPreferredType)
    }
}
