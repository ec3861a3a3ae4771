/*
 * Supplies the three navigation actions that leave the upgrade-rejected screen. Two of them carry
 * no arguments and are ActionOnlyNavDirections built from fixed action ids. The third, toward the
 * selfie guide, wraps five values in a private data class. Its arguments getter writes those
 * values into a new Bundle under keys produced by StringDecoder. The outer class cannot be
 * instantiated, so callers reach all three actions through the companion object.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import java.io.Serializable

class KycUpgradeRejectedFragmentDirections private constructor() {
  /**
   * Matches the selfie guide action in the other class field for field; only the action id and the
   * decoded keys differ.
   */
  private data class ActionKycUpgradeRejectedFragmentToKycSelfieGuideFragment(
    public val isOcrFailed: Boolean,
    public val `data`: IdCardData2,
    public val uriIdentity: Uri,
    public val uriAdditionalDocument: Uri,
    public val additionalDocumentType: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_kycUpgradeRejectedFragment_to_kycSelfieGuideFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.decode("39697"), this.isOcrFailed)
        // Class-level check: a Parcelable type is stored as a parcel even if it is also
        // Serializable. A type with neither interface throws only when arguments is read, not at
        // construction.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.decode("39698"), this.`data` as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.decode("39698"), this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.decode("39700"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("39702"), this.uriIdentity as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("39702"), this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.decode("39700"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("39703"), this.uriAdditionalDocument as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("39703"), this.uriAdditionalDocument as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              StringDecoder.decode("39700"))
        }
        // The String goes in directly with no type check, and the Bundle is returned holding five
        // entries.
        result.putString(StringDecoder.decode("39704"), this.additionalDocumentType)
        return result
      }

    /**
     * Uses the same 31-based fold over the same fields that equality uses, so equal instances get
     * equal hash codes; false starts the result at 1237.
     */
    public override fun hashCode(): Int {
      var result = isOcrFailed.hashCode()
      result = 31 * result + `data`.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      result = 31 * result + uriAdditionalDocument.hashCode()
      result = 31 * result + additionalDocumentType.hashCode()
      return result
    }

    /**
     * The closing parenthesis is appended literally after the last field, while the preceding
     * separators come from StringDecoder.
     */
    public override fun toString(): String {
      return StringDecoder.decode("39705") + isOcrFailed +
          StringDecoder.decode("39706") + `data` + StringDecoder.decode("39707") + uriIdentity + StringDecoder.decode("39708") +
          uriAdditionalDocument + StringDecoder.decode("39709") + additionalDocumentType + ")"
    }
  }

  companion object {
    /**
     * The returned directions hold only the action id, so the destination receives no arguments
     * from here.
     */
    public fun actionKycUpgradeRejectedFragmentToKycIdentityGuideFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_kycUpgradeRejectedFragment_to_kycIdentityGuideFragment)

    public fun actionKycUpgradeRejectedFragmentToKycLandingPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycUpgradeRejectedFragment_to_kycLandingPageFragment)

    public
        /**
         * This is the only way to create the argument-carrying action; the five values are
         * captured now and packed into a Bundle later.
         */
        fun actionKycUpgradeRejectedFragmentToKycSelfieGuideFragment(isOcrFailed: Boolean,
        `data`: IdCardData2, uriIdentity: Uri, uriAdditionalDocument: Uri,
        additionalDocumentType: String): NavDirections =
        ActionKycUpgradeRejectedFragmentToKycSelfieGuideFragment(isOcrFailed, `data`, uriIdentity,
            uriAdditionalDocument, additionalDocumentType)
  }
}
