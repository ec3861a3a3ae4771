/*
 * Builds the navigation action from the identity photo capture screen to its result screen,
 * carrying an OCR-failed flag and the photo data. The outer constructor is private, so the
 * companion factory is the only way in, and it returns the private action as a plain
 * NavDirections.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringLookup
import app.di.feature.onboarding.ui.kyc.model.OcrPhotoResult
import java.io.Serializable

class KycIdentityTakePhotoFragmentDirections private constructor() {
    companion object {
        fun actionKycIdentityTakePhotoFragmentToKycIdentityPhotoResultFragment(isOcrFailed: Boolean, identityPhotoData: OcrPhotoResult): NavDirections =
            ToIdentityPhotoResultAction(isOcrFailed, identityPhotoData)
    }

    private data class ToIdentityPhotoResultAction(val isOcrFailed: Boolean, val identityPhotoData: OcrPhotoResult) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean(StringLookup.getDecodedStringCached("38433"), this.isOcrFailed)
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable, under the same key that the Serializable branch uses.
            if (Parcelable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("38434"), this.identityPhotoData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("38434"), this.identityPhotoData as Serializable)
            } else {
                // Reached only when OcrPhotoResult is neither type, and the message begins with
                // its class name.
                throw UnsupportedOperationException(OcrPhotoResult::class.java.getName() + StringLookup.getDecodedStringCached("38437"))
            }
            return result
        }

        override val actionId: Int = R.id.action_kycIdentityTakePhotoFragment_to_kycIdentityPhotoResultFragment
    }
}
