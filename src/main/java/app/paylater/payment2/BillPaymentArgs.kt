/*
 * Carries the two navigation arguments of the bill payment screen, an InquiryRequest and a
 * BillerType, and converts them to and from a Bundle or a SavedStateHandle. Both writers store a
 * value as Parcelable when its class implements Parcelable, and otherwise as Serializable. Both
 * readers check each key in turn, payment info first, and fail if a key is missing or holds null.
 * Key names and error messages come from StringLookup at each call. The writers and the readers
 * look up different key ids.
 */
package app.paylater.payment2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import ui.paylater.inquiry.InquiryRequest
import app.strings.StringLookup
import java.io.Serializable

/**
 * Both properties are non-null, so every factory must reject absent or null entries before it
 * calls this constructor.
 */
data class BillPaymentArgs(
  val paymentInfo: InquiryRequest,
  val billerType: BillerType,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class and not on the instance, so every InquiryRequest takes
    // the same branch. Parcelable is tested first, so a class that implements both interfaces is
    // stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
      result.putParcelable(StringLookup.get("42571"), this.paymentInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
      result.putSerializable(StringLookup.get("42571"), this.paymentInfo as Serializable)
    } else {
      // This is reached only when the class implements neither interface, and no entry is written
      // before the throw.
      throw UnsupportedOperationException("${InquiryRequest::class.java.name}${StringLookup.get("42569")}")
    }
    // The billerType is handled the same way as paymentInfo, under its own key.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.get("42572"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.get("42572"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("42569")}")
    }
    return result
  }

  /**
   * This builds the same two entries as toBundle, but in a fresh SavedStateHandle and under a
   * separate pair of key ids.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
      result.set(StringLookup.get("42576"), this.paymentInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
      result.set(StringLookup.get("42576"), this.paymentInfo as Serializable)
    } else {
      throw UnsupportedOperationException("${InquiryRequest::class.java.name}${StringLookup.get("42574")}")
    }
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.get("42577"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.get("42577"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("42574")}")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillPaymentArgs {
      // The bundle needs this app's class loader to unmarshal InquiryRequest and BillerType when
      // it reads them.
      bundle.classLoader = BillPaymentArgs::class.java.classLoader
      val __paymentInfo : InquiryRequest?
      if (bundle.containsKey(StringLookup.get("42486"))) {
        if (Parcelable::class.java.isAssignableFrom(InquiryRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
          // If the stored value has an unrelated type, this cast throws ClassCastException rather
          // than IllegalArgumentException.
          __paymentInfo = bundle.get(StringLookup.get("42486")) as InquiryRequest?
        } else {
          throw UnsupportedOperationException("${InquiryRequest::class.java.name}${StringLookup.get("42487")}")
        }
        // A key that is present but maps to null is rejected apart from a key that is missing, and
        // each case uses its own message id.
        if (__paymentInfo == null) {
          throw IllegalArgumentException(StringLookup.get("42491"))
        }
      } else {
        // Payment info is validated first, so a bundle that lacks both keys reports only this
        // error.
        throw IllegalArgumentException(StringLookup.get("42492"))
      }
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.get("42488"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = bundle.get(StringLookup.get("42488")) as BillerType?
        } else {
          throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("42487")}")
        }
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.get("42489"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.get("42490"))
      }
      // This line is reached only after both locals are proven non-null, so smart casts satisfy
      // the constructor's non-null parameters.
      return BillPaymentArgs(__paymentInfo, __billerType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillPaymentArgs {
      val __paymentInfo : InquiryRequest?
      if (savedStateHandle.contains(StringLookup.get("42494"))) {
        if (Parcelable::class.java.isAssignableFrom(InquiryRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
          // The indexed get infers its type from the declared local, so no explicit cast appears
          // here.
          __paymentInfo = savedStateHandle[StringLookup.get("42494")]
        } else {
          throw UnsupportedOperationException("${InquiryRequest::class.java.name}${StringLookup.get("42495")}")
        }
        if (__paymentInfo == null) {
          throw IllegalArgumentException(StringLookup.get("42499"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.get("42500"))
      }
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.get("42496"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = savedStateHandle[StringLookup.get("42496")]
        } else {
          throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("42495")}")
        }
        // As in fromBundle, a stored null fails with a message id that differs from the one for a
        // missing key.
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.get("42497"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.get("42498"))
      }
      // Both values have passed the presence and null checks at this point, so construction cannot
      // fail here.
      return BillPaymentArgs(__paymentInfo, __billerType)
    }
  }
}
