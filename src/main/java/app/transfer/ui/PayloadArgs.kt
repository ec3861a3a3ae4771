/*
 * Wraps one TransferDetails value as navigation arguments and converts it to and from a Bundle or
 * a SavedStateHandle. Both writing and reading pick the storage form at runtime by testing whether
 * TransferDetails implements Parcelable or Serializable. Every key comes from StringDecoder by a
 * numeric id. The two companion functions are the receiving-side readers, and they reject an
 * absent key or a null value with IllegalArgumentException.
 */
package app.transfer.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

import java.io.Serializable

import app.payment.transfer.model.TransferDetails

data class PayloadArgs(
  val data: TransferDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable; since the class never changes, the same branch runs on every call.
    if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("44612"), this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("44612"), this.data as Serializable)
    } else {
      // Reached only if TransferDetails implements neither interface; the message is the class
      // name followed by a decoded suffix.
      throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("44615"))
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("44616"), this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("44616"), this.data as Serializable)
    } else {
      throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("44619"))
    }
    return result
  }

  /**
   * Replaces the data-class default: the output is a decoded prefix, then the result of data's own
   * toString, then a closing parenthesis.
   */
  override fun toString(): String = buildString {
      append(StringDecoder.getDecodedStringCached("44620"))
      append(data)
      append(')')
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayloadArgs {
      // The loader is set before any read so the Bundle can unmarshal TransferDetails using this
      // app's classes.
      bundle.classLoader = PayloadArgs::class.java.classLoader
      val __data : TransferDetails?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("44520"))) {
        if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java) ||
              Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type, while a
          // null value passes the cast and is handled just below.
          __data = bundle.get(StringDecoder.getDecodedStringCached("44520")) as TransferDetails?
        } else {
          throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("44521"))
        }
        // A present key with a null value is rejected the same way as an absent key, so a returned
        // PayloadArgs never wraps null.
        if (__data == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44522"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44523"))
      }
      return PayloadArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayloadArgs {
      // Unlike fromBundle, no class loader is set before reading from the handle.
      val __data : TransferDetails?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("44525"))) {
        if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java) ||
              Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
          __data = savedStateHandle.get<TransferDetails?>(StringDecoder.getDecodedStringCached("44525"))
        } else {
          throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("44526"))
        }
        if (__data == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44527"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44528"))
      }
      return PayloadArgs(__data)
    }
  }
}
