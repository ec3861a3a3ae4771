/*
 * Builds the navigation directions that leave the additional-photo result screen, for two
 * destinations: the selfie guide, which takes arguments, and the upgrade-submitted screen, which
 * takes none. The constructor is private, so callers go through the companion factory functions.
 * The selfie action stores its five values in a private data class. That class packs them into a
 * Bundle each time its arguments are read, with every key taken from StringDecoder by numeric id.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.di.hashBoolean
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringDecoder
import java.io.Serializable

class KycAdditionalPhotoResultFragmentDirections private constructor() {
  /**
   * Holds the five selfie-guide arguments. Equality and hashing are written out by hand over all
   * five fields, so two actions with equal fields compare equal.
   */
  private data class ActionKycAdditionalPhotoResultToSelfieGuide(
    public val isOcrFailed: Boolean,
    public val `data`: IdCardData2,
    public val uriIdentity: Uri,
    public val uriAdditionalDocument: Uri,
    public val additionalDocumentType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kycAdditionalPhotoResultFragment_to_kycSelfieGuideFragment

    /**
     * A new Bundle is built on every read. The Boolean and String values go in directly. Each
     * object value is stored as Parcelable if its declared class implements Parcelable, as
     * Serializable if it does not, and otherwise the getter throws UnsupportedOperationException
     * naming that class.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.getDecodedStringCached("38103"), this.isOcrFailed)
        // The test looks at the declared class IdCardData2, not the runtime value, so the same
        // branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38104"),
              this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38104"),
              this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.getDecodedStringCached("38106"))
        }
        // android.net.Uri implements Parcelable, so both Uri values take the putParcelable branch.
        // The two Uris use different keys.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38108"),
              this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38108"),
              this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("38106"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38109"),
              this.uriAdditionalDocument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38109"),
              this.uriAdditionalDocument as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("38106"))
        }
        result.putString(StringDecoder.getDecodedStringCached("38110"),
            this.additionalDocumentType)
        return result
      }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionKycAdditionalPhotoResultToSelfieGuide) return false
      if (this.isOcrFailed != other.isOcrFailed) return false
      if (this.`data` != other.`data`) return false
      if (this.uriIdentity != other.uriIdentity) return false
      if (this.uriAdditionalDocument != other.uriAdditionalDocument) return false
      if (this.additionalDocumentType != other.additionalDocumentType) return false
      return true
    }

    public override fun hashCode(): Int {
      // Starts from the Boolean's hashBoolean value, then folds in each later field as 31 * result
      // + field hash. Because of this, swapping the two Uri values usually changes the result.
      var result = isOcrFailed.hashBoolean()
      result = 31 * result + `data`.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      result = 31 * result + uriAdditionalDocument.hashCode()
      result = 31 * result + additionalDocumentType.hashCode()
      return result
    }

    /**
     * Joins a decoded label before each field and closes the text with ")".
     */
    public override fun toString(): String {
      return StringDecoder.getDecodedStringCached("38111") + isOcrFailed +
          StringDecoder.getDecodedStringCached("38112") + data +
          StringDecoder.getDecodedStringCached("38113") + uriIdentity +
          StringDecoder.getDecodedStringCached("38114") + uriAdditionalDocument +
          StringDecoder.getDecodedStringCached("38115") + additionalDocumentType +
          ")"
    }
  }

  public companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers see only actionId and
     * arguments.
     */
    public fun actionKycAdditionalPhotoResultFragmentToKycSelfieGuideFragment(
      isOcrFailed: Boolean,
      `data`: IdCardData2,
      uriIdentity: Uri,
      uriAdditionalDocument: Uri,
      additionalDocumentType: String,
    ): NavDirections = ActionKycAdditionalPhotoResultToSelfieGuide(isOcrFailed, data,
        uriIdentity, uriAdditionalDocument, additionalDocumentType)

    /**
     * The destination takes no arguments, so ActionOnlyNavDirections carries only the action id.
     */
    public fun actionKycAdditionalPhotoResultFragmentToKycUpgradeSubmittedFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_kycAdditionalPhotoResultFragment_to_kycUpgradeSubmittedFragment)
  }
}
