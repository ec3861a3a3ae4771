/*
 * Holds an id, name and description as a parcelable data class. Instances are built from a
 * NamedItem through from() or rebuilt from a Parcel by CatalogItemCreator. writeToParcel and
 * createFromParcel must keep the same field order (id, then name, then description) because Parcel
 * reads are positional.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.os.Parcel
import android.os.Parcelable
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.NamedItem
import app.strings.StringDecoder

data class CatalogItem(
    val id: String,
    val name: String,
    val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogItem> = CatalogItemCreator()

        /**
         * Maps a NamedItem, whose fields may be null, into a CatalogItem whose strings are all
         * non-null.
         */
        fun from(source: NamedItem): CatalogItem {
            // Missing fields all fall back to the same decoded value
            val fallback = StringDecoder.decode("39815")
            return CatalogItem(
                source.id ?: fallback,
                source.name ?: fallback,
                source.description ?: fallback
            )
        }
    }

    class CatalogItemCreator : Parcelable.Creator<CatalogItem> {
        /**
         * Each !! throws if the string read back is null. writeToParcel writes only the non-null
         * constructor values, so a parcel written by this class reads back whole.
         */
        override fun createFromParcel(parcel: Parcel): CatalogItem {
            return CatalogItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CatalogItem?> {
            return arrayOfNulls(size)
        }
    }
}
