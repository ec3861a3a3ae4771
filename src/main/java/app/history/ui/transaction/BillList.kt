/*
 * Carries a list of TypedValue3 entries across Android Parcel boundaries. writeToParcel writes the
 * count, then each entry in list order. BillListCreator reads that count first and rebuilds
 * exactly that many entries through TypedValue3.CREATOR, so both sides must keep the same layout.
 */
package app.history.ui.transaction

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class BillList(
  val data: List<TypedValue3>
) : Parcelable {
  override fun describeContents(): Int {
      return 0
  }

  override fun toString(): String {
      return StringDecoder.getDecodedStringCached("27240") + data + ")"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.apply {
          // The size goes first so the reader knows how many entries follow; an empty list writes
          // only a zero.
          writeInt(data.size)
          data.forEach {
              it.writeToParcel(this, flags)
          }
      }
  }

  class BillListCreator : Parcelable.Creator<BillList> {
      override fun createFromParcel(parcel: Parcel): BillList {
          val c = parcel.readInt()
          val list = ArrayList<TypedValue3>(c).apply {
              for (i in 0 until c) {
                  add(TypedValue3.CREATOR.createFromParcel(parcel))
              }
          }
          return BillList(list)
      }

      override fun newArray(size: Int): Array<BillList?> {
          return arrayOfNulls(size)
      }
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<BillList> = BillListCreator()
  }
}
