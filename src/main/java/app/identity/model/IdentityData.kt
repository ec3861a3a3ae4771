/*
 * Carries one person's identity record as 26 nullable strings, mapped one-to-one to JSON keys
 * through Moshi and passed between Android components as a Parcelable. Writing to a parcel goes
 * through writeToParcel, and reading back goes through CREATOR and then the secondary constructor.
 * Both walk the fields in the same declared order, so that order is the shared contract between
 * them. toString builds its field labels from StringLookup and adds every value, the encoded
 * photos included.
 */
package app.identity.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

data class IdentityData(

    @Json(name = "phoneNumber")
    val phoneNumber: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "nik")
    val nik: String?,

    @Json(name = "fullName")
    val fullName: String?,

    @Json(name = "birthDay")
    val birthDay: String?,

    @Json(name = "birthPlace")
    val birthPlace: String?,

    @Json(name = "nationality")
    val nationality: String?,

    @Json(name = "occupation")
    val occupation: String?,

    @Json(name = "religion")
    val religion: String?,

    @Json(name = "gender")
    val gender: String?,

    @Json(name = "maritalStatus")
    val maritalStatus: String?,

    @Json(name = "bloodType")
    val bloodType: String?,

    @Json(name = "province")
    val province: String?,

    @Json(name = "zipCode")
    val zipCode: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "neighborhood")
    val neighborhood: String?,

    @Json(name = "expiryDate")
    val expiryDate: String?,

    @Json(name = "dateIssuing")
    val dateIssuing: String?,

    @Json(name = "district")
    val district: String?,

    @Json(name = "subDistrict")
    val subDistrict: String?,

    @Json(name = "urbanVillage")
    val urbanVillage: String?,

    @Json(name = "motherMaidenName")
    val motherMaidenName: String?,

    @Json(name = "identityPhotoEncoded")
    val identityPhotoEncoded: String?,

    @Json(name = "selfiePhotoEncoded")
    val selfiePhotoEncoded: String?,

    @Json(name = "salesCode")
    val salesCode: String?,

    @Json(name = "companyName")
    val companyName: String?

) : Parcelable {

    // This and the four read accessors below return the stored property unchanged, giving the same
    // value as the plain Kotlin getter.
    fun readProvince() = province

    fun readAddress() = address

    fun readZipCode() = zipCode

    fun readBloodType() = bloodType

    fun readMaritalStatus() = maritalStatus

    // Takes 26 readString calls, passed positionally in the primary constructor's order. Each call
    // must line up with the writeString at the same position in writeToParcel. If a field is
    // added, dropped or moved on only one side, every later value shifts into the wrong property,
    // for example email landing in phoneNumber.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Writes the fields in declared order, from phoneNumber through companyName. A null property
    // is written as a null string and reads back as null. The flags argument is ignored.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(nik)
        parcel.writeString(fullName)
        parcel.writeString(birthDay)
        parcel.writeString(birthPlace)
        parcel.writeString(nationality)
        parcel.writeString(occupation)
        parcel.writeString(religion)
        parcel.writeString(gender)
        parcel.writeString(maritalStatus)
        parcel.writeString(bloodType)
        parcel.writeString(province)
        parcel.writeString(zipCode)
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        parcel.writeString(expiryDate)
        parcel.writeString(dateIssuing)
        parcel.writeString(district)
        parcel.writeString(subDistrict)
        parcel.writeString(urbanVillage)
        parcel.writeString(motherMaidenName)
        parcel.writeString(identityPhotoEncoded)
        parcel.writeString(selfiePhotoEncoded)
        parcel.writeString(salesCode)
        parcel.writeString(companyName)
    }

    // Returning 0 tells Android that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Places a StringLookup string before each field, using consecutive keys 31437 to 31462, one
    // per property in declared order, followed by a closing parenthesis. A null field appears as
    // the text "null".
    override fun toString(): String {
        return "${StringLookup.getDecodedStringCached("31437")}$phoneNumber${StringLookup.getDecodedStringCached("31438")}$email${StringLookup.getDecodedStringCached("31439")}$nik${StringLookup.getDecodedStringCached("31440")}$fullName${StringLookup.getDecodedStringCached("31441")}$birthDay${StringLookup.getDecodedStringCached("31442")}$birthPlace${StringLookup.getDecodedStringCached("31443")}$nationality${StringLookup.getDecodedStringCached("31444")}$occupation${StringLookup.getDecodedStringCached("31445")}$religion${StringLookup.getDecodedStringCached("31446")}$gender${StringLookup.getDecodedStringCached("31447")}$maritalStatus${StringLookup.getDecodedStringCached("31448")}$bloodType${StringLookup.getDecodedStringCached("31449")}$province${StringLookup.getDecodedStringCached("31450")}$zipCode${StringLookup.getDecodedStringCached("31451")}$address${StringLookup.getDecodedStringCached("31452")}$neighborhood${StringLookup.getDecodedStringCached("31453")}$expiryDate${StringLookup.getDecodedStringCached("31454")}$dateIssuing${StringLookup.getDecodedStringCached("31455")}$district${StringLookup.getDecodedStringCached("31456")}$subDistrict${StringLookup.getDecodedStringCached("31457")}$urbanVillage${StringLookup.getDecodedStringCached("31458")}$motherMaidenName${StringLookup.getDecodedStringCached("31459")}$identityPhotoEncoded${StringLookup.getDecodedStringCached("31460")}$selfiePhotoEncoded${StringLookup.getDecodedStringCached("31461")}$salesCode${StringLookup.getDecodedStringCached("31462")}$companyName)"
    }

    // Android finds this object through the CREATOR name to rebuild instances, so the name must
    // stay. createFromParcel hands the parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<IdentityData> {
        override fun createFromParcel(parcel: Parcel): IdentityData {
            return IdentityData(parcel)
        }

        /**
         * Makes an array of the requested size in which every slot is null, as the Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<IdentityData?> {
            return arrayOfNulls(size)
        }
    }

}
