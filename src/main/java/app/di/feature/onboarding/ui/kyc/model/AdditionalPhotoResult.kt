/*
 * Holds the result of checking an additional photo: its URI, whether validation passed and a
 * message resource id. It is flattened to and rebuilt from a Parcel in one fixed field order,
 * which both halves must keep.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AdditionalPhotoResult(
    val uriAdditional: Uri,
    val isValidationPassed: Boolean,
    val imageNotValidMessageId: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uriAdditional, flags)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isValidationPassed) 1 else 0)
        parcel.writeInt(imageNotValidMessageId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalPhotoResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalPhotoResult {
            return AdditionalPhotoResult(
                uriAdditional = parcel.readParcelable<Uri>(AdditionalPhotoResult::class.java.classLoader)!!,
                isValidationPassed = parcel.readInt() != 0,
                imageNotValidMessageId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdditionalPhotoResult?> {
            return arrayOfNulls(size)
        }
    }
}
