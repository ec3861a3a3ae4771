/*
 * Carries the voucher payment screen's three navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle. Every key, default and error message is looked up through
 * StringDecoder.getDecodedStringCached by numeric id. The writers store voucher and paymentMethod
 * as Parcelable or Serializable, depending on what their classes implement. The readers require
 * voucher, and fall back to BALANCE and to a decoded default for the other two.
 */
package mitalor.voucher.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The productNameAnalytic default is evaluated anew each time the constructor is called without
 * it.
 */
public data class VoucherPaymentArgs(
    public val voucher: PaymentSummary,
    public val paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
    public val productNameAnalytic: String? = StringDecoder.getDecodedStringCached("40109"),
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable is tried first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("40114"),
          this.voucher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("40114"),
          this.voucher as Serializable)
    } else {
      // The message is the class name followed by a decoded suffix.
      throw UnsupportedOperationException(PaymentSummary::class.java.name +
          StringDecoder.getDecodedStringCached("40117"))
    }
    // Unlike voucher, there is no else branch here: if PaymentMethod implements neither interface,
    // nothing is written for it and no exception is raised.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("40115"),
          this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("40115"),
          this.paymentMethod as Serializable)
    }
    // A null productNameAnalytic is stored as a null entry, so the key is still present.
    result.putString(StringDecoder.getDecodedStringCached("40116"), this.productNameAnalytic)
    return result
  }

  /**
   * Mirrors toBundle entry by entry, using the handle's set operator in place of the typed put
   * calls.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result[StringDecoder.getDecodedStringCached("40120")] =
          this.voucher as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result[StringDecoder.getDecodedStringCached("40120")] =
          this.voucher as Serializable
    } else {
      throw UnsupportedOperationException(PaymentSummary::class.java.name +
          StringDecoder.getDecodedStringCached("40123"))
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result[StringDecoder.getDecodedStringCached("40121")] =
          this.paymentMethod as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result[StringDecoder.getDecodedStringCached("40121")] =
          this.paymentMethod as Serializable
    }
    // A null value is stored as well, so contains reports the key afterwards.
    result[StringDecoder.getDecodedStringCached("40122")] = this.productNameAnalytic
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VoucherPaymentArgs {
      // The class loader is set so that Parcelable entries can be rebuilt with this app's classes
      // when they are read.
      bundle.setClassLoader(VoucherPaymentArgs::class.java.classLoader)
      val __voucher : PaymentSummary?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("39986"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
          // The cast fails with ClassCastException if the stored value is of another type.
          __voucher = bundle.get(StringDecoder.getDecodedStringCached("39986")) as PaymentSummary?
        } else {
          throw UnsupportedOperationException(PaymentSummary::class.java.name +
              StringDecoder.getDecodedStringCached("39987"))
        }
        // A key that is present but holds null is rejected just like a missing key, so voucher can
        // never be null in the result.
        if (__voucher == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39992"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39993"))
      }
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("39988"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod =
          bundle.get(StringDecoder.getDecodedStringCached("39988")) as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              StringDecoder.getDecodedStringCached("39987"))
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39989"))
        }
      } else {
        // Same fallback as the constructor default, used only when the key is absent.
        __paymentMethod = PaymentMethod.BALANCE
      }
      val __productNameAnalytic : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("39990"))) {
        // When the key is present with a null value, the result stays null and the decoded default
        // is not used.
        __productNameAnalytic =
        bundle.getString(StringDecoder.getDecodedStringCached("39990"))
      } else {
        __productNameAnalytic = StringDecoder.getDecodedStringCached("39991")
      }
      return VoucherPaymentArgs(__voucher, __paymentMethod, __productNameAnalytic)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherPaymentArgs {
      // Follows the same rules as fromBundle, but reads through the handle's get operator, with no
      // class loader step.
      val __voucher : PaymentSummary?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("39995"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
          __voucher =
          savedStateHandle[StringDecoder.getDecodedStringCached("39995")] as PaymentSummary?
        } else {
          throw UnsupportedOperationException(PaymentSummary::class.java.name +
              StringDecoder.getDecodedStringCached("39996"))
        }
        if (__voucher == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("40001"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("40002"))
      }
      val __paymentMethod : PaymentMethod?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("39997"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod =
          savedStateHandle[StringDecoder.getDecodedStringCached("39997")] as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              StringDecoder.getDecodedStringCached("39996"))
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39998"))
        }
      } else {
        __paymentMethod = PaymentMethod.BALANCE
      }
      val __productNameAnalytic : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("39999"))) {
        // A stored value that is not a String makes the cast throw ClassCastException.
        __productNameAnalytic =
        savedStateHandle[StringDecoder.getDecodedStringCached("39999")] as String?
      } else {
        __productNameAnalytic = StringDecoder.getDecodedStringCached("40000")
      }
      // voucher is known to be non-null here because both failing paths above throw.
      return VoucherPaymentArgs(__voucher, __paymentMethod, __productNameAnalytic)
    }
  }
}
