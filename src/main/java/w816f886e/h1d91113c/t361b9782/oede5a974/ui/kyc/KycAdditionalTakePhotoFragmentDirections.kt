/*
 * Builds the navigation action from the additional photo-taking screen to the photo result screen.
 * It carries the same flag, ID card data, Uri and document type as the previous step, plus the
 * AdditionalPhotoResult just produced. The companion factory is the only way to obtain it, because
 * the outer constructor is private. The factory returns a private data class implementing
 * NavDirections. Its arguments getter writes each value into a new Bundle, choosing parcelable or
 * serializable storage per declared type, under keys from StringDecoder whose ids differ from
 * those used in the earlier directions class.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.AdditionalPhotoResult
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringDecoder
import java.io.Serializable

internal class KycAdditionalTakePhotoFragmentDirections private constructor() {
  public companion object {
    public fun
        /**
         * Takes the previous step's four values plus the photo result and returns them as a
         * NavDirections that keeps its concrete class private.
         */
        actionKycAdditionalTakePhotoFragmentToKycAdditionalPhotoResultFragment(isOcrFailed: Boolean,
        `data`: IdCardData2, uriIdentity: Uri, additionalPhotoData: AdditionalPhotoResult,
        additionalDocumentType: String): NavDirections =
        ActionKycAdditionalTakePhotoFragmentToKycAdditionalPhotoResultFragment(isOcrFailed, data,
        uriIdentity, additionalPhotoData, additionalDocumentType)
  }

  private data class ActionKycAdditionalTakePhotoFragmentToKycAdditionalPhotoResultFragment(
    public val isOcrFailed: Boolean,
    public val `data`: IdCardData2,
    public val uriIdentity: Uri,
    public val additionalPhotoData: AdditionalPhotoResult,
    public val additionalDocumentType: String,
  ) : NavDirections {
    /**
     * Resource id of the navigation action, which the navigation controller resolves to the result
     * destination.
     */
    public override val actionId: Int =
        R.id.action_kycAdditionalTakePhotoFragment_to_kycAdditionalPhotoResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.getDecodedStringCached("39248"), this.isOcrFailed)
        // Parcelable is checked before Serializable against the declared type, so each argument
        // takes one fixed storage path.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("39249"),
              this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("39249"),
              this.data as Serializable)
        } else {
          // Thrown only if the card data type supports neither interface; the whole Bundle build
          // then fails before navigation.
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.getDecodedStringCached("39251"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("39253"),
              this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("39253"),
              this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("39251"))
        }
        // The photo result follows the same rule; a type that is neither Parcelable nor
        // Serializable makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("39254"),
              this.additionalPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("39254"),
              this.additionalPhotoData as Serializable)
        } else {
          throw UnsupportedOperationException(AdditionalPhotoResult::class.java.name +
              StringDecoder.getDecodedStringCached("39251"))
        }
        // The document type is a non-null String and is stored as is.
        result.putString(StringDecoder.getDecodedStringCached("39255"), this.additionalDocumentType)
        return result
      }

    /**
     * Same 31-multiplier fold as the earlier action, with the photo result added as the fourth
     * term, so two actions differing only in that result usually hash apart.
     */
    public override fun hashCode(): Int {
      var result = isOcrFailed.hashCode()
      result = 31 * result + data.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      result = 31 * result + additionalPhotoData.hashCode()
      result = 31 * result + additionalDocumentType.hashCode()
      return result
    }

    /**
     * Alternates decoded label fragments with field values and closes with a literal parenthesis.
     */
    public override fun toString(): String =
        "${StringDecoder.getDecodedStringCached("39256")}${this.isOcrFailed}${StringDecoder.getDecodedStringCached("39257")}${this.data}${StringDecoder.getDecodedStringCached("39258")}${this.uriIdentity}${StringDecoder.getDecodedStringCached("39259")}${this.additionalPhotoData}${StringDecoder.getDecodedStringCached("39260")}${this.additionalDocumentType})"
  }
}
