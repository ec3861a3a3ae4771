/*
 * Builds navigation directions that lead from the selfie photo result screen to two destinations.
 * The companion factory packs seven values into a private value object: an OCR flag, three Uris,
 * form data and two strings. That object's arguments getter writes each value into a fresh Bundle
 * under keys obtained from StringDecoder. The second destination takes no arguments and is served
 * by ActionOnlyNavDirections. Equality, hashing and text form all cover the same seven fields.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import app.strings.StringDecoder
import java.io.Serializable

class KycSelfiePhotoResultFragmentDirections private constructor() {
    /**
     * All fields are read-only, so every read of arguments yields a Bundle with the same contents.
     */
    private data class ActionToKycIdentityForm(
        val isOcrFailed: Boolean,
        val uriIdentity: Uri,
        val uriSelfie: Uri,
        val data: IdentityFormDataBase,
        val uriAdditionalDocument: Uri,
        val autoPreferredType: String?,
        val additionalDocumentType: String = StringDecoder.getDecodedStringCached("40010")
    ) : NavDirections {
        /**
         * The navigation graph resolves this action id to the identity form destination.
         */
        override val actionId: Int = R.id.action_kycSelfiePhotoResultFragment_to_kycIdentityFormFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            // A new Bundle is created on each access, so callers never share or mutate an earlier
            // result.
            val result = Bundle()
            result.putBoolean(StringDecoder.getDecodedStringCached("40016"), this.isOcrFailed)
            // android.net.Uri implements Parcelable, so for each Uri field this first branch runs
            // and putParcelable stores it.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("40017"), this.uriIdentity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("40017"), this.uriIdentity as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the directions are built,
                // so an unsupported type would fail at navigation time.
                throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("40019"))
            }
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("40021"), this.uriSelfie as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("40021"), this.uriSelfie as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("40019"))
            }
            // The form data follows the same order: Parcelable first, then Serializable, otherwise
            // an exception, depending on what IdentityFormDataBase implements.
            if (Parcelable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("40022"), this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("40022"), this.data as Serializable)
            } else {
                throw UnsupportedOperationException(IdentityFormDataBase::class.java.name + StringDecoder.getDecodedStringCached("40019"))
            }
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("40023"), this.uriAdditionalDocument as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("40023"), this.uriAdditionalDocument as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("40019"))
            }
            // additionalDocumentType is never null; it comes either from the caller or from a
            // default.
            result.putString(StringDecoder.getDecodedStringCached("40024"), this.additionalDocumentType)
            // autoPreferredType may be null, and putString then stores the key with a null value
            // instead of omitting it.
            result.putString(StringDecoder.getDecodedStringCached("40025"), this.autoPreferredType)
            return result
        }

        @Suppress("ComplexMethod")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToKycIdentityForm) {
                return false
            } else {
                // Fields are compared with == in declaration order, the same set hashed below, so
                // equal directions give equal hash codes.
                if (this.isOcrFailed != other.isOcrFailed) return false
                if (this.uriIdentity != other.uriIdentity) return false
                if (this.uriSelfie != other.uriSelfie) return false
                if (this.data != other.data) return false
                if (this.uriAdditionalDocument != other.uriAdditionalDocument) return false
                if (this.autoPreferredType != other.autoPreferredType) return false
                if (this.additionalDocumentType != other.additionalDocumentType) return false
                return true
            }
        }

        override fun hashCode(): Int {
            // Boolean.hashCode gives 1231 for true and 1237 for false. With false, the next step
            // starts from 31 * 1237 = 38347 plus the identity Uri's hash, and Int overflow simply
            // wraps.
            var result = this.isOcrFailed.hashCode()
            result = 31 * result + this.uriIdentity.hashCode()
            result = 31 * result + this.uriSelfie.hashCode()
            result = 31 * result + this.data.hashCode()
            result = 31 * result + this.uriAdditionalDocument.hashCode()
            // A null autoPreferredType contributes 0 at this step.
            result = 31 * result + (this.autoPreferredType?.hashCode() ?: 0)
            result = 31 * result + this.additionalDocumentType.hashCode()
            return result
        }

        /**
         * Decoded labels are placed between the values, and a literal parenthesis closes the text.
         * The Uris and form data appear through their own toString.
         */
        override fun toString(): String = StringDecoder.getDecodedStringCached("40026") + this.isOcrFailed + StringDecoder.getDecodedStringCached("40027") +
                this.uriIdentity + StringDecoder.getDecodedStringCached("40028") + this.uriSelfie + StringDecoder.getDecodedStringCached("40029") +
                this.data + StringDecoder.getDecodedStringCached("40030") + this.uriAdditionalDocument + StringDecoder.getDecodedStringCached("40031") +
                this.autoPreferredType + StringDecoder.getDecodedStringCached("40032") + this.additionalDocumentType + ")"
    }

    companion object {
        fun actionKycSelfiePhotoResultFragmentToKycIdentityFormFragment(
            isOcrFailed: Boolean,
            uriIdentity: Uri,
            uriSelfie: Uri,
            data: IdentityFormDataBase,
            uriAdditionalDocument: Uri,
            autoPreferredType: String?,
            additionalDocumentType: String =StringDecoder.getDecodedStringCached("40072")
        ): NavDirections {
            // Every argument is passed on by position, so the constructor's own default for
            // additionalDocumentType is never used through this factory.
            return ActionToKycIdentityForm(isOcrFailed, uriIdentity, uriSelfie, data, uriAdditionalDocument, autoPreferredType, additionalDocumentType)
        }

        /**
         * The returned directions carry only the action id, with no arguments.
         */
        fun actionKycSelfiePhotoResultFragmentToKycUpgradeSubmittedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_kycSelfiePhotoResultFragment_to_kycUpgradeSubmittedFragment)
    }
}
