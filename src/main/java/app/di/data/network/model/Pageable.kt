/*
 * Carries paging details from a backend page (offset, page number, size, paged and unpaged flags
 * and an optional Sort), read from JSON and passable through Android Parcels. writeToParcel and
 * PageableCreator.createFromParcel must mirror each other: each nullable field goes out as a 0/1
 * presence int followed by its value only when present, booleans go out as 0/1 ints, and the
 * reader consumes the same ints in the same order. CREATOR exposes the creator to the Parcelable
 * framework, and equals and hashCode cover all six properties.
 */
package app.di.data.network.model

import android.os.Parcel
import android.os.Parcelable
import app.di.hashBoolean
import app.strings.StringLookup
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Pageable(
    @field:Json(name = "offset") val offset: Int? = null,
    @field:Json(name = "pageNumber") val pageNumber: Int? = null,
    @field:Json(name = "pageSize") val pageSize: Int? = null,
    @field:Json(name = "paged") val paged: Boolean = false,
    @field:Json(name = "sort") val sort: Sort? = null,
    @field:Json(name = "unpaged") val unpaged: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pageable> = PageableCreator()
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pageable) return false
        if (offset != other.offset) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        if (paged != other.paged) return false
        if (sort != other.sort) return false
        if (unpaged != other.unpaged) return false

        return true
    }

    /**
     * Null properties contribute 0, and the two flags contribute through hashBoolean, each step
     * multiplying the running result by 31.
     */
    override fun hashCode(): Int {
        var result = offset?.hashCode() ?: 0
        result = 31 * result + (pageNumber?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + paged.hashBoolean()
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + unpaged.hashBoolean()
        return result
    }

    override fun toString(): String =
        StringLookup.getDecodedStringCached("60628") +
            offset +
            StringLookup.getDecodedStringCached("60629") +
            pageNumber +
            StringLookup.getDecodedStringCached("60630") +
            pageSize +
            StringLookup.getDecodedStringCached("60631") +
            paged +
            StringLookup.getDecodedStringCached("60632") +
            sort +
            StringLookup.getDecodedStringCached("60633") +
            unpaged +
            ")"

    /**
     * The write order fixes the wire layout; offset 5 with a null pageNumber writes the ints 1, 5,
     * 0 before pageSize.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }

        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }

        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }

        // Non-null flags need no presence marker, so each takes exactly one int.
        parcel.writeInt(if (paged) 1 else 0)

        // A null sort writes only the 0 marker, and nothing of Sort follows it.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Sort writes its fields inline here, so Sort's creator must read back exactly what it
            // wrote.
            sort.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (unpaged) 1 else 0)
    }

    class PageableCreator : Parcelable.Creator<Pageable> {
        /**
         * Named arguments are evaluated in the order written, so each presence int is read before
         * its value, matching writeToParcel; a nonzero marker leads to reading the next int as the
         * value.
         */
        override fun createFromParcel(parcel: Parcel): Pageable {
            return Pageable(
                offset = if (parcel.readInt() != 0) parcel.readInt() else null,
                pageNumber = if (parcel.readInt() != 0) parcel.readInt() else null,
                pageSize = if (parcel.readInt() != 0) parcel.readInt() else null,
                paged = parcel.readInt() != 0,
                sort = if (parcel.readInt() != 0) parcelableCreator<Sort>().createFromParcel(parcel) else null,
                unpaged = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Pageable?> = arrayOfNulls(size)
    }
}
