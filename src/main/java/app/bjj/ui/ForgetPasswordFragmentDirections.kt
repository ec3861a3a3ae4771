/*
 * Builds the navigation actions used by ForgetPasswordFragment: an action-only jump to the welcome
 * page, and an action to the login page that carries five values. The private data class turns
 * those values into a Bundle whenever its arguments are read, using keys fetched from
 * StringLookup.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only entry points.
 */
class ForgetPasswordFragmentDirections private constructor() {
  companion object {
    fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)

    /**
     * dataUserFif and userConsent may be null, and they are stored as null entries.
     */
    fun actionForgetPasswordFragmentToLoginPageFragment(
      url: String,
      leadsId: Int,
      state: String,
      dataUserFif: IdentityData?,
      userConsent: String?,
    ): NavDirections = ActionForgetPasswordFragmentToLoginPageFragment(url, leadsId,
        state, dataUserFif, userConsent)
  }

  /**
   * Because this is a data class, two actions with equal arguments compare equal.
   */
  private data class ActionForgetPasswordFragmentToLoginPageFragment(
    public val url: String,
    public val leadsId: Int,
    public val state: String,
    public val dataUserFif: IdentityData?,
    public val userConsent: String?,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_forgetPasswordFragment_to_loginPageFragment

    /**
     * A fresh Bundle is built on each read, so the receiving side must read with the same
     * StringLookup keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.get("31844"), this.url)
        result.putInt(StringLookup.get("31845"), this.leadsId)
        result.putString(StringLookup.get("31846"), this.state)
        // The identity data is stored as Parcelable or Serializable, whichever its type supports
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // A null dataUserFif passes through the cast as null.
          result.putParcelable(StringLookup.get("31847"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringLookup.get("31847"), this.dataUserFif as Serializable?)
        } else {
          // This branch is reached only if IdentityData is neither type, and reading the arguments
          // then throws instead of dropping the value.
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.get("31849"))
        }
        result.putString(StringLookup.get("31848"), this.userConsent)
        return result
      }
  }
}
