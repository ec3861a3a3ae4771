/*
 * Holds the fields read from an identity card, plus the URI of its image, and passes them between
 * Android components as a Parcelable. The companion's from() builds a card from an IdentityData
 * result: any null field gets one shared fallback, and some place names are rewritten by text
 * replacement. writeToParcel and CREATOR.createFromParcel work by position, so adding, removing or
 * reordering a field means changing the constructor, the writes and the reads together.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.di.feature.verification.data.identity.IdentityData
import app.strings.StringDecoder

/**
 * Each property defaults to one decoded string, and uriIdentity defaults to that string parsed as
 * a Uri. Properties marked override belong to IdentityFormDataBase; the others exist only here.
 */
data class IdentityCard(
    override val address: String = StringDecoder.getDecodedStringCached("40993"),
    override val occupation: String = StringDecoder.getDecodedStringCached("40993"),
    override val gender: String = StringDecoder.getDecodedStringCached("40993"),
    override val city: String = StringDecoder.getDecodedStringCached("40993"),
    override val idNumber: String = StringDecoder.getDecodedStringCached("40993"),
    val placeOfBirth: String = StringDecoder.getDecodedStringCached("40993"),
    val dateOfBirth: String = StringDecoder.getDecodedStringCached("40993"),
    val religion: String = StringDecoder.getDecodedStringCached("40993"),
    val rt: String = StringDecoder.getDecodedStringCached("40993"),
    val rw: String = StringDecoder.getDecodedStringCached("40993"),
    override val province: String = StringDecoder.getDecodedStringCached("40993"),
    override val nationality: String = StringDecoder.getDecodedStringCached("40993"),
    override val district: String = StringDecoder.getDecodedStringCached("40993"),
    override val name: String = StringDecoder.getDecodedStringCached("40993"),
    override val village: String = StringDecoder.getDecodedStringCached("40993"),
    override val maritalStatus: String = StringDecoder.getDecodedStringCached("40993"),
    val uriIdentity: Uri? = Uri.parse(StringDecoder.getDecodedStringCached("40993"))
) : IdentityFormDataBase(), Parcelable {

    /**
     * Writes sixteen strings and then the Uri, in constructor order, which createFromParcel
     * depends on. For example, swapping the writes for city and idNumber would swap those two
     * values after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(occupation)
        parcel.writeString(gender)
        parcel.writeString(city)
        parcel.writeString(idNumber)
        parcel.writeString(placeOfBirth)
        parcel.writeString(dateOfBirth)
        parcel.writeString(religion)
        parcel.writeString(rt)
        parcel.writeString(rw)
        parcel.writeString(province)
        parcel.writeString(nationality)
        parcel.writeString(district)
        parcel.writeString(name)
        parcel.writeString(village)
        parcel.writeString(maritalStatus)
        // A null uriIdentity is written as a null parcelable and read back as null, which the
        // nullable type allows.
        parcel.writeParcelable(uriIdentity, flags)
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Renames profession to occupation, identificationDocumentNumber to idNumber, rtNumber to
         * rt and rwNumber to rw. Religion is not passed, so it keeps the constructor default
         * rather than this fallback.
         */
        fun from(ktpData: IdentityData, uri: Uri): IdentityCard {
            val default = StringDecoder.getDecodedStringCached("40753")
            // For city, province, district and village, each replace runs in order and changes
            // every occurrence. A null source skips the whole safe-call chain and gets the
            // fallback.
            return IdentityCard(
                address = ktpData.address ?: default,
                occupation = ktpData.profession ?: default,
                gender = ktpData.gender ?: default,
                city = ktpData.city?.replace(StringDecoder.getDecodedStringCached("40754"), StringDecoder.getDecodedStringCached("40755"))
                    ?.replace(StringDecoder.getDecodedStringCached("40756"), StringDecoder.getDecodedStringCached("40757"))
                    ?.replace(StringDecoder.getDecodedStringCached("40758"), StringDecoder.getDecodedStringCached("40759")) ?: default,
                idNumber = ktpData.identificationDocumentNumber ?: default,
                placeOfBirth = ktpData.placeOfBirth ?: default,
                dateOfBirth = ktpData.dateOfBirth ?: default,
                rt = ktpData.rtNumber ?: default,
                rw = ktpData.rwNumber ?: default,
                province = ktpData.province?.replace(StringDecoder.getDecodedStringCached("40760"), StringDecoder.getDecodedStringCached("40761"))
                    ?.replace(StringDecoder.getDecodedStringCached("40762"), StringDecoder.getDecodedStringCached("40763"))
                    ?.replace(StringDecoder.getDecodedStringCached("40764"), StringDecoder.getDecodedStringCached("40765")) ?: default,
                nationality = ktpData.nationality ?: default,
                district = ktpData.district?.replace(StringDecoder.getDecodedStringCached("40766"), StringDecoder.getDecodedStringCached("40767"))
                    ?.replace(StringDecoder.getDecodedStringCached("40768"), StringDecoder.getDecodedStringCached("40769")) ?: default,
                name = ktpData.name ?: default,
                village = ktpData.village?.replace(StringDecoder.getDecodedStringCached("40770"), StringDecoder.getDecodedStringCached("40771"))
                    ?.replace(StringDecoder.getDecodedStringCached("40772"), StringDecoder.getDecodedStringCached("40773"))
                    ?.replace(StringDecoder.getDecodedStringCached("40774"), StringDecoder.getDecodedStringCached("40775")) ?: default,
                maritalStatus = ktpData.maritalStatus ?: default,
                uriIdentity = uri
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdentityCard> = object : Parcelable.Creator<IdentityCard> {
            // Reads the values back in the exact order they were written. Each !! throws if a
            // string slot holds null.
            override fun createFromParcel(parcel: Parcel): IdentityCard {
                return IdentityCard(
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
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(IdentityCard::class.java.classLoader)
                )
            }

            // Allocates the array the framework fills when it unparcels arrays of cards.
            override fun newArray(size: Int): Array<IdentityCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
