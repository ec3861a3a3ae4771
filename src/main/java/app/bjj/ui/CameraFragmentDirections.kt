/*
 * Describes two navigation actions that leave a camera screen, one toward an identity photo result
 * screen and one toward a welcome page. The companion factories are the only way to obtain them
 * and return only the NavDirections interface. The result action keeps its seven values in a
 * private data class. Its arguments getter packs them into a Bundle under keys from StringDecoder,
 * choosing Parcelable or Serializable storage by checking each value's declared class.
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

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CameraFragmentDirections private constructor() {
  companion object {
    /**
     * The concrete class stays private, so callers can only read the action id and the arguments
     * Bundle.
     */
    fun actionOpenCameraFragmentToIdentityPhotoResultFragment(
      identityPhotoData: CroppedImage,
      croppedIdentity: CroppedImage?,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?,
    ): NavDirections = ActionOpenCameraToIdentityPhotoResult(identityPhotoData, croppedIdentity,
        authCode, leadsId, state, userConsent, dataUserFif)

    /**
     * Carries no arguments, so navigating with it passes an empty Bundle.
     */
    fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }

  private data class ActionOpenCameraToIdentityPhotoResult(
    val identityPhotoData: CroppedImage,
    val croppedIdentity: CroppedImage?,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
  ) : NavDirections {
    /**
     * The action id is fixed and does not depend on any field value.
     */
    override val actionId: Int = R.id.action_openCameraFragment_to_identityPhotoResultFragment

    /**
     * A fresh Bundle is built on every read, so changes to a returned Bundle never reach this
     * object or later reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so the same branch is taken on
        // every call. If CroppedImage is neither Parcelable nor Serializable, reading arguments
        // throws with that class name at the front of the message.
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("34062"),
              this.identityPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("34062"),
              this.identityPhotoData as Serializable)
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringDecoder.getDecodedStringCached("34063"))
        }
        // croppedIdentity may be null; casting null to a nullable type succeeds, so the key is
        // still written, holding null.
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("34066"),
              this.croppedIdentity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("34066"), this.croppedIdentity
              as Serializable?)
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringDecoder.getDecodedStringCached("34063"))
        }
        result.putString(StringDecoder.getDecodedStringCached("34067"), this.authCode)
        result.putInt(StringDecoder.getDecodedStringCached("34068"), this.leadsId)
        result.putString(StringDecoder.getDecodedStringCached("34069"), this.state)
        // A null userConsent is stored as a null string under its key rather than being left out.
        result.putString(StringDecoder.getDecodedStringCached("34070"), this.userConsent)
        // Same type-based choice as above, applied to IdentityData; a null dataUserFif is stored
        // as null.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("34071"),
              this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("34071"),
              this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("34063"))
        }
        return result
      }

    /**
     * Two actions are equal only when all seven fields match, nulls included.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOpenCameraToIdentityPhotoResult) return false
      if (this.identityPhotoData != other.identityPhotoData) return false
      if (this.croppedIdentity != other.croppedIdentity) return false
      if (this.authCode != other.authCode) return false
      if (this.leadsId != other.leadsId) return false
      if (this.state != other.state) return false
      if (this.userConsent != other.userConsent) return false
      if (this.dataUserFif != other.dataUserFif) return false
      return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each null adds 0. For example,
     * with leadsId 5 that step gives 31 times the running total, plus 5.
     */
    override public fun hashCode(): Int {
      var result = identityPhotoData.hashCode()
      result = 31 * result + (croppedIdentity?.hashCode() ?: 0)
      result = 31 * result + authCode.hashCode()
      result = 31 * result + leadsId
      result = 31 * result + state.hashCode()
      result = 31 * result + (userConsent?.hashCode() ?: 0)
      result = 31 * result + (dataUserFif?.hashCode() ?: 0)
      return result
    }

    /**
     * Joins decoded label fragments with each field's value and closes with ")"; null fields print
     * as null.
     */
    override public fun toString(): String =
        StringDecoder.getDecodedStringCached("34072") + this.identityPhotoData +
        StringDecoder.getDecodedStringCached("34073") + this.croppedIdentity +
        StringDecoder.getDecodedStringCached("34074") + this.authCode +
        StringDecoder.getDecodedStringCached("34075") + this.leadsId +
        StringDecoder.getDecodedStringCached("34076") + this.state +
        StringDecoder.getDecodedStringCached("34077") + this.userConsent +
        StringDecoder.getDecodedStringCached("34078") + this.dataUserFif + ")"
  }
}
