/*
 * Describes a token request that is both JSON-mapped and Parcelable, so it can pass between
 * Android components; writeToParcel and createFromParcel share one fixed field order.
 */
package app.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import app.billing.ui.ui.claim.model.ClaimType

class TokenRequest(

    @Json(name = "username")
    val username: String? = null,

    @Json(name = "claim")
    val claim: ClaimType,

    @Json(name = "grantType")
    val grantType: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TokenRequest> {
        override fun createFromParcel(parcel: Parcel): TokenRequest {
            // Reads fields in the order writeToParcel writes them, and throws if the claim name is
            // null or not a ClaimType constant.
            return TokenRequest(parcel.readString(), ClaimType.valueOf(parcel.readString()!!), parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        // Stores the enum by name so createFromParcel can rebuild it with valueOf.
        parcel.writeString(claim.name)
        parcel.writeString(grantType)
    }
}
