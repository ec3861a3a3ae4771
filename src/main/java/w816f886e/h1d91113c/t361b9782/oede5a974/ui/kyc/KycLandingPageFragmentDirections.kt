/*
 * Gives the one navigation action from the landing page to the identity guide. It is an
 * ActionOnlyNavDirections, so it carries the action id and no arguments.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

public class KycLandingPageFragmentDirections private constructor() {
  public companion object {
    public fun actionKycLandingPageFragmentToKycIdentityGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycLandingPageFragment_to_kycIdentityGuideFragment)
  }
}
