/*
 * Bundles an identity-card photo URI with its parsed IdCardData2, validation and OCR-failure
 * flags, a message id and a validation counter. All of these are parceled in one fixed order that
 * createFromParcel mirrors field by field.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class OcrPhotoResult(
    val uriIdentity: Uri,
    val ocrResult : IdCardData2,
    val isValidationPassed: Boolean,
    val imageNotValidMessageId: Int = 0,
    val isOcrFailed: Boolean,
    var photoValidationCounter: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uriIdentity, flags)
        // The nested card data is written inline with no null or type marker, so it must be read
        // back with IdCardData2.CREATOR at exactly this position.
        ocrResult.writeToParcel(parcel, flags)
        parcel.writeInt(if (isValidationPassed) 1 else 0)
        parcel.writeInt(imageNotValidMessageId)
        parcel.writeInt(if (isOcrFailed) 1 else 0)
        parcel.writeInt(photoValidationCounter)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<OcrPhotoResult> {
        override fun createFromParcel(parcel: Parcel): OcrPhotoResult {
            return OcrPhotoResult(
                uriIdentity = parcel.readParcelable<Uri>(OcrPhotoResult::class.java.classLoader)!!,
                ocrResult = IdCardData2.CREATOR.createFromParcel(parcel),
                isValidationPassed = parcel.readInt() != 0,
                imageNotValidMessageId = parcel.readInt(),
                isOcrFailed = parcel.readInt() != 0,
                photoValidationCounter = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OcrPhotoResult?> {
            return arrayOfNulls(size)
        }
    }
}
