/*
 * Builds the NavDirections for the four actions that leave the auto-preferred KYC landing page.
 * One action takes no argument and maps straight to ActionOnlyNavDirections. The other three wrap
 * an autoPreferredType string in private data classes that put it into a Bundle under a key
 * decoded at runtime. Callers only ever see the NavDirections interface returned by the companion
 * functions.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.strings.StringDecoder

import app.di.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class KycAutoPreferredLandingPageFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries an empty argument Bundle, so the target screen gets no
     * autoPreferredType.
     */
    fun actionKycAutoPreferredLandingPageFragmentToFirstRegisterTncFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycAutoPreferredLandingPageFragment_to_firstRegisterTncFragment)

    fun actionKycAutoPreferredLandingPageFragmentToKycAutoPreferredNotConsentFragment(autoPreferredType: String): NavDirections =
        ActionToKycAutoPreferredNotConsentFragment(autoPreferredType)

    fun actionKycAutoPreferredLandingPageFragmentToKycAutoPreferredNumberConfirmationFragment(autoPreferredType: String): NavDirections =
        ActionToKycAutoPreferredNumberConfirmationFragment(autoPreferredType)

    fun actionKycAutoPreferredLandingPageFragmentToKycAutoPreferredSelfieGuideFragment(autoPreferredType: String): NavDirections =
        ActionToKycAutoPreferredSelfieGuideFragment(autoPreferredType)
  }

  /**
   * Being a data class, two instances with the same autoPreferredType compare equal and hash
   * alike.
   */
  private data class ActionToKycAutoPreferredNotConsentFragment(
    val autoPreferredType: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_kycAutoPreferredLandingPageFragment_to_kycAutoPreferredNotConsentFragment

    /**
     * The getter builds a new Bundle on every read, so changes to one returned Bundle never reach
     * the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("37921"), this.autoPreferredType)
        return result
      }

    /**
     * Joins a decoded prefix, the raw type value and a closing parenthesis.
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("37922") + autoPreferredType + ")"
  }

  private data class ActionToKycAutoPreferredNumberConfirmationFragment(
    val autoPreferredType: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_kycAutoPreferredLandingPageFragment_to_kycAutoPreferredNumberConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is decoded from its own id, separate from the other two actions' keys.
        result.putString(StringDecoder.getDecodedStringCached("37974"), this.autoPreferredType)
        return result
      }

    override fun toString(): String = StringDecoder.getDecodedStringCached("37975") + autoPreferredType + ")"
  }

  private data class ActionToKycAutoPreferredSelfieGuideFragment(
    val autoPreferredType: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_kycAutoPreferredLandingPageFragment_to_kycAutoPreferredSelfieGuideFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("38031"), this.autoPreferredType)
        return result
      }

    override fun toString(): String = StringDecoder.getDecodedStringCached("38032") + autoPreferredType + ")"
  }
}
