/*
 * Converts the voucher detail screen's two arguments, a Voucher and a VoucherTab, to and from a
 * Bundle or a SavedStateHandle. Each writer stores the fields in order, voucher first, picking the
 * Parcelable or Serializable form from each declared class. Each reader checks three things for
 * each field: that the key is present, that the class is one of those two kinds, and that the
 * stored value is not null. A missing or null value throws IllegalArgumentException, and a class
 * of neither kind throws UnsupportedOperationException. Keys and messages come from
 * StringDecoder.decode with numeric ids.
 */
package app.mitalor.ui.voucherdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import w816f886e.h1d91113c.t361b9782.y8342fef0.ui.dc7782e1f.voucher.Voucher
import app.ui.voucher.VoucherTab
import java.io.Serializable

// Navigation arguments for the voucher detail screen.
data class VoucherArgs(
    val voucher: Voucher,
    val screenOrigin: VoucherTab,
) : NavArgs {
    
    /**
     * Builds a new Bundle. The checks look at the declared class Voucher::class.java, not at the
     * instance, so every call takes the same branch. Parcelable is tried first, so a type that
     * implements both interfaces is stored as Parcelable.
     */
    fun toBundle() = Bundle().apply {
        val unsupportedTypeSuffix = StringDecoder.decode("41534")
        val voucherKey = StringDecoder.decode("41536")
        if (Parcelable::class.java.isAssignableFrom(Voucher::class.java)) {
            putParcelable(voucherKey, this@VoucherArgs.voucher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Voucher::class.java)) {
            putSerializable(voucherKey, this@VoucherArgs.voucher as Serializable)
        } else {
            // The message is the class name with the decoded suffix appended.
            throw UnsupportedOperationException(Voucher::class.java.name + unsupportedTypeSuffix)
        }
        // The screenOrigin field is written only after the voucher step succeeds. If the voucher
        // step throws, the Bundle is never returned.
        val screenOriginKey = StringDecoder.decode("41537")
        if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
            putParcelable(screenOriginKey, this@VoucherArgs.screenOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
            putSerializable(screenOriginKey, this@VoucherArgs.screenOrigin as Serializable)
        } else {
            throw UnsupportedOperationException(VoucherTab::class.java.name + unsupportedTypeSuffix)
        }
    }
    
    /**
     * Follows the same order and the same Parcelable-before-Serializable choice as toBundle, but
     * stores the values with SavedStateHandle.set. It takes its keys and suffix from its own
     * decode ids.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val unsupportedTypeSuffix = StringDecoder.decode("41539")
        val voucherKey = StringDecoder.decode("41541")
        if (Parcelable::class.java.isAssignableFrom(Voucher::class.java)) {
            set(voucherKey, this@VoucherArgs.voucher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Voucher::class.java)) {
            set(voucherKey, this@VoucherArgs.voucher as Serializable)
        } else {
            throw UnsupportedOperationException(Voucher::class.java.name + unsupportedTypeSuffix)
        }
        val screenOriginKey = StringDecoder.decode("41542")
        if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
            set(screenOriginKey, this@VoucherArgs.screenOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
            set(screenOriginKey, this@VoucherArgs.screenOrigin as Serializable)
        } else {
            throw UnsupportedOperationException(VoucherTab::class.java.name + unsupportedTypeSuffix)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherArgs {
            // Sets the class loader so that bundle.get can rebuild values whose classes belong to
            // this app.
            bundle.classLoader = VoucherArgs::class.java.classLoader
            val __voucher : Voucher
            // Covers two separate failures. A missing key throws in the else branch, while a key
            // that is present but holds null throws through the elvis operator.
            if (bundle.containsKey(StringDecoder.decode("41480"))) {
                if (Parcelable::class.java.isAssignableFrom(Voucher::class.java) ||
                        Serializable::class.java.isAssignableFrom(Voucher::class.java)) {
                    // bundle.get returns an untyped value, and the cast to Voucher? yields null
                    // only when the stored value is null.
                    __voucher = bundle.get(StringDecoder.decode("41480")) as Voucher?
                            ?: throw IllegalArgumentException(StringDecoder.decode("41485"))
                } else {
                    throw UnsupportedOperationException(Voucher::class.java.name +
                            StringDecoder.decode("41481"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("41486"))
            }
            val __screenOrigin : VoucherTab
            if (bundle.containsKey(StringDecoder.decode("41482"))) {
                if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    // Handled the same way as the voucher. The missing-key and null cases throw
                    // IllegalArgumentException with their own decoded messages.
                    __screenOrigin = bundle.get(StringDecoder.decode("41482")) as VoucherTab?
                            ?: throw IllegalArgumentException(StringDecoder.decode("41483"))
                } else {
                    throw UnsupportedOperationException(VoucherTab::class.java.name +
                            StringDecoder.decode("41481"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("41484"))
            }
            // Both locals are definitely assigned and non-null here, because every other path has
            // thrown.
            return VoucherArgs(__voucher, __screenOrigin)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherArgs {
            // Declared nullable to receive the result of get. The null check below throws, so the
            // value is non-null from then on.
            val __voucher : Voucher?
            if (savedStateHandle.contains(StringDecoder.decode("41488"))) {
                if (Parcelable::class.java.isAssignableFrom(Voucher::class.java) ||
                        Serializable::class.java.isAssignableFrom(Voucher::class.java)) {
                    __voucher = savedStateHandle.get<Voucher?>(StringDecoder.decode("41488"))
                    // A key that is present but stored with a null value is rejected, just as a
                    // missing key is.
                    if (__voucher == null) {
                        throw IllegalArgumentException(StringDecoder.decode("41493"))
                    }
                } else {
                    throw UnsupportedOperationException(Voucher::class.java.name +
                            StringDecoder.decode("41489"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("41494"))
            }
            // Same pattern as the voucher: presence, then the class check, then a null check, each
            // throwing on failure.
            val __screenOrigin : VoucherTab?
            if (savedStateHandle.contains(StringDecoder.decode("41490"))) {
                if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    __screenOrigin = savedStateHandle.get<VoucherTab?>(StringDecoder.decode("41490"))
                    if (__screenOrigin == null) {
                        throw IllegalArgumentException(StringDecoder.decode("41491"))
                    }
                } else {
                    throw UnsupportedOperationException(VoucherTab::class.java.name +
                            StringDecoder.decode("41489"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("41492"))
            }
            // Both values are smart-cast to non-null, because every null path above ends in a
            // throw.
            return VoucherArgs(__voucher, __screenOrigin)
        }
    }
}
