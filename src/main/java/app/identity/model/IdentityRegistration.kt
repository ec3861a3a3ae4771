/*
 * Carries one identity registration as fifteen non-null strings, each bound by Moshi to the JSON
 * key of the same name. The same object can cross Android component boundaries as a Parcelable:
 * writeToParcel flattens the fields in constructor order, and the CREATOR companion rebuilds an
 * instance by reading them back in that same order. The peek methods return five of the stored
 * fields unchanged.
 */
package app.identity.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdentityRegistration(
        @field:Json(name = "email") val email: String,
        @field:Json(name = "phoneNumber") val phoneNumber: String,
        @field:Json(name = "identityNumber") val identityNumber: String,
        @field:Json(name = "identityName") val identityName: String,
        @field:Json(name = "dateOfBirth") val dateOfBirth: String,
        @field:Json(name = "maritalStatus") val maritalStatus: String,
        @field:Json(name = "gender") val gender: String,
        @field:Json(name = "placeOfBirth") val placeOfBirth: String,
        @field:Json(name = "jobName") val jobName: String,
        @field:Json(name = "address") val address: String,
        @field:Json(name = "motherMaidenName") val motherMaidenName: String,
        @field:Json(name = "purpose") val purpose: String,
        @field:Json(name = "occupation") val occupation: String,
        @field:Json(name = "identityFileUrl") val identityFileUrl: String,
        @field:Json(name = "identitySelfieFileUrl") val identitySelfieFileUrl: String
) : Parcelable {

    /**
     * Parcels carry no field names, so this write order must match the read order in
     * createFromParcel; adding or moving a field here without changing both places puts values
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(identityNumber)
        parcel.writeString(identityName)
        parcel.writeString(dateOfBirth)
        parcel.writeString(maritalStatus)
        parcel.writeString(gender)
        parcel.writeString(placeOfBirth)
        parcel.writeString(jobName)
        parcel.writeString(address)
        parcel.writeString(motherMaidenName)
        parcel.writeString(purpose)
        parcel.writeString(occupation)
        parcel.writeString(identityFileUrl)
        parcel.writeString(identitySelfieFileUrl)
    }

    /**
     * Zero reports that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Returns the stored value as is, with no copying or formatting, like the other peek methods
     * below.
     */
    fun peekMotherMaidenName(): String {
        return motherMaidenName
    }

    fun peekOccupation(): String {
        return occupation
    }

    fun peekIdentitySelfieFileUrl(): String {
        return identitySelfieFileUrl
    }

    fun peekPurpose(): String {
        return purpose
    }

    fun peekIdentityFileUrl(): String {
        return identityFileUrl
    }

    companion object CREATOR : Parcelable.Creator<IdentityRegistration> {
        override fun createFromParcel(parcel: Parcel): IdentityRegistration {
            // Arguments are read in constructor order; each !! throws NullPointerException if the
            // parcel has a null string where a field is expected.
            return IdentityRegistration(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Gives a null-filled array of the requested size, which the platform fills when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<IdentityRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
