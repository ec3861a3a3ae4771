/*
 * Holds three navigation arguments, a failure flag, the recognised card data and a Uri, and moves
 * them into and out of a Bundle or a SavedStateHandle. When writing, the declared class of each
 * value decides whether it is stored as Parcelable or Serializable, and keys are fetched from
 * StringLookup by numeric id. Reading walks the values in a fixed order, flag, then data, then
 * Uri, and stops with IllegalArgumentException at the first key that is absent or holds null. A
 * value type that implements neither interface ends in UnsupportedOperationException, and an
 * instance is returned only when all three checks pass.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringLookup
import java.io.Serializable

/**
 * Every property is non-null, so the from-methods must reject null values rather than pass them
 * through.
 */
data class OcrResultArgs(
    val isOcrFailed: Boolean,
    val data: IdCardData2,
    val uriIdentity: Uri
) : NavArgs {

    /**
     * Returns a new Bundle on each call, writing the flag first, then the data, then the Uri, each
     * under its own key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringLookup.getDecodedStringCached("38351"), this.isOcrFailed)
        // Parcelable is tried before Serializable, so a type implementing both is stored as
        // Parcelable. The check depends only on the declared class, so every call takes the same
        // branch. The throw is reached only if IdCardData2 implements neither.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38355"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38355"), this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("38353"))
        }
        // android.net.Uri implements Parcelable, so this branch is the one taken, and for Uri the
        // Serializable and throw branches after it are never reached.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38356"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38356"), this.uriIdentity as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("38353"))
        }
        return result
    }

    /**
     * Writes the same three values as toBundle, but into a new SavedStateHandle, using the same
     * type checks to decide each cast before set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("38357"), this.isOcrFailed)
        // As in toBundle, the data check depends only on the class, so every call stores data the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38361"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38361"), this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("38359"))
        }
        // Uri again takes the Parcelable branch here, because the class implements it.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38362"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38362"), this.uriIdentity as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("38359"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OcrResultArgs {
            val data: IdCardData2?
            val uriIdentity: Uri?
            bundle.classLoader = OcrResultArgs::class.java.classLoader
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38235"))) {
                // getBoolean returns false for a value that is not a boolean, so a wrongly typed
                // flag reads as false instead of failing.
                val isOcrFailed = bundle.getBoolean(StringLookup.getDecodedStringCached("38235"))
                if (bundle.containsKey(StringLookup.getDecodedStringCached("38236"))) {
                    if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                        // A value of a type other than IdCardData2 fails this cast with
                        // ClassCastException, while a stored null passes the cast and is caught by
                        // the check below.
                        data = bundle.get(StringLookup.getDecodedStringCached("38236")) as IdCardData2?
                        if (data == null) {
                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("38241"))
                        } else if (bundle.containsKey(StringLookup.getDecodedStringCached("38238"))) {
                            if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                                // The cast admits null, so a Uri key mapped to null reaches the
                                // IllegalArgumentException rather than the constructor.
                                uriIdentity = bundle.get(StringLookup.getDecodedStringCached("38238")) as Uri?
                                if (uriIdentity != null) {
                                    return OcrResultArgs(isOcrFailed, data, uriIdentity)
                                }
                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38239"))
                            }
                            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("38237"))
                        } else {
                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("38240"))
                        }
                    }
                    // Reached only when IdCardData2 implements neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("38237"))
                } else {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38242"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38243"))
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OcrResultArgs {
            val data: IdCardData2?
            val uriIdentity: Uri?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38245"))) {
                val isOcrFailed = savedStateHandle.get<Boolean?>(StringLookup.getDecodedStringCached("38245"))
                // contains alone cannot prove the flag is usable, because a key may map to null,
                // and this check separates the two cases.
                if (isOcrFailed != null) {
                    if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38246"))) {
                        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                            data = savedStateHandle.get<IdCardData2?>(StringLookup.getDecodedStringCached("38246"))
                            // Same order as fromBundle: a null data value is rejected before the
                            // Uri key is looked up.
                            if (data == null) {
                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38251"))
                            } else if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38248"))) {
                                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                                    uriIdentity = savedStateHandle.get<Uri?>(StringLookup.getDecodedStringCached("38248"))
                                    // An instance is built only here, with all three values
                                    // non-null, and every other path throws.
                                    if (uriIdentity != null) {
                                        return OcrResultArgs(isOcrFailed, data, uriIdentity)
                                    }
                                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38249"))
                                }
                                throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("38247"))
                            } else {
                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38250"))
                            }
                        }
                        throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("38247"))
                    } else {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38252"))
                    }
                } else {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38253"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38254"))
            }
        }
    }
}
