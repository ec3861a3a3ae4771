/*
 * Describes the one navigation step from the selfie-capture screen to the selfie-result screen.
 * The companion function packs the captured selfie, the four values carried from earlier screens
 * and the identity data into a private data class. When its arguments are read, that class writes
 * each field into a fresh Bundle under its own key. It picks Parcelable or Serializable storage by
 * the declared class of each object field.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.ui.loanapplication.SelfieCapture
import java.io.Serializable
import app.strings.StringLookup

public class SelfieTakePhotoFragmentDirections private constructor() {
  public companion object {
    public
        fun
        actionSelfieTakePhotoFragmentToBjjPhotoSelfieResultFragment(selfiePhotoData:
        SelfieCapture, authCode: kotlin.String, state: kotlin.String, leadsId: kotlin.Int,
        userConsent: kotlin.String?, dataUserFif: IdentityData?): NavDirections =
        ToBjjPhotoSelfieResultAction(selfiePhotoData, authCode, state, leadsId, userConsent,
        dataUserFif)
  }

  /**
   * selfiePhotoData cannot be null, unlike userConsent and dataUserFif. Equality and the hash code
   * cover all six fields.
   */
  private data class ToBjjPhotoSelfieResultAction(
    public val selfiePhotoData: SelfieCapture,
    public val authCode: kotlin.String,
    public val state: kotlin.String,
    public val leadsId: kotlin.Int,
    public val userConsent: kotlin.String?,
    public val dataUserFif: IdentityData?
  ) : NavDirections {
    override public val actionId: kotlin.Int =
        R.id.action_selfieTakePhotoFragment_to_bjjPhotoSelfieResultFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the SelfieCapture class rather than the instance, so the branch never
        // changes between calls. The cast is to a non-null Parcelable because the field can never
        // hold null.
        if (Parcelable::class.java.isAssignableFrom(SelfieCapture::class.java)) {
          result.putParcelable(StringLookup.decodedStringCached("33256"),
              this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieCapture::class.java)) {
          result.putSerializable(StringLookup.decodedStringCached("33256"), this.selfiePhotoData as Serializable)
        } else {
          // Both unsupported-type errors use the same decoded suffix, placed after the name of the
          // class that failed the check.
          throw UnsupportedOperationException(SelfieCapture::class.java.name +
                StringLookup.decodedStringCached("33255"))
        }
        result.putString(StringLookup.decodedStringCached("33259"), this.authCode)
        result.putString(StringLookup.decodedStringCached("33260"), this.state)
        result.putInt(StringLookup.decodedStringCached("33261"), this.leadsId)
        result.putString(StringLookup.decodedStringCached("33262"),
            this.userConsent)
        // This is the same class-level check, made for IdentityData. A null dataUserFif is written
        // as null under one shared key, whichever branch runs.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringLookup.decodedStringCached("33263"),
              this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringLookup.decodedStringCached("33263"),
              this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
                StringLookup.decodedStringCached("33255"))
        }
        return result
      }

    /**
     * Lists all six fields in declaration order between decoded labels. selfiePhotoData and
     * dataUserFif print through their own toString.
     */
    override fun toString(): kotlin.String =
        StringLookup.decodedStringCached("33264") + selfiePhotoData +
        StringLookup.decodedStringCached("33265") + authCode +
        StringLookup.decodedStringCached("33266") + state +
        StringLookup.decodedStringCached("33267") + leadsId +
        StringLookup.decodedStringCached("33268") + userConsent +
        StringLookup.decodedStringCached("33269") + dataUserFif + ")"
  }
}
