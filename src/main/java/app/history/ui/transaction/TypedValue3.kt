/*
 * Pairs a PaymentMethodType with a string value and makes the pair parcelable, writing the enum's
 * name first and then the value.
 */
package app.history.ui.transaction

import android.os.Parcel
import android.os.Parcelable
import app.history.model.PaymentMethodType

data class TypedValue3(val type: PaymentMethodType, val value: String) : Parcelable {
    class TypedValueCreator : Parcelable.Creator<TypedValue3> {
        override fun createFromParcel(parcel: Parcel): TypedValue3 {
            // Reads type then value, matching writeToParcel. An unknown type name makes valueOf
            // throw IllegalArgumentException, and a null string fails the non-null assertion.
            return TypedValue3(PaymentMethodType.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypedValue3?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(type.name)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedValue3> = TypedValueCreator()
    }
}
