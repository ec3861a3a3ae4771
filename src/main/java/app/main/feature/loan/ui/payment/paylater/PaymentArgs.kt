/*
 * Carries the four navigation arguments of a payment screen and converts them to and from a Bundle
 * or a SavedStateHandle. Each field is stored under a key returned by StringLookup.by. BillerType
 * is stored as a Parcelable or a Serializable, depending on which interface its class implements,
 * checked by reflection when the code runs. The two readers rebuild an instance only when every
 * key is present and non-null. They throw IllegalArgumentException for a missing or null field,
 * and UnsupportedOperationException when BillerType implements neither interface.
 */
package app.main.feature.loan.ui.payment.paylater

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable

data class PaymentArgs(
  val url: String,
  val transactionId: String,
  val billerType: BillerType,
  val referenceNumber: String,
) : NavArgs {
  /**
   * Writes the three strings and the biller type into a new Bundle. The Parcelable check runs
   * first, so a BillerType implementing both interfaces is stored as a Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.by("43109"), this.url)
    result.putString(StringLookup.by("43110"), this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.by("43111"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.by("43111"), this.billerType as Serializable)
    } else {
      // Reached only when BillerType implements neither interface; the message is the class name
      // followed by a looked-up suffix.
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.by("43115"))
    }
    result.putString(StringLookup.by("43114"), this.referenceNumber)
    return result
  }

  /**
   * Same layout as toBundle, but written into a SavedStateHandle under its own set of key ids. The
   * casts only choose which overload type is declared; they do not change the stored object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.by("43116"), this.url)
    result.set(StringLookup.by("43117"), this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.by("43118"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.by("43118"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.by("43122"))
    }
    result.set(StringLookup.by("43121"), this.referenceNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentArgs {
      // Sets the class loader before any read, so that a Parcelable BillerType can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(PaymentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey(StringLookup.by("43012"))) {
        __url = bundle.getString(StringLookup.by("43012"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.by("43023"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43024"))
      }
      val __transactionId : String?
      if (bundle.containsKey(StringLookup.by("43013"))) {
        __transactionId = bundle.getString(StringLookup.by("43013"))
        if (__transactionId == null) {
          throw IllegalArgumentException(StringLookup.by("43021"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43022"))
      }
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.by("43014"))) {
        // The value is read with the untyped get and then cast, which throws ClassCastException if
        // the stored object is not a BillerType. A null value passes the nullable cast and is
        // rejected on the next step.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = bundle.get(StringLookup.by("43014")) as BillerType?
          if (__billerType == null) {
            throw IllegalArgumentException(StringLookup.by("43019"))
          }
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.by("43015"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43020"))
      }
      val __referenceNumber : String?
      if (bundle.containsKey(StringLookup.by("43016"))) {
        __referenceNumber = bundle.getString(StringLookup.by("43016"))
        if (__referenceNumber == null) {
          throw IllegalArgumentException(StringLookup.by("43017"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43018"))
      }
      return PaymentArgs(__url, __transactionId, __billerType, __referenceNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentArgs {
      val __url : String?
      if (savedStateHandle.contains(StringLookup.by("43026"))) {
        __url = savedStateHandle.get(StringLookup.by("43026"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.by("43037"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43038"))
      }
      val __transactionId : String?
      if (savedStateHandle.contains(StringLookup.by("43027"))) {
        __transactionId = savedStateHandle.get(StringLookup.by("43027"))
        if (__transactionId == null) {
          throw IllegalArgumentException(StringLookup.by("43035"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43036"))
      }
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.by("43028"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = savedStateHandle.get(StringLookup.by("43028"))
          if (__billerType == null) {
            throw IllegalArgumentException(StringLookup.by("43033"))
          }
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.by("43029"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43034"))
      }
      val __referenceNumber : String?
      if (savedStateHandle.contains(StringLookup.by("43030"))) {
        __referenceNumber = savedStateHandle.get(StringLookup.by("43030"))
        if (__referenceNumber == null) {
          throw IllegalArgumentException(StringLookup.by("43031"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.by("43032"))
      }
      return PaymentArgs(__url, __transactionId, __billerType, __referenceNumber)
    }
  }
}
