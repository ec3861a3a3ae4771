/*
 * Carries one page of product records plus paging metadata, read from JSON by Moshi and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a
 * pair: the reader must take values in exactly the order the writer emits them, or every later
 * field is misread. The list travels as a count followed by each record, and booleans travel as
 * ints.
 */
package app.payment.model4

import android.os.Parcel
import android.os.Parcelable
import app.di.data.network.model.Pageable
import app.di.data.network.model.Sort
import com.squareup.moshi.Json

data class PageResult(
  @field:Json(name = "content")
  var content: List<ProductRecord>,
  @field:Json(name = "pageable")
  var pageable: Pageable,
  @field:Json(name = "totalPages")
  var totalPages: Int,
  @field:Json(name = "totalElements")
  var totalElements: Int,
  @field:Json(name = "last")
  var last: Boolean,
  @field:Json(name = "numberOfElements")
  var numberOfElements: Int,
  @field:Json(name = "number")
  var number: Int,
  @field:Json(name = "first")
  var first: Boolean,
  @field:Json(name = "sort")
  var sort: Sort,
  @field:Json(name = "size")
  var size: Int,
  @field:Json(name = "empty")
  var empty: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    // The count goes first so the reader knows how many records follow; three items write 3, then
    // three records.
    parcel.writeInt(content.size)
    for (item in content) item.writeToParcel(parcel, flags)
    pageable.writeToParcel(parcel, flags)
    parcel.writeInt(totalPages)
    parcel.writeInt(totalElements)
    // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
    parcel.writeInt(if (last) 1 else 0)
    parcel.writeInt(numberOfElements)
    parcel.writeInt(number)
    parcel.writeInt(if (first) 1 else 0)
    sort.writeToParcel(parcel, flags)
    parcel.writeInt(size)
    parcel.writeInt(if (empty) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PageResult> = object : Parcelable.Creator<PageResult> {
      override fun createFromParcel(parcel: Parcel): PageResult {
        val contentSize = parcel.readInt()
        // A stored count of zero gives an empty list, and the loop below then runs zero times.
        val content = ArrayList<ProductRecord>(contentSize)
        repeat(contentSize) {
          content.add(ProductRecord.CREATOR.createFromParcel(parcel))
        }
        val pageable = Pageable.CREATOR.createFromParcel(parcel)
        val totalPages = parcel.readInt()
        val totalElements = parcel.readInt()
        val last = parcel.readInt() != 0
        val numberOfElements = parcel.readInt()
        val number = parcel.readInt()
        val first = parcel.readInt() != 0
        // Sort is read at the same point it was written, after first and before size.
        val sort = creatorOf(Sort::class.java).createFromParcel(parcel)
        val size = parcel.readInt()
        val empty = parcel.readInt() != 0
        return PageResult(
          content = content,
          pageable = pageable,
          totalPages = totalPages,
          totalElements = totalElements,
          last = last,
          numberOfElements = numberOfElements,
          number = number,
          first = first,
          sort = sort,
          size = size,
          empty = empty,
        )
      }

      override fun newArray(size: Int): Array<PageResult?> = arrayOfNulls(size)
    }
  }
}
