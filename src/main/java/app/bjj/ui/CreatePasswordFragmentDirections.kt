/*
 * Builds the navigation requests that leave the create-password screen, one per destination, for a
 * NavController to follow. Each request class pairs a fixed action id with a Bundle that is
 * rebuilt from its constructor values every time `arguments` is read. The Bundle keys come from
 * StringDecoder by numeric id. The receiving screen must read each value under the same key and
 * with the same type: string, int, Parcelable or Serializable. The class cannot be instantiated,
 * so callers go only through the companion factories.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.ui.loanapplication.CroppedImage
import app.strings.StringDecoder
import java.io.Serializable

class CreatePasswordFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal field values are equal, and both images are
   * compared through CroppedImage's own equals.
   */
  private data class ActionCreatePasswordToIdentityPhotoResult(
    val identityPhotoData: CroppedImage,
    val croppedIdentity: CroppedImage?,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_createPasswordFragment_to_identityPhotoResultFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Custom argument types go in as Parcelable or Serializable, whichever they implement
      if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("32133"), this.identityPhotoData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("32133"), this.identityPhotoData as Serializable)
      } else {
        throw UnsupportedOperationException(CroppedImage::class.java.name + StringDecoder.getDecodedStringCached("32134"))
      }
      if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
        // The nullable cast lets a null croppedIdentity be stored as an explicit null under its
        // key.
        result.putParcelable(StringDecoder.getDecodedStringCached("32137"), this.croppedIdentity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("32137"), this.croppedIdentity as Serializable?)
      } else {
        throw UnsupportedOperationException(CroppedImage::class.java.name + StringDecoder.getDecodedStringCached("32134"))
      }
      result.putString(StringDecoder.getDecodedStringCached("32138"), this.authCode)
      // leadsId is stored as a primitive int, so the destination must read it with getInt.
      result.putInt(StringDecoder.getDecodedStringCached("32139"), this.leadsId)
      result.putString(StringDecoder.getDecodedStringCached("32140"), this.state)
      // A null userConsent is stored as a null string, so the key is still present.
      result.putString(StringDecoder.getDecodedStringCached("32141"), this.userConsent)
      if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("32142"), this.dataUserFif as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("32142"), this.dataUserFif as Serializable?)
      } else {
        throw UnsupportedOperationException(IdentityData::class.java.name + StringDecoder.getDecodedStringCached("32134"))
      }
      return result
    }
  }

  private data class ActionCreatePasswordToIdentityGuide(
    val authCode: String,
    val state: String,
    val leadsId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_createPasswordFragment_to_IdentitiyGuideFragment

    /**
     * Only plain types here, so no Parcelable or Serializable check is needed.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString(StringDecoder.getDecodedStringCached("32034"), this.authCode)
      result.putString(StringDecoder.getDecodedStringCached("32035"), this.state)
      result.putInt(StringDecoder.getDecodedStringCached("32036"), this.leadsId)
      return result
    }
  }

  companion object {
    public fun actionCreatePasswordFragmentToIdentitiyGuideFragment(
      authCode: String,
      state: String,
      leadsId: Int
    ): NavDirections = ActionCreatePasswordToIdentityGuide(authCode, state, leadsId)

    public fun actionCreatePasswordFragmentToIdentityPhotoResultFragment(
      identityPhotoData: CroppedImage,
      croppedIdentity: CroppedImage?,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionCreatePasswordToIdentityPhotoResult(
        identityPhotoData, croppedIdentity,
        authCode, leadsId, state, userConsent, dataUserFif
    )

    /**
     * Carries no arguments, since ActionOnlyNavDirections supplies an empty Bundle.
     */
    public fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }
}
