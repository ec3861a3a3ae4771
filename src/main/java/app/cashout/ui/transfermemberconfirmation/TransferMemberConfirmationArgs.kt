/*
 * Carries the single TransferRequest argument of the transfer member confirmation screen and
 * converts it to and from a Bundle or a SavedStateHandle. The writers check at run time whether
 * TransferRequest is Parcelable or Serializable, and then store it with the matching call. The
 * readers require the key to be present and the value to be non-null, and throw
 * IllegalArgumentException otherwise. Every key and error text comes from
 * StringDecoder.getDecodedStringCached by an id. If TransferRequest implements neither interface,
 * each conversion throws UnsupportedOperationException.
 */
package app.cashout.ui.transfermemberconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ui.datetime.TransferRequest
import app.strings.StringDecoder
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TransferMemberConfirmationArgs(
    val data: TransferRequest
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("37668"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("37668"), this.data as Serializable)
        } else {
            // This is reached only when TransferRequest implements neither interface; the message
            // is the class name followed by a decoded suffix.
            throw UnsupportedOperationException(TransferRequest::class.java.name + StringDecoder.getDecodedStringCached("37671"))
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type check as in toBundle picks the branch; both branches store the same object
        // and differ only in the cast.
        if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37672"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37672"), this.data as Serializable)
        } else {
            throw UnsupportedOperationException(TransferRequest::class.java.name + StringDecoder.getDecodedStringCached("37675"))
        }
        return result
    }
    override fun toString(): String {
        // The result is the decoded prefix, then the request's own toString, then a closing
        // parenthesis.
        return StringDecoder.getDecodedStringCached("37676")+ data + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferMemberConfirmationArgs {
            // A Bundle needs this class loader to rebuild a custom Parcelable value when it is
            // read.
            bundle.classLoader = TransferMemberConfirmationArgs::class.java.classLoader
            val __data : TransferRequest?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("37566"))) {
                if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
                // Bundle.get returns the value untyped, and the nullable cast lets a stored null
                // through, so the check below catches it.
                __data = bundle.get(StringDecoder.getDecodedStringCached("37566")) as TransferRequest?
                } else {
                    throw UnsupportedOperationException(TransferRequest::class.java.name +
                            StringDecoder.getDecodedStringCached("37567"))
                }
                if (__data == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37568"))
                }
            } else {
                // An absent key is an error rather than a default, because the argument has no
                // fallback value.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37569"))
            }
            return TransferMemberConfirmationArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferMemberConfirmationArgs {
            val __data : TransferRequest?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37571"))) {
                if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
                    // A key that is present but holds null passes this read and is rejected by the
                    // check below.
                    __data = savedStateHandle.get<TransferRequest?>(StringDecoder.getDecodedStringCached("37571"))
                } else {
                    throw UnsupportedOperationException(TransferRequest::class.java.name +
                            StringDecoder.getDecodedStringCached("37572"))
                }
                if (__data == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37573"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37574"))
            }
            return TransferMemberConfirmationArgs(__data)
        }
    }
}
