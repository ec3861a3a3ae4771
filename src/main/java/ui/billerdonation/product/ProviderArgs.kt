/*
 * Carries one ProviderDetail as navigation arguments, writing it into a Bundle or a
 * SavedStateHandle and reading it back through the companion factories. Each direction picks
 * Parcelable or Serializable storage by checking ProviderDetail's class at runtime, and throws
 * UnsupportedOperationException when it is neither. The readers throw IllegalArgumentException
 * when the key is absent or holds null, so a ProviderArgs built by them always has a provider.
 */
package ui.billerdonation.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.payment.model4.ProviderDetail
import app.strings.StringDecoder
import java.io.Serializable

data class ProviderArgs(
    val uniqueProviderFromProduct: ProviderDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable is preferred when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("24623"), this.uniqueProviderFromProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("24623"), this.uniqueProviderFromProduct as Serializable)
        } else {
            // Message is the class name followed by a StringDecoder suffix.
            throw UnsupportedOperationException(ProviderDetail::class.java.getName() + StringDecoder.getDecodedStringCached("24626"))
        }
        return result
    }

    /**
     * Starts from an empty handle, so the result holds only this one entry.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("24627"), this.uniqueProviderFromProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("24627"), this.uniqueProviderFromProduct as Serializable)
        } else {
            throw UnsupportedOperationException(ProviderDetail::class.java.getName() + StringDecoder.getDecodedStringCached("24630"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProviderArgs {
            // Sets the class loader so the Bundle can rebuild the app's ProviderDetail class when
            // it is unmarshalled.
            bundle.setClassLoader(ProviderArgs::class.java.classLoader)
            val __uniqueProviderFromProduct: ProviderDetail?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("24562"))) {
                // Both storage kinds are read the same way, with a plain get and a cast, so only
                // the presence of one interface matters here.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) || Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    __uniqueProviderFromProduct = bundle.get(StringDecoder.getDecodedStringCached("24562")) as ProviderDetail?
                    if (__uniqueProviderFromProduct == null) {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("24564"))
                    }
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.getName() + StringDecoder.getDecodedStringCached("24563"))
                }
            } else {
                // A missing key is an error; there is no default provider.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("24565"))
            }
            return ProviderArgs(__uniqueProviderFromProduct)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProviderArgs {
            val __uniqueProviderFromProduct: ProviderDetail?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("24567"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) || Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    // Read and null-checked like fromBundle, but without a class loader step.
                    __uniqueProviderFromProduct = savedStateHandle.get<ProviderDetail?>(StringDecoder.getDecodedStringCached("24567"))
                    if (__uniqueProviderFromProduct == null) {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("24569"))
                    }
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.getName() + StringDecoder.getDecodedStringCached("24568"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("24570"))
            }
            return ProviderArgs(__uniqueProviderFromProduct)
        }
    }
}
