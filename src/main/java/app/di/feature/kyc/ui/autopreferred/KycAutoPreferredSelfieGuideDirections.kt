/*
 * Builds the navigation action from the selfie guide screen to the take-photo screen, with the
 * auto-preferred type as its only argument.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringDecoder

class KycAutoPreferredSelfieGuideDirections private constructor() {
  /**
   * Private, so callers can get it only through the companion factory, typed as a plain
   * NavDirections.
   */
  private data class GuideToTakePhotoAction(
    public val autoPreferredType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kycAutoPreferredSelfieGuideFragment_to_kycAutoPreferredSelfieTakePhotoFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
        // never reach the action.
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("37189"), this.autoPreferredType)
        return result
      }
  }

  public companion object {
    public fun actionKycAutoPreferredSelfieGuideFragmentToKycAutoPreferredSelfieTakePhotoFragment(autoPreferredType: String): NavDirections =
        GuideToTakePhotoAction(autoPreferredType)
  }
}
