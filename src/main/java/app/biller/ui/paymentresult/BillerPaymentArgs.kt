/*
 * Carries a payment receipt and a biller type as navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle. When writing, each value's declared class is checked at
 * runtime: a Parcelable class is stored as Parcelable, a Serializable class as Serializable, and
 * any other class throws UnsupportedOperationException. When reading, both entries must be present
 * and non-null, or IllegalArgumentException is thrown, and the receipt is checked before the
 * biller type. Every key and message text is fetched from StringLookup by a numeric ID instead of
 * being written inline.
 */
package app.biller.ui.paymentresult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.payment.ui.receipt.model.PaymentReceipt
import app.strings.StringLookup
import java.io.Serializable

/**
 * Both properties are non-null, so each reading path must either produce both values or throw
 * before it builds an instance.
 */
data class BillerPaymentArgs(
  val data: PaymentReceipt,
  val billerType: BillerType,
) : NavArgs {
  /**
   * Parcelable is tested first, so a class that is both Parcelable and Serializable is stored as
   * Parcelable. The tests look at the declared classes, not the runtime objects, so every call
   * takes the same branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("26074"), this.data as Parcelable)
    } else {
      // This is reached only when the class is not Parcelable; if it is not Serializable either,
      // the value cannot go into a Bundle at all.
      if (!Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
        throw UnsupportedOperationException(
          PaymentReceipt::class.java.name + StringLookup.getDecodedStringCached("26072")
        )
      }

      result.putSerializable(StringLookup.getDecodedStringCached("26074"), this.data as Serializable)
    }

    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("26075"), this.billerType as Parcelable)
    } else {
      if (!Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
        throw UnsupportedOperationException(
          BillerType::class.java.name + StringLookup.getDecodedStringCached("26072")
        )
      }

      result.putSerializable(StringLookup.getDecodedStringCached("26075"), this.billerType as Serializable)
    }

    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable test order as toBundle, but stores through
   * SavedStateHandle.set and uses its own key and message IDs.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
      result.set(StringLookup.getDecodedStringCached("26079"), this.data as Parcelable)
    } else {
      if (!Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
        throw UnsupportedOperationException(
          PaymentReceipt::class.java.name + StringLookup.getDecodedStringCached("26077")
        )
      }

      result.set(StringLookup.getDecodedStringCached("26079"), this.data as Serializable)
    }

    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("26080"), this.billerType as Parcelable)
    } else {
      if (!Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
        throw UnsupportedOperationException(
          BillerType::class.java.name + StringLookup.getDecodedStringCached("26077")
        )
      }

      result.set(StringLookup.getDecodedStringCached("26080"), this.billerType as Serializable)
    }

    return result
  }

  /**
   * The output is two looked-up fragments with data and billerType placed after them, closed by a
   * literal parenthesis.
   */
  override fun toString(): String =
    StringLookup.getDecodedStringCached("26081") + data +
      StringLookup.getDecodedStringCached("26082") + billerType + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillerPaymentArgs {
      // Setting the class loader lets Bundle.get resolve the app's own Parcelable or Serializable
      // classes when it unmarshals the entries.
      bundle.classLoader = BillerPaymentArgs::class.java.classLoader
      val data: PaymentReceipt?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("25993"))) {
        if (
          Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java) ||
          Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)
        ) {
          // Bundle.get returns an untyped value, so the nullable cast accepts a stored null, and
          // that null is rejected just below. A value of another type fails the cast instead.
          data = bundle.get(StringLookup.getDecodedStringCached("25993")) as PaymentReceipt?
          if (data == null) {
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("25998"))
          }
          // The biller type is looked up only after the receipt succeeds, so a bundle with neither
          // entry reports the missing receipt.
          val billerType: BillerType?
          if (bundle.containsKey(StringLookup.getDecodedStringCached("25995"))) {
            if (
              Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
              Serializable::class.java.isAssignableFrom(BillerType::class.java)
            ) {
              billerType = bundle.get(StringLookup.getDecodedStringCached("25995")) as BillerType?
              if (billerType == null) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("25996"))
              }

              return BillerPaymentArgs(data, billerType)
            } else {
              throw UnsupportedOperationException(
                BillerType::class.java.name + StringLookup.getDecodedStringCached("25994")
              )
            }
          } else {
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("25997"))
          }
        } else {
          throw UnsupportedOperationException(
            PaymentReceipt::class.java.name + StringLookup.getDecodedStringCached("25994")
          )
        }
      } else {
        // A missing receipt key is reported separately from a key that is present but holds null.
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25999"))
      }
    }

    /**
     * Unlike fromBundle, the two entries are checked one after the other rather than nested, and
     * no class loader is set on the handle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerPaymentArgs {
      val data: PaymentReceipt?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("26001"))) {
        if (
          Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java) ||
          Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)
        ) {
          // The handle's generic get takes its type from the declared PaymentReceipt? variable.
          data = savedStateHandle[StringLookup.getDecodedStringCached("26001")]
          if (data == null) {
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("26006"))
          }
        } else {
          throw UnsupportedOperationException(
            PaymentReceipt::class.java.name + StringLookup.getDecodedStringCached("26002")
          )
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("26007"))
      }

      val billerType: BillerType?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("26003"))) {
        if (
          Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
          Serializable::class.java.isAssignableFrom(BillerType::class.java)
        ) {
          billerType = savedStateHandle[StringLookup.getDecodedStringCached("26003")]
          if (billerType == null) {
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("26004"))
          }
        } else {
          throw UnsupportedOperationException(
            BillerType::class.java.name + StringLookup.getDecodedStringCached("26002")
          )
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("26005"))
      }

      // Both earlier blocks either assigned a non-null value or threw, so smart casts let the
      // non-null constructor parameters accept them here.
      return BillerPaymentArgs(data, billerType)
    }
  }
}
