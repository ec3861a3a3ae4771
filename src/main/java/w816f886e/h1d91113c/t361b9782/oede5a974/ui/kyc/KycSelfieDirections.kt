/*
 * Builds the navigation step from the selfie-capture screen to the selfie result screen. The
 * companion factory is the only way to create the private action, and that action packs its six
 * values into a new Bundle on every read of arguments. Each object value is stored as Parcelable
 * or Serializable, chosen by a runtime type check, or an exception is thrown.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringDecoder
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.di.feature.onboarding.ui.kyc.model.SelfieValidation
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers use only the companion factory.
 */
class KycSelfieDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal and share a hash code.
   */
  private data class KycSelfiePhotoResultAction(
    val isOcrFailed: Boolean,
    val `data`: IdCardData2,
    val uriIdentity: Uri,
    val uriAdditionalDocument: Uri,
    val additionalDocumentType: String,
    val selfiePhotoData: SelfieValidation
  ) : NavDirections {
    /**
     * The navigation graph must define this action id for the destination to resolve.
     */
    override val actionId: Int = R.id.action_kycSelfieTakePhotoFragment_to_kycSelfiePhotoResultFragment

    override val arguments: Bundle
      /**
       * The warning is suppressed because each cast is only reached after isAssignableFrom has
       * confirmed that the type supports it.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.decode("39323"), this.isOcrFailed)
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable and must be read back the same way.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.decode("39324"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.decode("39324"), this.data as Serializable)
        } else {
          // This fails only when arguments is read, not when the action is built.
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.decode("39326"))
        }
        // Uri implements Parcelable on Android, so this first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("39328"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("39328"), this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.decode("39326"))
        }
        // The same check is repeated for the second Uri, which is stored under its own key.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("39329"), this.uriAdditionalDocument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("39329"), this.uriAdditionalDocument as
              Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.decode("39326"))
        }
        // Strings go into the Bundle directly, so no type check is needed.
        result.putString(StringDecoder.decode("39330"), this.additionalDocumentType)
        if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
          result.putParcelable(StringDecoder.decode("39331"), this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
          result.putSerializable(StringDecoder.decode("39331"), this.selfiePhotoData as Serializable)
        } else {
          throw UnsupportedOperationException(SelfieValidation::class.java.name +
              StringDecoder.decode("39326"))
        }
        return result
      }
  }

  companion object {
    /**
     * Returning NavDirections keeps the private class hidden from callers.
     */
    fun actionKycSelfieTakePhotoFragmentToKycSelfiePhotoResultFragment(
      isOcrFailed: Boolean,
      `data`: IdCardData2,
      uriIdentity: Uri,
      uriAdditionalDocument: Uri,
      additionalDocumentType: String,
      selfiePhotoData: SelfieValidation
    ): NavDirections = KycSelfiePhotoResultAction(isOcrFailed, data, uriIdentity,
        uriAdditionalDocument, additionalDocumentType, selfiePhotoData)
  }
}
