/*
 * Wraps an OtpMechanismRequest subtype so it can be written to a Parcel as a nested Parcelable and
 * read back, with CREATOR rebuilding instances typed as ParcelableValue<OtpMechanismRequest>.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp2

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder
import auth.otp.model.OtpMechanismRequest

data class ParcelableValue<T : OtpMechanismRequest>(var data: T) : Parcelable {
    /**
     * readParcelable resolves the stored class through this class's class loader, and the !!
     * throws if the parcel held null, so data is never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<T>(ParcelableValue::class.java.classLoader)!!) {

    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("56990") + data + ")"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableValue<OtpMechanismRequest>> {
            override fun createFromParcel(parcel: Parcel): ParcelableValue<OtpMechanismRequest> {
                return ParcelableValue(parcel)
            }

            override fun newArray(size: Int): Array<ParcelableValue<OtpMechanismRequest>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
