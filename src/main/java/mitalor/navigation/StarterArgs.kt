/*
 * Carries the four arguments of a starter screen and converts them to and from a Bundle or a
 * SavedStateHandle. Writing goes through toBundle or toSavedStateHandle, and reading goes through
 * the companion's fromBundle or fromSavedStateHandle. For each field, every path checks at runtime
 * whether the field's class is Parcelable or Serializable and stores or reads it to match. Every
 * key and message text is fetched through getDecodedStringCached. When reading, category and the
 * applyvoucher key must be present, while a missing paymentMethod or productNameAnalytic falls
 * back to BALANCE or a looked-up default.
 */
package mitalor.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.domain.category.ProductCategory
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup.getDecodedStringCached
import java.io.Serializable

/**
 * Callers can build the args from category and applyvoucher alone, because paymentMethod and
 * productNameAnalytic have defaults; equals and hashCode come from the data class and cover all
 * four fields.
 */
data class StarterArgs(
  val category: ProductCategory,
  val applyvoucher: PaymentSummary?,
  val paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
  val productNameAnalytic: String? = getDecodedStringCached("40306")
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The Parcelable test runs first, so a type that implements
   * both interfaces is stored as Parcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
      result.putParcelable(getDecodedStringCached("40312"), this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
      result.putSerializable(getDecodedStringCached("40312"), this.category as Serializable)
    } else {
      // Category and applyvoucher must be storable, so a type that is neither Parcelable nor
      // Serializable fails at once, with the class name at the start of the message.
      throw UnsupportedOperationException(ProductCategory::class.java.name +
          getDecodedStringCached("40310"))
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      // The nullable cast lets a null applyvoucher be written, so the key stays present, as
      // fromBundle requires.
      result.putParcelable(getDecodedStringCached("40313"), this.applyvoucher as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result.putSerializable(getDecodedStringCached("40313"), this.applyvoucher as Serializable?)
    } else {
      throw UnsupportedOperationException(PaymentSummary::class.java.name +
          getDecodedStringCached("40310"))
    }
    // This test has no else branch. If PaymentMethod were neither Parcelable nor Serializable,
    // nothing would be written, and fromBundle would then find the key absent and return BALANCE.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putParcelable(getDecodedStringCached("40314"), this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putSerializable(getDecodedStringCached("40314"), this.paymentMethod as Serializable)
    }
    // The value is written even when null, so the key exists and fromBundle reads back null
    // instead of the default.
    result.putString(getDecodedStringCached("40315"), this.productNameAnalytic)
    return result
  }

  /**
   * Follows toBundle step by step, with set calls on a new SavedStateHandle and its own looked-up
   * keys and message suffix.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
      result.set(getDecodedStringCached("40319"), this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
      result.set(getDecodedStringCached("40319"), this.category as Serializable)
    } else {
      throw UnsupportedOperationException(ProductCategory::class.java.name +
          getDecodedStringCached("40317"))
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result.set(getDecodedStringCached("40320"), this.applyvoucher as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
      result.set(getDecodedStringCached("40320"), this.applyvoucher as Serializable?)
    } else {
      throw UnsupportedOperationException(PaymentSummary::class.java.name +
          getDecodedStringCached("40317"))
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.set(getDecodedStringCached("40321"), this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.set(getDecodedStringCached("40321"), this.paymentMethod as Serializable)
    }
    result.set(getDecodedStringCached("40322"), this.productNameAnalytic)
    return result
  }

  /**
   * Replaces the generated data-class toString so that each label comes from the string lookup;
   * each field is appended through its own toString, so a null field appears as null.
   */
  override fun toString(): String {
    return getDecodedStringCached("40323") + category + getDecodedStringCached("40324") +
        applyvoucher + getDecodedStringCached("40325") +
        paymentMethod + getDecodedStringCached("40326") +
        productNameAnalytic + ")"
  }

  public companion object {
    // category and applyvoucher are required; paymentMethod and productNameAnalytic fall back to defaults.
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StarterArgs {
      // The Bundle needs this class loader to rebuild app-defined Parcelable or Serializable
      // values; without it, those classes may not be found when the values are read.
      bundle.classLoader = StarterArgs::class.java.classLoader
      val category: ProductCategory
      if (bundle.containsKey(getDecodedStringCached("40128"))) {
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
          // A present key that holds null is rejected just like a missing key, because category is
          // non-null.
          category = bundle.get(getDecodedStringCached("40128")) as ProductCategory?
              ?: throw IllegalArgumentException(getDecodedStringCached("40136"))
        } else {
          throw UnsupportedOperationException(ProductCategory::class.java.name +
              getDecodedStringCached("40129"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("40137"))
      }
      val applyvoucher: PaymentSummary?
      if (bundle.containsKey(getDecodedStringCached("40130"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
          // A stored null is accepted here: only the presence of the key is enforced.
          applyvoucher = bundle.get(getDecodedStringCached("40130")) as PaymentSummary?
        } else {
          throw UnsupportedOperationException(PaymentSummary::class.java.name +
              getDecodedStringCached("40129"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("40135"))
      }
      val paymentMethod: PaymentMethod
      if (bundle.containsKey(getDecodedStringCached("40131"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          // If the key is absent, the else branch below falls back to BALANCE, but a key that is
          // present with a null value throws.
          paymentMethod = bundle.get(getDecodedStringCached("40131")) as PaymentMethod?
              ?: throw IllegalArgumentException(getDecodedStringCached("40132"))
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              getDecodedStringCached("40129"))
        }
      } else {
        paymentMethod = PaymentMethod.BALANCE
      }
      val productNameAnalytic : String?
      if (bundle.containsKey(getDecodedStringCached("40133"))) {
        // getString returns null when null was stored, and that null is kept instead of being
        // replaced by the default.
        productNameAnalytic = bundle.getString(getDecodedStringCached("40133"))
      } else {
        productNameAnalytic = getDecodedStringCached("40134");
      }
      return StarterArgs(category, applyvoucher, paymentMethod, productNameAnalytic)
    }

    /**
     * Applies the same presence rules, null rules and defaults as fromBundle, reading each value
     * with a typed get on the handle.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StarterArgs {
      val category: ProductCategory?
      if (savedStateHandle.contains(getDecodedStringCached("40139"))) {
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
          category = savedStateHandle.get<ProductCategory?>(getDecodedStringCached("40139"))
              ?: throw IllegalArgumentException(getDecodedStringCached("40147"))
        } else {
          throw UnsupportedOperationException(ProductCategory::class.java.name +
              getDecodedStringCached("40140"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("40148"))
      }
      val applyvoucher: PaymentSummary?
      if (savedStateHandle.contains(getDecodedStringCached("40141"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
          applyvoucher = savedStateHandle.get<PaymentSummary?>(getDecodedStringCached("40141"))
        } else {
          throw UnsupportedOperationException(PaymentSummary::class.java.name +
              getDecodedStringCached("40140"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("40146"))
      }
      val paymentMethod: PaymentMethod?
      if (savedStateHandle.contains(getDecodedStringCached("40142"))) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          paymentMethod = savedStateHandle.get<PaymentMethod?>(getDecodedStringCached("40142"))
              ?: throw IllegalArgumentException(getDecodedStringCached("40143"))
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              getDecodedStringCached("40140"))
        }
      } else {
        paymentMethod = PaymentMethod.BALANCE
      }
      val productNameAnalytic: String?
      if (savedStateHandle.contains(getDecodedStringCached("40144"))) {
        productNameAnalytic = savedStateHandle.get<String?>(getDecodedStringCached("40144"))
      } else {
        productNameAnalytic = getDecodedStringCached("40145");
      }
      return StarterArgs(category, applyvoucher, paymentMethod, productNameAnalytic)
    }
  }
}
