/*
 * Request body that holds the OTP delivery mechanism, which defaults to SMS, and can be passed
 * through a Parcel.
 */
package auth.otp.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import client.mobile.core.mechanism.OtpMechanism

open class OtpMechanismRequest(
    @field:Json(name = "mechanism") open var mechanism: OtpMechanism = OtpMechanism.SMS
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mechanism is stored by enum name. On read, !! throws on a null string and valueOf
        // throws if the name matches no constant.
        parcel.writeString(mechanism.name)
    }
    companion object CREATOR : Parcelable.Creator<OtpMechanismRequest> {

        override fun createFromParcel(parcel: Parcel): OtpMechanismRequest =
            OtpMechanismRequest(
                mechanism = OtpMechanism.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<OtpMechanismRequest?> {
            return arrayOfNulls(size)
        }
    }
}
