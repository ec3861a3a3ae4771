/*
 * Supplies the single argument-free navigation action from the identity guide screen, identified
 * only by its fixed resource id.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

class KycIdentityGuideFragmentDirections private constructor() {
  companion object {
    public fun actionKycIdentityGuideFragmentToKycIdentityTakePhotoFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_kycIdentityGuideFragment_to_kycIdentityTakePhotoFragment)
  }
}
