/*
 * Builds the navigation action from the take-photo screen to the photo result screen, carrying the
 * selfie validation data and the auto-preferred type. When arguments is read, the getter checks at
 * runtime whether SelfieValidation can be stored as a Parcelable or a Serializable, and puts it in
 * the Bundle that way.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.SelfieValidation
import app.strings.StringDecoder
import java.io.Serializable

class KycAutoPreferredSelfiePhotoDirections private constructor() {
  private data class SelfiePhotoToResultAction(
    public val selfiePhotoData: SelfieValidation,
    public val autoPreferredType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kycAutoPreferredSelfieTakePhotoFragment_to_kycAutoPreferredSelfiePhotoResultFragment

    /**
     * Each cast runs only in the branch whose isAssignableFrom check has already passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so if SelfieValidation implemented both interfaces it would
        // be stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("37783"),
              this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("37783"),
              this.selfiePhotoData as Serializable)
        } else {
          // If SelfieValidation implements neither interface, every read of arguments throws, with
          // the class name put before a decoded message.
          throw UnsupportedOperationException(SelfieValidation::class.java.name +
              StringDecoder.getDecodedStringCached("37787"))
        }
        // The type string is added after the photo data, whichever branch stored that data.
        result.putString(StringDecoder.getDecodedStringCached("37786"), this.autoPreferredType)
        return result
      }
  }

  public companion object {
    public fun actionKycAutoPreferredSelfieTakePhotoFragmentToKycAutoPreferredSelfiePhotoResultFragment(selfiePhotoData: SelfieValidation, autoPreferredType: String): NavDirections =
        SelfiePhotoToResultAction(selfiePhotoData, autoPreferredType)
  }
}
