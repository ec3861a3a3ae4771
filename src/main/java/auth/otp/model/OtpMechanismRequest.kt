package auth.otp.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import client.mobile.core.mechanism.OtpMechanism

/**
 * The class is open, but writeToParcel stores only mechanism and CREATOR always builds the base
 * class. Subclass fields are lost across a parcel.
 */
open class OtpMechanismRequest(
    @field:Json(name = "mechanism") open var mechanism: OtpMechanism = OtpMechanism.SMS
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // Stored by enum name. valueOf on read throws if the name is not an OtpMechanism constant.
        p0.writeString(mechanism.name)
    }
    companion object CREATOR : Parcelable.Creator<OtpMechanismRequest> {

        override fun createFromParcel(p0: Parcel): OtpMechanismRequest =
            OtpMechanismRequest(
                mechanism = OtpMechanism.valueOf(p0.readString()!!)
            )

        override fun newArray(p0: Int): Array<OtpMechanismRequest?> {
            return arrayOfNulls(p0)
        }
    }
}
