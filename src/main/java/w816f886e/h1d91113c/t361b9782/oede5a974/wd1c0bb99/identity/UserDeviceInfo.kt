/*
 * Holds a phone number, an ads id and coordinate strings, mapped from JSON by Moshi and passed
 * between Android components as a Parcelable.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The user device info: phone number,
 * advertising id and gps coordinates
 */
@Parcelize
data class UserDeviceInfo(
    @Json(name = "phoneNumber") var phoneNumber: String,
    @Json(name = "adsId") private var adsId: String,
    @Json(name = "latitude") var latitude: String,
    @Json(name = "longtitude") var longtitude: String

)
: Parcelable{
    /**
     * Outside code can reach the private adsId only through this getter and setAdsId.
     */
    fun getAdsId() = adsId

    fun setAdsId(adsId: String){
        this.adsId = adsId
    }
}
