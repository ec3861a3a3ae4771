/*
 * Supplies the navigation steps that lead away from the personal-data screen. Four companion
 * functions return directions that carry only a fixed action or destination id and no arguments.
 * The selfie-preparation function instead returns a private data class that holds five values and
 * writes them into a Bundle only when its arguments are read.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import java.io.Serializable
import app.strings.StringLookup

public class PersonalDataFragmentDirections private constructor() {
  public companion object {
    public fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)

    public fun actionPersonalDataFragmentToBjjStatusRejectedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataFragment_to_bjjStatusRejectedFragment)

    public fun actionPersonalDataFragmentToBjjStatusPendingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataFragment_to_bjjStatusPendingFragment)

    public fun actionPersonalDataFragmentToBjjStatusSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataFragment_to_bjjStatusSuccess)

    public
        fun
        /**
         * leadsId is a non-null Int, while userConsent and dataUserFif may be null; a null is
         * stored in the Bundle as a null entry under its key.
         */
        actionPersonalDataFragmentToSelfiePreparationFragment(authCode: kotlin.String,
        state: kotlin.String,
        leadsId: kotlin.Int,
        userConsent: kotlin.String?,
        dataUserFif: IdentityData?):
        NavDirections =
        ToSelfiePreparationAction(authCode, state, leadsId, userConsent, dataUserFif)
  }

  /**
   * Because this is a data class, two instances with equal fields compare equal and have the same
   * hash code.
   */
  private data class ToSelfiePreparationAction(
    public val authCode: kotlin.String,
    public val state: kotlin.String,
    public val leadsId: kotlin.Int,
    public val userConsent: kotlin.String?,
    public val dataUserFif: IdentityData?
  ) : NavDirections {
    override public val actionId: kotlin.Int =
        R.id.action_personalDataFragment_to_selfiePreparationFragment

    /**
     * Each read builds a new Bundle, so changing a returned Bundle does not affect this action or
     * later reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.decodedStringCached("35037"), this.authCode)
        result.putString(StringLookup.decodedStringCached("35038"), this.state)
        result.putInt(StringLookup.decodedStringCached("35039"), this.leadsId)
        result.putString(StringLookup.decodedStringCached("35040"), this.userConsent)
        // The test looks at the IdentityData class rather than the value, so every call takes the
        // same branch. A null dataUserFif is stored under the same key in either branch. If the
        // type were neither Parcelable nor Serializable, reading arguments would throw.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringLookup.decodedStringCached("35041"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringLookup.decodedStringCached("35041"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
                StringLookup.decodedStringCached("35042"))
        }
        return result
      }

    /**
     * Joins decoded label pieces with each field in declaration order and ends with a parenthesis;
     * null fields print as null.
     */
    override fun toString(): kotlin.String =
        StringLookup.decodedStringCached("35043") + authCode +
        StringLookup.decodedStringCached("35044") + state +
        StringLookup.decodedStringCached("35045") + leadsId +
        StringLookup.decodedStringCached("35046") + userConsent +
        StringLookup.decodedStringCached("35047") + dataUserFif + ")"
  }
}
