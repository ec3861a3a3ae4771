package app.history.ui.transaction

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringDecoder
import app.history.model.PaymentMethodType

/**
 * Model that specifies the [value] for a given [type].
 */
data class TypedValue2(
        val type: PaymentMethodType,
        val value: String
) : Parcelable {
    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR: Parcelable.Creator<TypedValue2> {
        override fun createFromParcel(parcel: Parcel): TypedValue2 {
            // Reads must follow the write order: type name, then value. valueOf throws for a name
            // that is not a PaymentMethodType constant.
            return TypedValue2(PaymentMethodType.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypedValue2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name, so renaming a constant breaks reading parcels written earlier.
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode("25084"))
            append(type)
            append(StringDecoder.decode("25085"))
            append(value)
            append(")")
        }.toString()
    }
}
