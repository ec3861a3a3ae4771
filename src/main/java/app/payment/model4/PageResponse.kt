/*
 * Holds one page of Product results whose fields Moshi maps from JSON names, and lets that page
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. CREATOR.createFromParcel delegates to that constructor.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable
import app.di.data.network.model.Pageable
import app.di.data.network.model.Sort
import com.squareup.moshi.Json

data class PageResponse(
    @Json(name = "content")
    var content: List<Product>,
    @Json(name = "pageable")
    var pageable: Pageable,
    @Json(name = "totalPages")
    var totalPages: Int,
    @Json(name = "totalElements")
    var totalElements: Int,
    @Json(name = "last")
    var last: Boolean,
    @Json(name = "numberOfElements")
    var numberOfElements: Int,
    @Json(name = "number")
    var number: Int,
    @Json(name = "first")
    var first: Boolean,
    @Json(name = "sort")
    var sort: Sort,
    @Json(name = "size")
    var size: Int,
    @Json(name = "empty")
    var empty: Boolean
): Parcelable {
    /**
     * Reads each field in exactly the order writeToParcel writes it. A leading int gives the
     * product count, so a value of 3 means three Product records come before the Pageable. An int
     * that is not zero reads back as true.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Product>().apply { repeat(parcel.readInt()) { add(Product.CREATOR.createFromParcel(parcel)) } }.toMutableList(),
        Pageable.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        creatorOf(Sort::class.java).createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    /**
     * Returns the stored empty flag rather than checking content, so it can disagree with content
     * after content is reassigned.
     */
    fun isEmpty(): Boolean {
        return empty
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the constructor how many Product records to read.
        parcel.writeInt(content.size)
        content.forEach { it.writeToParcel(parcel, flags) }
        pageable.writeToParcel(parcel, flags)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalElements)
        // Booleans are written as 1 or 0 to match the constructor's check for not zero.
        parcel.writeInt(if (last) 1 else 0)
        parcel.writeInt(numberOfElements)
        parcel.writeInt(number)
        parcel.writeInt(if (first) 1 else 0)
        sort.writeToParcel(parcel, flags)
        parcel.writeInt(size)
        parcel.writeInt(if (empty) 1 else 0)
    }

    /**
     * Reports no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageResponse> {
        override fun createFromParcel(parcel: Parcel): PageResponse {
            return PageResponse(parcel)
        }

        override fun newArray(size: Int): Array<PageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
