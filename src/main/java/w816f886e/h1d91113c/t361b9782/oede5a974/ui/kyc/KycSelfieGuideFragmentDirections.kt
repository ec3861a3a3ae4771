/*
 * Builds the navigation action from the selfie guide screen to the selfie photo screen, which
 * carries five values. Callers can only get it through the companion factory, because the outer
 * constructor and the nested class are both private. When the arguments are read, the getter packs
 * each field into a new Bundle under keys from StringDecoder. It stores each value as Parcelable
 * or Serializable according to its type.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import java.io.Serializable

class KycSelfieGuideFragmentDirections private constructor() {
  /**
   * The data class gives equality over all five fields, so the hand-written hashCode below must
   * fold the same fields to stay consistent with it.
   */
  private data class ActionKycSelfieGuideFragmentToKycSelfieTakePhotoFragment(
    public val isOcrFailed: Boolean,
    public val `data`: IdCardData2,
    public val uriIdentity: Uri,
    public val uriAdditionalDocument: Uri,
    public val additionalDocumentType: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_kycSelfieGuideFragment_to_kycSelfieTakePhotoFragment

    /**
     * This is computed on every read, so each access builds a fresh Bundle and decodes the key
     * strings again.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.decode("38742"), this.isOcrFailed)
        // The check looks at the declared class, not the runtime object. Parcelable wins if both
        // interfaces apply, and a type with neither makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.decode("38743"), this.`data` as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.decode("38743"), this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.decode("38745"))
        }
        // Uri implements Parcelable on Android, so this branch stores the value with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("38747"), this.uriIdentity as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("38747"), this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.decode("38745"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("38748"), this.uriAdditionalDocument as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("38748"), this.uriAdditionalDocument as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.decode("38745"))
        }
        result.putString(StringDecoder.decode("38749"), this.additionalDocumentType)
        return result
      }

    /**
     * Folds the fields in declaration order with multiplier 31; e.g. isOcrFailed true starts at
     * 1231, then becomes 38161 plus data's hash.
     */
    public override fun hashCode(): Int {
      var result = isOcrFailed.hashCode()
      result = 31 * result + `data`.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      result = 31 * result + uriAdditionalDocument.hashCode()
      result = 31 * result + additionalDocumentType.hashCode()
      return result
    }

    public override fun toString(): String {
      return StringDecoder.decode("38750") + isOcrFailed +
          StringDecoder.decode("38751") + `data` + StringDecoder.decode("38752") + uriIdentity + StringDecoder.decode("38753") +
          uriAdditionalDocument + StringDecoder.decode("38754") + additionalDocumentType + ")"
    }
  }

  companion object {
    public
        /**
         * Stores the values as given; no Bundle is built until arguments is read.
         */
        fun actionKycSelfieGuideFragmentToKycSelfieTakePhotoFragment(isOcrFailed: Boolean,
        `data`: IdCardData2, uriIdentity: Uri, uriAdditionalDocument: Uri,
        additionalDocumentType: String): NavDirections =
        ActionKycSelfieGuideFragmentToKycSelfieTakePhotoFragment(isOcrFailed, `data`, uriIdentity,
            uriAdditionalDocument, additionalDocumentType)
  }
}
