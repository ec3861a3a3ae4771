/*
 * Converts a pair of navigation arguments, a ProductInfo and a ProviderDetail, to and from either
 * a Bundle or a SavedStateHandle. The writers choose Parcelable or Serializable storage by testing
 * each declared class. The readers check, for each argument in turn, that the key is present, that
 * the class can be stored, and that the value is non-null. Every key and every error text is
 * fetched from StringDecoder by numeric id. No default is ever substituted, so both arguments are
 * required and any failed check throws.
 */
package app.biller.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import app.ui.biller.dropdown.model.ProductInfo
import app.payment.model4.ProviderDetail
import java.io.Serializable

/**
 * Both properties are non-null, so a built instance always carries a product and its provider.
 */
data class ProductDetailArgs(
    val productItemViewData: ProductInfo,
    val uniqueProviderFromProduct:ProviderDetail,
) : NavArgs {

    /**
     * Builds a fresh SavedStateHandle on each call. The product is stored first, then the
     * provider, each under its own decoded key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The test is on the declared class, not the instance, so the same branch runs on every
        // call. A class that implements both interfaces takes the Parcelable branch.
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("22576"), this.productItemViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("22576"), this.productItemViewData as Serializable)
        } else {
            // Reached only when ProductInfo is neither Parcelable nor Serializable. The message is
            // the class name followed by a decoded suffix.
            throw UnsupportedOperationException(ProductInfo::class.java.name + StringDecoder.getDecodedStringCached("22574"))
        }
        // If this check throws, the partly filled handle is dropped, because it is never returned.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("22577"), this.uniqueProviderFromProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("22577"), this.uniqueProviderFromProduct as Serializable)
        } else {
            throw UnsupportedOperationException(ProviderDetail::class.java.name + StringDecoder.getDecodedStringCached("22574"))
        }
        return result
    }

    /**
     * Mirrors toSavedStateHandle, but writes through putParcelable or putSerializable and uses its
     * own key and message ids.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ) {
            result.putParcelable(StringDecoder.getDecodedStringCached("22571"), this.productItemViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("22571"), this.productItemViewData as Serializable)
        } else {
            throw UnsupportedOperationException(ProductInfo::class.java.name + StringDecoder.getDecodedStringCached("22569"))
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ) {
            result.putParcelable(StringDecoder.getDecodedStringCached("22572"), this.uniqueProviderFromProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("22572"), this.uniqueProviderFromProduct as Serializable)
        } else {
            throw UnsupportedOperationException(ProviderDetail::class.java.name + StringDecoder.getDecodedStringCached("22569"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailArgs {
            // Keeping this separate from the null check below means a missing key (id 22520) and a
            // key stored with null (id 22519) produce different messages.
            if (!savedStateHandle.contains(StringDecoder.getDecodedStringCached("22514"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22520"))
            }
            if (!Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                throw UnsupportedOperationException(ProductInfo::class.java.name + StringDecoder.getDecodedStringCached("22515"))
            }
            // The generic get performs no runtime type check here. A stored null passes through
            // and is rejected on the next step.
            @Suppress("DEPRECATION") val productItemViewData = 
                savedStateHandle.get<ProductInfo?>(StringDecoder.getDecodedStringCached("22514"))
            if (productItemViewData == null) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22519"))
            }
            if (!savedStateHandle.contains(StringDecoder.getDecodedStringCached("22516"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22518"))
            }
            if (!Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                throw UnsupportedOperationException(ProviderDetail::class.java.name + StringDecoder.getDecodedStringCached("22515"))
            }
            @Suppress("DEPRECATION") val uniqueProviderFromProduct = 
                savedStateHandle.get<ProviderDetail?>(StringDecoder.getDecodedStringCached("22516"))
            if (uniqueProviderFromProduct == null) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22517"))
            }
            // Reached only when both values are present and non-null.
            return ProductDetailArgs(productItemViewData, uniqueProviderFromProduct
            )
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailArgs {
            // The class loader is set before any read so the Bundle can unparcel ProductInfo and
            // ProviderDetail. Without it, custom Parcelables can fail to load with a
            // class-not-found error.
            bundle.classLoader = ProductDetailArgs::class.java.classLoader
            // The same four-step order as fromSavedStateHandle, applied to bundle keys.
            if (!bundle.containsKey(StringDecoder.getDecodedStringCached("22506"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22512"))
            }
            if (!Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                throw UnsupportedOperationException(ProductInfo::class.java.name + StringDecoder.getDecodedStringCached("22507"))
            }
            // Bundle.get returns an untyped value, and the nullable cast accepts null. A value of
            // any other type under this key makes the cast throw ClassCastException instead of
            // IllegalArgumentException.
            @Suppress("DEPRECATION") val productItemViewData =
                bundle.get(StringDecoder.getDecodedStringCached("22506")) as ProductInfo?
            if (productItemViewData == null) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22511"))
            }
            if (!bundle.containsKey(StringDecoder.getDecodedStringCached("22508"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22510"))
            }
            if (!Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                throw UnsupportedOperationException(ProviderDetail::class.java.name + StringDecoder.getDecodedStringCached("22507"))
            }
            // Read only after the product has passed all of its checks. The cast behaves the same
            // as for the product.
            @Suppress("DEPRECATION") val uniqueProviderFromProduct =
                bundle.get(StringDecoder.getDecodedStringCached("22508")) as ProviderDetail?
            if (uniqueProviderFromProduct == null) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22509"))
            }
            // The two values are passed in constructor order, product first, then provider.
            return ProductDetailArgs(productItemViewData, uniqueProviderFromProduct
            )
        }
    }
}
