package ui.billing

import android.os.Parcel
import android.os.Parcelable
import app.payment.model4.ProductBundle2 as ProductBundleDto

data class ProductBundle(
    val id: Long? = null,
    val mainProductId: Long? = null,
    val bundleName: String? = null,
    val type: String?,
    val formattedBundledPrice: String? = null,
    val bundledPrice: Double? = null,
    val bundleCombinations: List<ProductBundle2>? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or every later read shifts and misparses.
     */
    class BundleCreator: Parcelable.Creator<ProductBundle> {
        override fun createFromParcel(parcel: Parcel): ProductBundle {
            // Each nullable number is preceded by an int flag: 0 means null, any other value means
            // the number follows.
            val id: Long?
            if (parcel.readInt() == 0) {
                id = null
            } else {
                id = parcel.readLong()
            }
            val mainProductId: Long?
            if (parcel.readInt() == 0) {
                mainProductId = null
            } else {
                mainProductId = parcel.readLong()
            }
            val bundleName: String? = parcel.readString()
            val type: String? = parcel.readString()
            val formattedBundledPrice: String? = parcel.readString()
            val bundledPrice: Double?
            if (parcel.readInt() == 0) {
                bundledPrice = null
            } else {
                bundledPrice = parcel.readDouble()
            }
            var bundleCombinations: ArrayList<ProductBundle2>? = null
            // The list is written as a flag, then its count, then each element. An empty list
            // reads back as empty, not null.
            if (parcel.readInt() != 0) {
                var length = parcel.readInt()
                bundleCombinations = ArrayList(length)
                while (length != 0) {
                    // Depends on ProductBundle2.writeToParcel and its CREATOR consuming the same
                    // bytes in the same order.
                    bundleCombinations.add(ProductBundle2.CREATOR.createFromParcel(parcel))
                    length -= 1
                }
            }
            return ProductBundle(id, mainProductId, bundleName, type, formattedBundledPrice, bundledPrice, bundleCombinations)
        }

        override fun newArray(size: Int): Array<ProductBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBundle> = BundleCreator()

        /**
         * A null source gives a bundle with every field null.
         */
        fun from(source: ProductBundleDto?): ProductBundle {
            return ProductBundle(
                id = source?.id,
                mainProductId = source?.mainProductId,
                bundleName = source?.bundleName,
                type = source?.type,
                formattedBundledPrice = source?.formattedBundledPrice,
                bundledPrice = source?.bundledPrice,
                bundleCombinations = source?.bundledProductDtoList?.map { ProductBundle2.from(it) }
            )
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }
        if (mainProductId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(mainProductId);
        }
        dest.writeString(bundleName);
        dest.writeString(type);
        dest.writeString(formattedBundledPrice);
        if (bundledPrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(bundledPrice);
        }
        if (bundleCombinations == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(bundleCombinations.size);

            bundleCombinations.forEach {
                it.writeToParcel(dest, flags);
            }

        }
    }

}
