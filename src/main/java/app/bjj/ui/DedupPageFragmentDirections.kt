/*
 * Builds the navigation directions a dedup page uses to reach its next screens. The companion's
 * factory functions return either argument-free ActionOnlyNavDirections or private data classes
 * that carry typed arguments. Each data class pairs a fixed action id with an arguments getter,
 * and that getter builds a Bundle whose keys come from StringLookup.getDecodedStringCached. A
 * caller takes the NavDirections from a factory and passes it to navigation, which reads actionId
 * and arguments.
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
 * The private constructor keeps this class from being instantiated, so callers use only the
 * companion functions.
 */
class DedupPageFragmentDirections private constructor() {
  /**
   * Holds the ten values the OTP verification destination receives. As a data class, two instances
   * with equal fields compare equal.
   */
  private data class ActionDedupPageFragmentToOtpVerificationFragment(
    val phoneNumber: String,
    val email: String,
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val refId: String,
    val newUser: Boolean,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
    val url: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_dedupPageFragment_to_otpVerificationFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("33436"), this.phoneNumber)
        result.putString(StringLookup.getDecodedStringCached("33437"), this.email)
        result.putString(StringLookup.getDecodedStringCached("33438"), this.authCode)
        result.putString(StringLookup.getDecodedStringCached("33439"), this.state)
        result.putInt(StringLookup.getDecodedStringCached("33440"), this.leadsId)
        result.putString(StringLookup.getDecodedStringCached("33441"), this.refId)
        result.putBoolean(StringLookup.getDecodedStringCached("33442"), this.newUser)
        // Nullable values such as userConsent are still put, so the key is present even when its
        // value is null.
        result.putString(StringLookup.getDecodedStringCached("33443"), this.userConsent)
        // These checks test the IdentityData class, not the value, so every call takes the same
        // branch. A null dataUserFif is stored under the key either way. If IdentityData is
        // neither Parcelable nor Serializable, reading arguments throws
        // UnsupportedOperationException, and its message begins with the class name.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("33444"),
              this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // This branch uses the same lookup key as the Parcelable branch, so the receiver reads
          // one key whichever branch applied.
          result.putSerializable(StringLookup.getDecodedStringCached("33444"),
              this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.getDecodedStringCached("33446"))
        }
        // url is added only after the IdentityData entry, so a throw above means no Bundle is
        // returned at all.
        result.putString(StringLookup.getDecodedStringCached("33445"), this.url)
        return result
      }
  }

  /**
   * Unlike the OTP directions, url is non-null here. dataUserFif and userConsent may still be
   * null.
   */
  private data class ActionDedupPageFragmentToDropOffFragment(
    val url: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_dedupPageFragment_to_dropOffFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("33276"), this.url)
        result.putInt(StringLookup.getDecodedStringCached("33277"), this.leadsId)
        result.putString(StringLookup.getDecodedStringCached("33278"), this.state)
        result.putString(StringLookup.getDecodedStringCached("33279"), this.userConsent)
        // This follows the same class-level Parcelable-then-Serializable rule as the OTP
        // directions, but with its own key.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("33280"),
              this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("33280"),
              this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.getDecodedStringCached("33281"))
        }
        return result
      }
  }

  private data class ActToOtpError(
    val waitTime: Int
  ) : NavDirections {
    override val actionId: Int = R.id.act_to_otp_error

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // waitTime is passed through unchanged, so zero or negative values reach the destination
        // as given.
        result.putInt(StringLookup.getDecodedStringCached("33149"), this.waitTime)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
     */
    fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)

    /**
     * Arguments go to the constructor by position, so several adjacent String parameters can be
     * swapped without a compile error.
     */
    fun actionDedupPageFragmentToOtpVerificationFragment(
      phoneNumber: String,
      email: String,
      authCode: String,
      state: String,
      leadsId: Int,
      refId: String,
      newUser: Boolean,
      userConsent: String?,
      dataUserFif: IdentityData?,
      url: String?
    ): NavDirections = ActionDedupPageFragmentToOtpVerificationFragment(phoneNumber, email, authCode,
        state, leadsId, refId, newUser, userConsent, dataUserFif, url)

    fun actionDedupPageFragmentToDropOffFragment(
      url: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionDedupPageFragmentToDropOffFragment(url, leadsId, state, userConsent,
        dataUserFif)

    fun actionDedupPageFragmentToBjjRejectedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dedupPageFragment_to_bjjRejectedFragment)

    /**
     * This is the only factory here that takes a lone Int, and it wraps it in ActToOtpError.
     */
    fun actToOtpError(waitTime: Int): NavDirections = ActToOtpError(waitTime)

    fun actionDedupPageFragmentToBjjStatusPendingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dedupPageFragment_to_bjjStatusPendingFragment)

    fun actionDedupPageFragmentToBjjStatusRegistSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dedupPageFragment_to_bjjStatusRegistSuccess)

    fun actionDedupPageFragmentToBjjDedupWebviewTncKodePromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dedupPageFragment_to_bjjDedupWebviewTncKodePromoFragment)

    /**
     * Like the other argument-free factories, this one navigates by action id alone.
     */
    fun actionDedupPageFragmentToBjjDedupWebviewKebijakanPrivasiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dedupPageFragment_to_bjjDedupWebviewKebijakanPrivasiFragment)
  }
}
