/*
 * Carries an ads id, a phone number and a claim type as a request built on OtpMechanismRequest,
 * named for JSON by Moshi and sent between components as a Parcel.
 */
package app.billing.ui.ui.claim.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import auth.otp.model.OtpMechanismRequest
import com.squareup.moshi.Json

data class ClaimDetails(
	@Json(name = "adsId")
	var adsId: String = StringLookup.get("58895"),

	@Json(name = "phoneNumber")
	var phoneNumber: String = StringLookup.get("58895"),

	@Json(name = "claim")
	var claim: ClaimType) : OtpMechanismRequest() {
	override fun toString(): String {
		return "${StringLookup.get("58902")}$adsId${StringLookup.get("58903")}$phoneNumber${StringLookup.get("58904")}$claim)"
	}


	/**
	 * Writes three strings whose order createFromParcel reads back; the claim goes in by enum
	 * name, so renaming a ClaimType constant breaks reading older parcels.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.adsId)
		parcel.writeString(this.phoneNumber)
		parcel.writeString(this.claim.name)
	}

	companion object CREATOR : Parcelable.Creator<ClaimDetails> {
		/**
		 * Each readString() is forced non-null, and valueOf throws IllegalArgumentException on an
		 * unknown claim name.
		 */
		override fun createFromParcel(parcel: Parcel) = ClaimDetails(
			parcel.readString()!!,
			parcel.readString()!!,
			ClaimType.valueOf(parcel.readString()!!)
		)

		override fun newArray(size: Int): Array<ClaimDetails?> =
			arrayOfNulls(size)
	}
}
