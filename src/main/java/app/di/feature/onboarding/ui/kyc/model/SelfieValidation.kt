/*
 * Carries a selfie image Uri, whether validation passed, and a message id for an invalid image, as
 * a parcelable data class. The Boolean travels as an Int, 1 for true and 0 for false. Fields are
 * written and read in the same order.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SelfieValidation(
    val uriSelfie: Uri,
    val isValidationPassed: Boolean,
    val imageNotValidMessageId: Int = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uriSelfie, flags)
        parcel.writeInt(if (isValidationPassed) 1 else 0)
        parcel.writeInt(imageNotValidMessageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfieValidation> = SelfieValidationCreator()
    }

    class SelfieValidationCreator : Parcelable.Creator<SelfieValidation> {
        override fun createFromParcel(parcel: Parcel): SelfieValidation {
            return SelfieValidation(
                parcel.readParcelable<Uri>(SelfieValidation::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelfieValidation?> {
            return arrayOfNulls(size)
        }
    }
}
