/*
 * Builds the navigation action from the additional KYC screen to its photo-taking screen. It
 * carries an OCR-failure flag, the ID card data, an identity image Uri and the additional document
 * type. The outer class cannot be constructed, so the companion factory is the only entry point.
 * The factory wraps the four values in a private data class that implements NavDirections. That
 * class gives the destination action id and, on every read of arguments, packs the values into a
 * new Bundle under keys looked up through StringDecoder.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringDecoder
import java.io.Serializable

internal class KycAdditionalFragmentDirections private constructor() {
  public companion object {
    /**
     * Declared to return NavDirections, so callers see only actionId and arguments while the
     * concrete class stays private.
     */
    public fun actionKycAdditionalFragmentToKycAdditionalTakePhotoFragment(
      isOcrFailed: Boolean,
      `data`: IdCardData2,
      uriIdentity: Uri,
      additionalDocumentType: String,
    ): NavDirections = ActionKycAdditionalFragmentToKycAdditionalTakePhotoFragment(isOcrFailed,
        data, uriIdentity, additionalDocumentType)
  }

  private data class ActionKycAdditionalFragmentToKycAdditionalTakePhotoFragment(
    public val isOcrFailed: Boolean,
    public val `data`: IdCardData2,
    public val uriIdentity: Uri,
    public val additionalDocumentType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kycAdditionalFragment_to_kycAdditionalTakePhotoFragment

    /**
     * A getter rather than a stored value, so each read builds a new Bundle from the current
     * fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.getDecodedStringCached("38452"), this.isOcrFailed)
        // The check runs against the declared class, not the runtime object, so the same branch
        // runs on every call; Parcelable is tested first and wins for a type that is both.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38456"),
              this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38456"),
              this.data as Serializable)
        } else {
          // Reached only when IdCardData2 is neither Parcelable nor Serializable; the message is
          // the class name followed by a decoded suffix.
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.getDecodedStringCached("38454"))
        }
        // android.net.Uri implements Parcelable, so the first branch is the one that runs.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("38457"),
              this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("38457"),
              this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.getDecodedStringCached("38454"))
        }
        result.putString(StringDecoder.getDecodedStringCached("38458"), this.additionalDocumentType)
        return result
      }

    /**
     * Folds the fields in declaration order with multiplier 31, e.g. isOcrFailed = true starts at
     * 1231, then 1231 * 31 plus the data hash, and so on, wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
      var result = isOcrFailed.hashCode()
      result = 31 * result + data.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      result = 31 * result + additionalDocumentType.hashCode()
      return result
    }

    public override fun toString(): String =
        "${StringDecoder.getDecodedStringCached("38459")}${this.isOcrFailed}${StringDecoder.getDecodedStringCached("38460")}${this.data}${StringDecoder.getDecodedStringCached("38461")}${this.uriIdentity}${StringDecoder.getDecodedStringCached("38462")}${this.additionalDocumentType})"
  }
}
