/*
 * Wraps a single value of any type so it can be written to and restored from a Parcel:
 * writeToParcel stores it with writeValue, the Parcel constructor reads it back with readValue,
 * and CREATOR rebuilds instances as GenericValue<Any?>.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp2

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class GenericValue<T>(var data: T) : Parcelable {
    /**
     * The cast to T is unchecked, so a parcel holding another type only fails later, when data is
     * used as T.
     */
    constructor(parcel: Parcel) : this(parcel.readValue(GenericValue::class.java.classLoader) as T) {

    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("57111") + data + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenericValue<*>> {
            override fun createFromParcel(parcel: Parcel): GenericValue<*> {
                return GenericValue<Any?>(parcel)
            }

            override fun newArray(size: Int): Array<GenericValue<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
