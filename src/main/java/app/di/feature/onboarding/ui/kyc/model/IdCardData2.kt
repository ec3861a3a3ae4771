/*
 * Holds the text fields read from an identity card and carries them between Android components as
 * a Parcelable. The `from` factory builds an instance from an `IdCard`, putting one shared
 * fallback string in place of each missing field and running text replacements on the four region
 * fields. `writeToParcel` and `ParcelCreator.createFromParcel` must stay in step: they write and
 * read the same sixteen strings in the same order.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.os.Parcel
import android.os.Parcelable
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.IdCard
import app.strings.StringLookup

/**
 * Every property defaults to the same looked-up string. The `from` factory uses a different lookup
 * key for its fallback, so a default-built instance can differ from one built from an empty
 * `IdCard`.
 */
data class IdCardData2(
    override val address: String = StringLookup.getDecodedStringCached("39082"),  
    override val occupation: String = StringLookup.getDecodedStringCached("39082"),
    override val gender: String = StringLookup.getDecodedStringCached("39082"),
    override val city: String = StringLookup.getDecodedStringCached("39082"),
    override val idNumber: String = StringLookup.getDecodedStringCached("39082"),
    val bloodType: String = StringLookup.getDecodedStringCached("39082"),
    val birthPlaceBirthday: String = StringLookup.getDecodedStringCached("39082"),
    val religion: String = StringLookup.getDecodedStringCached("39082"),
    val expiryDate: String = StringLookup.getDecodedStringCached("39082"),
    val rtrw: String = StringLookup.getDecodedStringCached("39082"),
    override val province: String = StringLookup.getDecodedStringCached("39082"),
    override val nationality: String = StringLookup.getDecodedStringCached("39082"),
    override val district: String = StringLookup.getDecodedStringCached("39082"),
    override val name: String = StringLookup.getDecodedStringCached("39082"),
    override val village: String = StringLookup.getDecodedStringCached("39082"),
    override val maritalStatus: String = StringLookup.getDecodedStringCached("39082")
) : IdentityFormDataBase(), Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCardData2> = ParcelCreator()
        
        /**
         * Any null field on the card becomes the fallback. City, province, district and village
         * also go through chained replace calls. Each replace works on the output of the one
         * before it, so reordering them can change the result when their patterns overlap. A null
         * value stays null through the safe-call chain and then takes the fallback.
         */
        fun from(idCard: IdCard): IdCardData2 {
            // The fallback is looked up once here and reused for every field below.
            val fallback = StringLookup.getDecodedStringCached("41441") 
            
            return IdCardData2(
                address = idCard.address ?: fallback,
                occupation = idCard.occupation ?: fallback,
                gender = idCard.gender ?: fallback,
                city = idCard.city?.replace(StringLookup.getDecodedStringCached("41442"), StringLookup.getDecodedStringCached("41443"))?.replace(StringLookup.getDecodedStringCached("41444"), StringLookup.getDecodedStringCached("41445"))?.replace(StringLookup.getDecodedStringCached("41446"), StringLookup.getDecodedStringCached("41447")) ?: fallback,
                idNumber = idCard.idNumber ?: fallback,
                bloodType = idCard.bloodType ?: fallback,
                birthPlaceBirthday = idCard.birthPlaceBirthday ?: fallback,
                religion = idCard.religion ?: fallback,
                expiryDate = idCard.expiryDate ?: fallback,
                rtrw = idCard.rtrw ?: fallback,
                province = idCard.province?.replace(StringLookup.getDecodedStringCached("41448"), StringLookup.getDecodedStringCached("41449"))?.replace(StringLookup.getDecodedStringCached("41450"), StringLookup.getDecodedStringCached("41451"))?.replace(StringLookup.getDecodedStringCached("41452"), StringLookup.getDecodedStringCached("41453")) ?: fallback,
                nationality = idCard.nationality ?: fallback, 
                district = idCard.district?.replace(StringLookup.getDecodedStringCached("41454"), StringLookup.getDecodedStringCached("41455"))?.replace(StringLookup.getDecodedStringCached("41456"), StringLookup.getDecodedStringCached("41457")) ?: fallback,
                name = idCard.name ?: fallback,
                village = idCard.village?.replace(StringLookup.getDecodedStringCached("41458"), StringLookup.getDecodedStringCached("41459"))?.replace(StringLookup.getDecodedStringCached("41460"), StringLookup.getDecodedStringCached("41461"))?.replace(StringLookup.getDecodedStringCached("41462"), StringLookup.getDecodedStringCached("41463")) ?: fallback,
                maritalStatus = idCard.maritalStatus ?: fallback
            )
        }
    }
    
    override fun describeContents(): Int {
        // Returning zero means the parcel holds no special objects such as file descriptors.
        return 0 // Required by Parcelable interface
    }
    
    /**
     * A Parcel stores values by position, not by name. If this order differs from the read order
     * in createFromParcel, values land in the wrong properties without any error. Adding a field
     * means adding it at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(occupation)
        dest.writeString(gender)
        dest.writeString(city)
        dest.writeString(idNumber)
        dest.writeString(bloodType)
        dest.writeString(birthPlaceBirthday)
        dest.writeString(religion)
        dest.writeString(expiryDate)
        dest.writeString(rtrw)
        dest.writeString(province)
        dest.writeString(nationality)
        dest.writeString(district)
        dest.writeString(name)
        dest.writeString(village)
        dest.writeString(maritalStatus)
    }
    
    class ParcelCreator : Parcelable.Creator<IdCardData2> {
        /**
         * Each readString is followed by !!, which throws NullPointerException if a null string is
         * read. Parcels written by writeToParcel contain no nulls, because every property is a
         * non-null String.
         */
        override fun createFromParcel(parcel: Parcel): IdCardData2 {
            return IdCardData2(
                address = parcel.readString()!!,
                occupation = parcel.readString()!!,
                gender = parcel.readString()!!,
                city = parcel.readString()!!,
                idNumber = parcel.readString()!!,
                bloodType = parcel.readString()!!,
                birthPlaceBirthday = parcel.readString()!!,
                religion = parcel.readString()!!,
                expiryDate = parcel.readString()!!,
                rtrw = parcel.readString()!!,
                province = parcel.readString()!!,
                nationality = parcel.readString()!!,
                district = parcel.readString()!!,
                name = parcel.readString()!!,
                village = parcel.readString()!!,
                maritalStatus = parcel.readString()!!
            )
        }

        /**
         * Each slot starts as null, and the framework fills the slots when it unpacks an array of
         * these objects.
         */
        override fun newArray(size: Int): Array<IdCardData2?> {
            return arrayOfNulls(size)
        }
    }
}
