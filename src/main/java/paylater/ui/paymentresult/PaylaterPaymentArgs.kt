/*
 * Carries a transaction id and a BillerType between navigation destinations, converting them to
 * and from a Bundle or a SavedStateHandle. The writers store the id as a String and the biller
 * type as Parcelable or Serializable, whichever BillerType implements. The readers require both
 * keys to be present with non-null values. All keys and error messages come from StringLookup. If
 * BillerType implements neither interface, all four conversion methods throw
 * UnsupportedOperationException.
 */
package paylater.ui.paymentresult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable

data class PaylaterPaymentArgs(
  val transactionId: String,
  val billerType: BillerType
) : NavArgs {
  /**
   * Builds a fresh Bundle for navigation; fromBundle is the matching reader.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("42274"), this.transactionId)
    // Parcelable is checked before Serializable, so a BillerType implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("42275"),
          this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("42275"),
          this.billerType as Serializable)
    } else {
      // Thrown only when BillerType implements neither interface, so no Bundle is returned.
      throw UnsupportedOperationException(BillerType::class.java.name +
          StringLookup.getDecodedStringCached("42278"))
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, using the same Parcelable-first
   * choice for the biller type.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("42279"), this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("42280"),
          this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("42280"),
          this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name +
          StringLookup.getDecodedStringCached("42283"))
    }
    return result
  }

  companion object {
    /**
     * Rebuilds the arguments from a Bundle and throws if either value is absent or null.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaylaterPaymentArgs {
      // Sets this class's loader on the Bundle so stored Parcelable values can be unmarshalled as
      // app classes.
      bundle.classLoader = PaylaterPaymentArgs::class.java.classLoader
      val __transactionId : String
      // A missing key and a present-but-null value raise different IllegalArgumentException
      // messages.
      if (bundle.containsKey(StringLookup.getDecodedStringCached("42243"))) {
        val __value = bundle.getString(StringLookup.getDecodedStringCached("42243"))
        if (__value != null) {
          __transactionId = __value
        } else {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("42248"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42249"))
      }
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("42244"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          // The untyped get is cast to BillerType?, so a stored object of another type throws
          // ClassCastException here.
          __billerType = bundle.get(StringLookup.getDecodedStringCached("42244")) as BillerType?
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("42245"))
        }
        // Null fails even when the key exists, which keeps the constructor's non-null billerType
        // valid.
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("42246"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42247"))
      }
      return PaylaterPaymentArgs(__transactionId, __billerType)
    }

    /**
     * Same checks as fromBundle, reading from a SavedStateHandle instead, with no class loader
     * step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaylaterPaymentArgs {
      val __transactionId : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("42251"))) {
        __transactionId =
            savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("42251"))
        // Rejects an explicitly stored null so the non-null constructor parameter holds.
        if (__transactionId == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("42256"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42257"))
      }
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("42252"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType =
              savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("42252"))
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("42253"))
        }
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("42254"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42255"))
      }
      return PaylaterPaymentArgs(__transactionId, __billerType)
    }
  }
}
