/*
 * Carries one TransferRequest as navigation arguments and converts it to and from a Bundle or a
 * SavedStateHandle. The writers choose the storage form at runtime. They use Parcelable if
 * TransferRequest implements it, then Serializable, and throw UnsupportedOperationException if it
 * implements neither. The readers reject input whose key is absent, whose value is null, or whose
 * type implements neither interface, and each case throws its own exception. Every key and error
 * text comes from StringDecoder.getDecodedStringCached by an id string, so a round trip works only
 * if the write and read ids resolve to the same key.
 */
package app.bank.transfer.ui.altobank

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.payment.TransferRequest
import app.strings.StringDecoder
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TransferDetailArgs(val transferDetail: TransferRequest) : NavArgs {
        /**
         * Parcelable is tested before Serializable, so a TransferRequest that implements both is
         * stored as Parcelable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle() = bundleOf(StringDecoder.getDecodedStringCached("36848") to
                if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java)) this@TransferDetailArgs.transferDetail as Parcelable
                else if (Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) this@TransferDetailArgs.transferDetail as Serializable
                else throw UnsupportedOperationException(TransferRequest::class.java.name + StringDecoder.getDecodedStringCached("36851")))

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
            // Picks the type the same way as toBundle, but stores the value in a new
            // SavedStateHandle instead of a Bundle.
            it.set(StringDecoder.getDecodedStringCached("36852"),
                    if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java)) this@TransferDetailArgs.transferDetail as Parcelable
                    else if (Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) this@TransferDetailArgs.transferDetail as Serializable
                    else throw UnsupportedOperationException(TransferRequest::class.java.name + StringDecoder.getDecodedStringCached("36855")))
        }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferDetailArgs {
            // A missing key and a stored null fail separately, each with an
            // IllegalArgumentException that has its own message.
            if (!savedStateHandle.contains(StringDecoder.getDecodedStringCached("36804"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("36807"))
            }
            if (!Parcelable::class.java.isAssignableFrom(TransferRequest::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
                throw UnsupportedOperationException(TransferRequest::class.java.name +
                        StringDecoder.getDecodedStringCached("36805"))
            }
            val transferDetail : TransferRequest? = savedStateHandle[StringDecoder.getDecodedStringCached("36804")]
            if (transferDetail == null) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("36806"))
            }
            return TransferDetailArgs(transferDetail)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferDetailArgs {
            // Sets the bundle's class loader to this class's loader so that a parcelled
            // TransferRequest can be recreated when get reads it below.
            bundle.classLoader = TransferDetailArgs::class.java.classLoader
            return with(bundle) {
                if (!containsKey(StringDecoder.getDecodedStringCached("36799"))) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("36802"))
                }
                if (!Parcelable::class.java.isAssignableFrom(TransferRequest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
                    throw UnsupportedOperationException(TransferRequest::class.java.name +
                            StringDecoder.getDecodedStringCached("36800"))
                }
                // The nullable cast lets a stored null reach the null check below instead of
                // failing here, while a value of another type throws ClassCastException.
                val transferDetail = get(StringDecoder.getDecodedStringCached("36799")) as TransferRequest?
                if (transferDetail == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("36801"))
                }
                TransferDetailArgs(transferDetail)
            }
        }
    }
}
