/*
 * Holds the three arguments of the payment web view screen (a url, a payment detail and a biller
 * type) and moves them in and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the fields under keys fetched from StringLookup, and fromBundle and
 * fromSavedStateHandle read them back to rebuild the data class. Each reader requires every
 * argument to be present and non-null, and throws IllegalArgumentException otherwise, so callers
 * never get a partial set. The declared classes of the two object arguments decide whether they
 * are stored as Parcelable or Serializable.
 */
package app.paylater.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import ui.biller.summary.BillPaymentDetail
import app.strings.StringLookup
import java.io.Serializable

/**
 * All three properties are non-null, which is why the readers reject missing or null entries
 * instead of filling in defaults.
 */
data class PaymentWebviewFragmentArgs(
  public val url: String,
  public val paymentInfo: BillPaymentDetail,
  public val billerType: BillerType
) : NavArgs {
  /**
   * Builds a fresh Bundle. The url goes in as a string, and the two objects go through the
   * Parcelable-or-Serializable branches below. A declared type that is neither throws
   * UnsupportedOperationException before any Bundle is returned.
   */
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString(StringLookup.getDecodedStringCached("43491"), this.url)
    // isAssignableFrom tests the declared class, so for a given build the same branch runs on
    // every call. Parcelable wins when a type is both.
    if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
      val __value = this.paymentInfo
      __result.putParcelable(StringLookup.getDecodedStringCached("43495"), __value as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
      val __value = this.paymentInfo
      __result.putSerializable(StringLookup.getDecodedStringCached("43495"), __value as Serializable)
    } else {
      throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43493"))
    }
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      val __value = this.billerType
      __result.putParcelable(StringLookup.getDecodedStringCached("43496"), __value as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      val __value = this.billerType
      __result.putSerializable(StringLookup.getDecodedStringCached("43496"), __value as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43493"))
    }
    return __result
  }

  /**
   * Uses the same layout as toBundle, but on a new SavedStateHandle with keys fetched under their
   * own ids. The casts to Parcelable or Serializable only choose the static type passed to set.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set(StringLookup.getDecodedStringCached("43497"), this.url)
    if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
      val __value = this.paymentInfo
      __result.set(StringLookup.getDecodedStringCached("43501"), __value as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
      val __value = this.paymentInfo
      __result.set(StringLookup.getDecodedStringCached("43501"), __value as Serializable)
    } else {
      throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43499"))
    }
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      val __value = this.billerType
      __result.set(StringLookup.getDecodedStringCached("43502"), __value as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      val __value = this.billerType
      __result.set(StringLookup.getDecodedStringCached("43502"), __value as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43499"))
    }
    return __result
  }

  public override fun toString(): String =
      StringLookup.getDecodedStringCached("43503") + url + StringLookup.getDecodedStringCached("43504") + paymentInfo +
      StringLookup.getDecodedStringCached("43505") + billerType + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentWebviewFragmentArgs {
      // Sets the class loader before any read so the Bundle can rebuild custom classes such as
      // BillPaymentDetail when it unmarshals them.
      bundle.classLoader = PaymentWebviewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("43267"))) {
        __url = bundle.getString(StringLookup.getDecodedStringCached("43267"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("43275"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("43276"))
      }
      val __paymentInfo : BillPaymentDetail?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("43268"))) {
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
          // Bundle.get returns the stored object untyped. The nullable cast lets a null through to
          // the check below, while a value of another class fails here with ClassCastException.
          __paymentInfo = bundle.get(StringLookup.getDecodedStringCached("43268")) as BillPaymentDetail?
        } else {
          throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43269"))
        }
        if (__paymentInfo == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("43273"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("43274"))
      }
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("43270"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = bundle.get(StringLookup.getDecodedStringCached("43270")) as BillerType?
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43269"))
        }
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("43271"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("43272"))
      }
      // Reached only after all three values have passed their checks, so the constructor always
      // receives non-null arguments.
      return PaymentWebviewFragmentArgs(__url, __paymentInfo, __billerType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentWebviewFragmentArgs {
      // Unlike fromBundle, this sets no class loader and reads values straight from the handle,
      // with the same present-then-non-null checks.
      val __url : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43278"))) {
        __url = savedStateHandle[StringLookup.getDecodedStringCached("43278")]
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("43286"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("43287"))
      }
      val __paymentInfo : BillPaymentDetail?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43279"))) {
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
          // Read through the handle's generic get, typed by the declared variable. A stored null
          // still reaches the null check below.
          __paymentInfo = savedStateHandle[StringLookup.getDecodedStringCached("43279")]
        } else {
          throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43280"))
        }
        if (__paymentInfo == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("43284"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("43285"))
      }
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43281"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = savedStateHandle[StringLookup.getDecodedStringCached("43281")]
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43280"))
        }
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("43282"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("43283"))
      }
      return PaymentWebviewFragmentArgs(__url, __paymentInfo, __billerType)
    }
  }
}
