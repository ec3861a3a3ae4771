/*
 * Builds the navigation actions that lead away from the identity photo result screen, each one an
 * androidx NavDirections that pairs a destination action id with an argument Bundle. Callers use
 * only the companion factories, which return the private action classes typed as NavDirections.
 * The two argument-carrying actions assemble a new Bundle each time their arguments are read.
 * Bundle keys and text pieces come from StringDecoder.decode lookups by numeric id. The third
 * action carries no arguments.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringDecoder
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, and the companion object is its
 * only entry point.
 */
class IdentityPhotoResultFragmentDirections private constructor() {
  /**
   * Holds the OCR-failed flag, the card data and the identity photo Uri for the move to the
   * additional-document screen.
   */
  private data class ActionToKycAdditionalFragment(
    val isOcrFailed: Boolean,
    val `data`: IdCardData2,
    val uriIdentity: Uri
  ) : NavDirections {
    override val actionId: Int = R.id.action_kycIdentityPhotoResultFragment_to_kycAdditionalFragment

    /**
     * Each read builds a new Bundle, so changing the returned Bundle never affects this action or
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.decode("38885"), this.isOcrFailed)
        // The check runs on the declared class at runtime, and Parcelable wins over Serializable
        // when both apply. If neither applies, the UnsupportedOperationException is thrown when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.decode("38889"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.decode("38889"), this.data as Serializable)
        } else {
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.decode("38887"))
        }
        // android.net.Uri implements Parcelable, so the first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("38890"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("38890"), this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.decode("38887"))
        }
        return result
      }

    /**
     * Compares the flag, the card data and the Uri in turn, so two actions with equal arguments
     * count as equal even when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToKycAdditionalFragment) return false
      if (this.isOcrFailed != other.isOcrFailed) return false
      if (this.data != other.data) return false
      if (this.uriIdentity != other.uriIdentity) return false
      return true
    }

    /**
     * Uses the usual multiply-by-31 chaining. For example, a true flag hashes to 1231, and the
     * next step gives 31 × 1231 = 38161 plus the data hash.
     */
    override fun hashCode(): Int {
      var result = isOcrFailed.hashCode()
      result = 31 * result + data.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      return result
    }

    /**
     * Joins decoded label pieces with each field value and closes with ")".
     */
    override fun toString(): String = StringDecoder.decode("38891") + isOcrFailed +
        StringDecoder.decode("38892") + data +
        StringDecoder.decode("38893") + uriIdentity + ")"
  }
  /**
   * Carries the same three values as the additional-screen action plus the additional document Uri
   * and its type, for the move to the selfie guide screen.
   */
  private data class ActionToKycSelfieGuideFragment(
    val isOcrFailed: Boolean,
    val `data`: IdCardData2,
    val uriIdentity: Uri,
    val uriAdditionalDocument: Uri,
    val additionalDocumentType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_kycIdentityPhotoResultFragment_to_kycSelfieGuideFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean(StringDecoder.decode("38988"), this.isOcrFailed)
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putParcelable(StringDecoder.decode("38989"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
          result.putSerializable(StringDecoder.decode("38989"), this.data as Serializable)
        } else {
          throw UnsupportedOperationException(IdCardData2::class.java.name +
              StringDecoder.decode("38991"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("38993"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("38993"), this.uriIdentity as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.decode("38991"))
        }
        // The additional document Uri goes through the same Parcelable-then-Serializable check as
        // the identity Uri, under its own decoded key.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable(StringDecoder.decode("38994"), this.uriAdditionalDocument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable(StringDecoder.decode("38994"), this.uriAdditionalDocument as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.decode("38991"))
        }
        // Strings need no type check because Bundle stores them directly.
        result.putString(StringDecoder.decode("38995"), this.additionalDocumentType)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToKycSelfieGuideFragment) return false
      if (this.isOcrFailed != other.isOcrFailed) return false
      if (this.data != other.data) return false
      if (this.uriIdentity != other.uriIdentity) return false
      if (this.uriAdditionalDocument != other.uriAdditionalDocument) return false
      if (this.additionalDocumentType != other.additionalDocumentType) return false
      return true
    }

    /**
     * The two extra fields extend the same 31-based chain, so their position in the sequence
     * affects the final hash.
     */
    override fun hashCode(): Int {
      var result = isOcrFailed.hashCode()
      result = 31 * result + data.hashCode()
      result = 31 * result + uriIdentity.hashCode()
      result = 31 * result + uriAdditionalDocument.hashCode()
      result = 31 * result + additionalDocumentType.hashCode()
      return result
    }

    override fun toString(): String = StringDecoder.decode("38996") + isOcrFailed +
        StringDecoder.decode("38997") + data +
        StringDecoder.decode("38998") + uriIdentity +
        StringDecoder.decode("38999") + uriAdditionalDocument +
        StringDecoder.decode("39000") + additionalDocumentType + ")"
  }
  /**
   * The factories hide the concrete classes, and each returns a new instance per call.
   */
  companion object {
    public fun actionKycIdentityPhotoResultFragmentToKycAdditionalFragment(
      isOcrFailed: Boolean,
      `data`: IdCardData2,
      uriIdentity: Uri
    ): NavDirections = ActionToKycAdditionalFragment(isOcrFailed, data, uriIdentity)

    public fun actionKycIdentityPhotoResultFragmentToKycSelfieGuideFragment(
      isOcrFailed: Boolean,
      `data`: IdCardData2,
      uriIdentity: Uri,
      uriAdditionalDocument: Uri,
      additionalDocumentType: String
    ): NavDirections = ActionToKycSelfieGuideFragment(isOcrFailed, data, uriIdentity,
        uriAdditionalDocument, additionalDocumentType)

    /**
     * ActionOnlyNavDirections carries only the action id, so this navigation passes no arguments.
     */
    public fun actionKycIdentityPhotoResultFragmentToKycUpgradeSubmittedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycIdentityPhotoResultFragment_to_kycUpgradeSubmittedFragment)
  }
}
