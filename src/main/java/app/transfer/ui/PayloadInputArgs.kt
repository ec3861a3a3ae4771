/*
 * Holds a single TransferDetails as navigation arguments and moves it into and out of a Bundle or
 * a SavedStateHandle. The storage call is chosen at runtime by asking whether TransferDetails is
 * Parcelable, then Serializable, and it throws UnsupportedOperationException if it is neither.
 * Keys are produced by StringDecoder from numeric ids. The companion readers reverse the write
 * side and refuse to build an instance without a non-null value.
 */
package app.transfer.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

import java.io.Serializable

import app.payment.transfer.model.TransferDetails

data class PayloadInputArgs(
  val data: TransferDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is checked before Serializable, a class implementing both goes through
    // putParcelable, and the branch taken is the same on every call.
    if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("45180"), this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("45180"), this.data as Serializable)
    } else {
      throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("45183"))
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Each call builds a new, empty SavedStateHandle, so the result holds only this one entry, and
    // changing it later does not touch this object.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("45184"), this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("45184"), this.data as Serializable)
    } else {
      throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("45187"))
    }
    return result
  }

  /**
   * The data-class toString is overridden to give a decoded prefix, the text of data, and a
   * trailing parenthesis.
   */
  override fun toString(): String = buildString {
      append(StringDecoder.getDecodedStringCached("45188"))
      append(data)
      append(')')
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayloadInputArgs {
      // The class loader must be attached before get, otherwise the Bundle cannot resolve the
      // app's TransferDetails class while unmarshalling.
      bundle.classLoader = PayloadInputArgs::class.java.classLoader
      val __data : TransferDetails?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("45115"))) {
        if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java) ||
              Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
          // A stored value of the wrong type fails here with ClassCastException, whereas null gets
          // through the nullable cast and is checked next.
          __data = bundle.get(StringDecoder.getDecodedStringCached("45115")) as TransferDetails?
        } else {
          throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("45116"))
        }
        // Null is treated like a missing key, which guarantees the constructed PayloadInputArgs
        // always holds a value.
        if (__data == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45117"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45118"))
      }
      return PayloadInputArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayloadInputArgs {
      val __data : TransferDetails?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("45120"))) {
        if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java) ||
              Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
          __data = savedStateHandle.get<TransferDetails?>(StringDecoder.getDecodedStringCached("45120"))
        } else {
          throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("45121"))
        }
        if (__data == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45122"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45123"))
      }
      return PayloadInputArgs(__data)
    }
  }
}
