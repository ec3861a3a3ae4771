/*
 * Builds the two navigation actions that leave the selfie photo-result screen: one to the
 * upgrade-submitted screen and one to the identity form screen. Callers get them only through the
 * companion factory methods, because the outer constructor and both action classes are private.
 * Each action returns a NavDirections whose actionId picks the destination and whose arguments
 * getter fills a new Bundle. Every Bundle key comes from StringDecoder.getDecodedStringCached, so
 * the receiving screen has to read its arguments with those same decoded keys.
 */
package app.di.feature.kyc.ui.autopreferred

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion is used.
 */
class KycAutoPreferredSelfieDirections private constructor() {
  /**
   * As a data class, two actions with an equal autoPreferredType compare equal and share a hash
   * code.
   */
  private data class ActionToUpgradeSubmitted(
    public val autoPreferredType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kycAutoPreferredSelfiePhotoResultFragment_to_kycAutoPreferredUpgradeSubmittedFragment

    /**
     * The getter builds a new Bundle on every read, so changes to a returned Bundle never reach
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("38190"), this.autoPreferredType)
        return result
      }
  }

  /**
   * The additionalDocumentType default applies only to direct construction; the companion factory
   * always passes its own value.
   */
  private data class ActionToIdentityForm(
    public val isOcrFailed: Boolean,
    public val uriIdentity: Uri,
    public val uriSelfie: Uri,
    public val `data`: IdentityFormDataBase,
    public val uriAdditionalDocument: Uri,
    public val autoPreferredType: String?,
    public val additionalDocumentType: String =
    StringDecoder.getDecodedStringCached("38305")
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kycAutoPreferredSelfiePhotoResultFragment_to_kycIdentityFormFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.getDecodedStringCached("38311"), this.isOcrFailed)
        // The check runs on the class, not the instance, so the branch depends only on Uri's
        // declared interfaces. android.net.Uri implements Parcelable, so putParcelable is the
        // branch that runs.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38312"),
              this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38312"),
              this.uriIdentity as Serializable)
        } else {
          // If a type were neither Parcelable nor Serializable, reading arguments would throw
          // rather than skip the value. The message is the class name followed by a decoded
          // suffix.
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("38314"))
        }
        // The same type check is repeated for each Uri field, and each field is stored under its
        // own key.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38316"),
              this.uriSelfie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38316"),
              this.uriSelfie as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("38314"))
        }
        // For IdentityFormDataBase, Parcelable is checked first, so a type that implements both
        // interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38317"),
              this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38317"),
              this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(IdentityFormDataBase::class.java.name +
              StringDecoder.getDecodedStringCached("38314"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38318"),
              this.uriAdditionalDocument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38318"),
              this.uriAdditionalDocument as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("38314"))
        }
        result.putString(StringDecoder.getDecodedStringCached("38319"),
            this.additionalDocumentType)
        // autoPreferredType may be null; putString still adds the key, with a null value.
        result.putString(StringDecoder.getDecodedStringCached("38320"), this.autoPreferredType)
        return result
      }
  }

  public companion object {
    public fun actionKycAutoPreferredSelfiePhotoResultFragmentToKycAutoPreferredUpgradeSubmittedFragment(autoPreferredType: String): NavDirections = ActionToUpgradeSubmitted(autoPreferredType)

    /**
     * If the caller omits additionalDocumentType, its default is decoded at the time of the call.
     */
    public fun actionKycAutoPreferredSelfiePhotoResultFragmentToKycIdentityFormFragment(
      isOcrFailed: Boolean,
      uriIdentity: Uri,
      uriSelfie: Uri,
      `data`: IdentityFormDataBase,
      uriAdditionalDocument: Uri,
      autoPreferredType: String?,
      additionalDocumentType: String = StringDecoder.getDecodedStringCached("38340")
    ): NavDirections = ActionToIdentityForm(isOcrFailed, uriIdentity, uriSelfie, data,
        uriAdditionalDocument, autoPreferredType, additionalDocumentType)
  }
}
