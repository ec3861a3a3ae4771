/*
 * Holds an identity card's fields as strings and passes them between Android components as a
 * Parcelable. from builds an instance from IdCardData, rewrites the province text and leaves
 * district, village and motherMaidenName at their looked-up defaults. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because Parcel strings are read back by
 * position.
 */
package app.ui.loanapplication

import android.os.Parcel
import android.os.Parcelable
import app.identity.model.IdCardData
import app.strings.StringLookup

/**
 * Every field is a non-null String, and only district, village and motherMaidenName have defaults.
 */
data class IdCard(
    val address: String,
    val occupation: String,
    val gender: String,
    val idNumber: String,
    val bloodType: String,
    val birthPlace: String,
    val birthday: String,
    val religion: String,
    val expiryDate: String,
    val rtrw: String,
    val province: String,
    val nationality: String,
    val name: String,
    val maritalStatus: String,
    val postalCode: String,
    val district: String = StringLookup.getDecodedStringCached("33525"),
    val village: String = StringLookup.getDecodedStringCached("33525"),
    val motherMaidenName: String = StringLookup.getDecodedStringCached("33525"),
    val dateIssuing: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<IdCard> = object : android.os.Parcelable.Creator<IdCard> {
            // Reads the 19 strings in constructor order, matching writeToParcel; a null string in
            // the parcel makes !! throw NullPointerException.
            override fun createFromParcel(source: Parcel): IdCard = IdCard(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<IdCard?> = arrayOfNulls(size)
        }

        /**
         * Positional arguments fill address through postalCode, mapping nik to idNumber,
         * neighborhood to rtrw, fullName to name and zipCode to postalCode; dateIssuing is passed
         * by name because it comes after the three defaulted fields. The province goes through
         * three chained replace calls, each applied to the previous result.
         */
        fun from(source: IdCardData): IdCard = IdCard(
            source.address, source.occupation, source.gender, source.nik,
            source.bloodType, source.birthPlace, source.birthday, source.religion,
            source.expiryDate, source.neighborhood,
            source.province.replace(StringLookup.getDecodedStringCached("33161"), StringLookup.getDecodedStringCached("33162")).replace(StringLookup.getDecodedStringCached("33163"), StringLookup.getDecodedStringCached("33164")).replace(StringLookup.getDecodedStringCached("33165"), StringLookup.getDecodedStringCached("33166")) ?: StringLookup.getDecodedStringCached("33167"),
            source.nationality, source.fullName, source.maritalStatus, source.zipCode, dateIssuing = source.dateIssuing
        )
    }

    fun readProvince(): String = province

    fun readName(): String = name

    fun readPostalCode(): String = postalCode

    fun readNationality(): String = nationality

    fun readMaritalStatus(): String = maritalStatus

    override fun describeContents() = 0

    /**
     * Writes all 19 fields, the defaulted ones included, so a round trip keeps the values this
     * instance holds instead of applying the defaults again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address); dest.writeString(occupation); dest.writeString(gender)
        dest.writeString(idNumber); dest.writeString(bloodType); dest.writeString(birthPlace)
        dest.writeString(birthday); dest.writeString(religion); dest.writeString(expiryDate)
        dest.writeString(rtrw); dest.writeString(province); dest.writeString(nationality)
        dest.writeString(name); dest.writeString(maritalStatus); dest.writeString(postalCode)
        dest.writeString(district); dest.writeString(village); dest.writeString(motherMaidenName)
        dest.writeString(dateIssuing)
    }
}
