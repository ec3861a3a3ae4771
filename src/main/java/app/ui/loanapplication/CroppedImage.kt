/*
 * Carries an image Uri and an optional cropped Bitmap across Parcel boundaries, writing and
 * reading both fields in the same fixed order.
 */
package app.ui.loanapplication

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CroppedImage(
    val imageUri: Uri,
    val croppedImageIdentity: Bitmap?


) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the Uri first and the bitmap second, so these writes must keep
        // that sequence.
        parcel.writeParcelable(imageUri, flags)
        parcel.writeParcelable(croppedImageIdentity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CroppedImage> {
        /**
         * The Uri read is forced non-null and must be present in the parcel, while a null bitmap
         * passes through as null.
         */
        override fun createFromParcel(parcel: Parcel): CroppedImage {
            return CroppedImage(
                parcel.readParcelable<Uri>(CroppedImage::class.java.classLoader)!!,
                parcel.readParcelable(CroppedImage::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CroppedImage?> {
            return arrayOfNulls(size)
        }
    }
}
