/*
 * Builds the Navigation-component directions used to leave the identity photo result screen.
 * Companion factory functions wrap their arguments in private NavDirections data classes, and the
 * navigation controller reads each one's actionId and arguments Bundle. Every argument key and
 * toString label is fetched from StringDecoder by a numeric id, so a key here must match the one
 * the destination screen reads. Only the personal-data action carries objects, and it stores them
 * as Parcelable or Serializable according to their declared class.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.ui.loanapplication.IdCard
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers use only the companion factories.
 */
class IdentityPhotoResultFragmentDirections private constructor() {
  private data class ActionToKtpTakePhoto(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_identityPhotoResultFragment_to_ktpTakePhotoFragment

    /**
     * A new Bundle is built on every read. A null userConsent is still stored under its key, as a
     * null string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("32048"), this.authCode)
        result.putString(StringDecoder.getDecodedStringCached("32049"), this.state)
        result.putInt(StringDecoder.getDecodedStringCached("32050"), this.leadsId)
        result.putString(StringDecoder.getDecodedStringCached("32051"), this.userConsent)
        return result
      }

    /**
     * The output is the decoded labels joined with the field values, with a closing parenthesis
     * added at the end.
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("32052") + this.authCode +
        StringDecoder.getDecodedStringCached("32053") + this.state +
        StringDecoder.getDecodedStringCached("32054") + this.leadsId +
        StringDecoder.getDecodedStringCached("32055") + this.userConsent + ")"
  }

  private data class ActionToPersonalData(
    val data: IdCard,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_identityPhotoResultFragment_to_personalDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen by checking IdCard's class at runtime. Parcelable is tested
        // first, so a class that implements both interfaces is stored as Parcelable. If IdCard
        // implements neither, reading arguments throws, so the failure shows up when navigating
        // rather than when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("32113"),
              this.data as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("32113"),
              this.data as Serializable)
        }
        else {
          throw UnsupportedOperationException(
              IdCard::class.java.name + StringDecoder.getDecodedStringCached("32112"))
        }
        result.putString(StringDecoder.getDecodedStringCached("32116"), this.authCode)
        result.putInt(StringDecoder.getDecodedStringCached("32117"), this.leadsId)
        result.putString(StringDecoder.getDecodedStringCached("32118"), this.state)
        result.putString(StringDecoder.getDecodedStringCached("32119"), this.userConsent)
        // This is the same check for IdentityData. Because dataUserFif is cast to a nullable type,
        // a null value is stored under its key without error.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("32120"),
              this.dataUserFif as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("32120"),
              this.dataUserFif as Serializable?)
        }
        else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("32112"))
        }
        return result
      }

    override fun toString(): String = StringDecoder.getDecodedStringCached("32121") + this.data +
        StringDecoder.getDecodedStringCached("32122") + this.authCode +
        StringDecoder.getDecodedStringCached("32123") + this.leadsId +
        StringDecoder.getDecodedStringCached("32124") + this.state +
        StringDecoder.getDecodedStringCached("32125") + this.userConsent +
        StringDecoder.getDecodedStringCached("32126") + this.dataUserFif + ")"
  }

  companion object {
    fun actionIdentityPhotoResultFragmentToKtpTakePhotoFragment(
      authCode: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
    ): NavDirections = ActionToKtpTakePhoto(authCode, state, leadsId, userConsent)

    fun actionIdentityPhotoResultFragmentToPersonalDataFragment(
      data: IdCard,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?,
    ): NavDirections = ActionToPersonalData(data, authCode, leadsId, state, userConsent, dataUserFif)

    /**
     * ActionOnlyNavDirections carries an empty argument set and uses the destination id as its
     * action id.
     */
    fun welcomePageFragmentBjj(): NavDirections = ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }
}
