/*
 * Defines the navigation actions that leave the identity guide screen. One action carries four
 * values into the photo-taking step, and the other goes to the welcome page with no arguments.
 * Callers can only get these actions from the companion factories, because the constructor and the
 * argument-carrying action type are private. The navigation component reads actionId and arguments
 * from the returned NavDirections.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringLookup

class IdentityGuideFragmentDirections private constructor() {
  /**
   * Equality, hashing and toString all cover the same four fields, so two actions built from equal
   * values count as the same direction.
   */
  private data class ActionIdentityGuideToKtpTakePhoto(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_IdentitiyGuideFragment_to_ktpTakePhotoFragment

    /**
     * Each read builds a new Bundle, with keys resolved through StringLookup by numeric id. A null
     * userConsent is still written, so its key is always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("32547"), this.authCode)
        result.putString(StringLookup.getDecodedStringCached("32548"), this.state)
        result.putInt(StringLookup.getDecodedStringCached("32549"), this.leadsId)
        result.putString(StringLookup.getDecodedStringCached("32550"), this.userConsent)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other !is ActionIdentityGuideToKtpTakePhoto) {
        return false
      }
      if (this.authCode != other.authCode) {
        return false
      }
      if (this.state != other.state) {
        return false
      }
      if (this.leadsId != other.leadsId) {
        return false
      }
      if (this.userConsent != other.userConsent) {
        return false
      }
      return true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field. The int leadsId
     * is added as-is, for example 5 adds 5, and a null userConsent adds 0.
     */
    override fun hashCode(): Int {
      var result = this.authCode.hashCode()
      result = 31 * result + (this.state.hashCode())
      result = 31 * result + (this.leadsId)
      result = 31 * result + (this.userConsent?.hashCode() ?: 0)
      return result
    }

    /**
     * The key labels between the values come from StringLookup, and only the closing parenthesis
     * is a literal.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("32551") + this.authCode + StringLookup.getDecodedStringCached("32552") +
        this.state + StringLookup.getDecodedStringCached("32553") + this.leadsId + StringLookup.getDecodedStringCached("32554") + this.userConsent + ")"
  }

  companion object {
    public fun actionIdentitiyGuideFragmentToKtpTakePhotoFragment(
      authCode: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
    ): NavDirections = ActionIdentityGuideToKtpTakePhoto(authCode, state, leadsId, userConsent)

    /**
     * No arguments are carried: the destination id itself serves as the action id.
     */
    public fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }
}
