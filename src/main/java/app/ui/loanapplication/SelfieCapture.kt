/*
 * Wraps a single selfie image Uri so it can be passed between Android components inside a Parcel.
 */
package app.ui.loanapplication

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SelfieCapture(
    val uriSelfie: Uri
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uriSelfie, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfieCapture> {
        override fun createFromParcel(parcel: Parcel): SelfieCapture {

            // Restores the Uri with this class's loader, and forces it non-null to match the
            // non-null field.
            return SelfieCapture(parcel.readParcelable<Uri>(SelfieCapture::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SelfieCapture?> {
            return arrayOfNulls(size)
        }
    }
}
