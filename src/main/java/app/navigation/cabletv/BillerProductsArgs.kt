/*
 * Carries a BillerType and a Product between navigation destinations by writing them into a Bundle
 * or a SavedStateHandle and reading them back. Each direction checks at runtime whether each
 * declared type is Parcelable or Serializable and picks the matching branch, throwing
 * UnsupportedOperationException when it is neither. Key names and error messages come from
 * StringLookup.getDecodedStringCached instead of being written inline. The read side requires both
 * keys to be present and non-null, so a partly filled container fails with
 * IllegalArgumentException instead of yielding an args object.
 */
package app.navigation.cabletv

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import app.payment.model4.Product
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, so every factory path must reject a missing or null value before
 * it calls this constructor.
 */
public data class BillerProductsArgs(
  public val billerType: BillerType,
  public val products: Product,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check uses the declared class, not the runtime object's class, and Parcelable is tried
    // first, so a type implementing both interfaces is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("25812"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("25812"), this.billerType as Serializable)
    } else {
      // This branch is reached only when BillerType implements neither interface; the message is
      // the class name followed by a looked-up suffix.
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("25810"))
    }
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("25813"), this.products as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("25813"), this.products as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name + StringLookup.getDecodedStringCached("25810"))
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      // Both branches pass the same object to set, so the casts only confirm the interface, and
      // the check's effect here is to throw for unsupported types.
      result.set(StringLookup.getDecodedStringCached("25817"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("25817"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("25815"))
    }
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set(StringLookup.getDecodedStringCached("25818"), this.products as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set(StringLookup.getDecodedStringCached("25818"), this.products as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name + StringLookup.getDecodedStringCached("25815"))
    }
    return result
  }

  /**
   * The text is built from two looked-up prefixes and each property's own toString, closed with
   * ")".
   */
  override fun toString(): String =
    StringLookup.getDecodedStringCached("25819") + billerType +
        StringLookup.getDecodedStringCached("25820") + products + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillerProductsArgs {
      // Setting the class loader lets the bundle resolve the app's own Parcelable or Serializable
      // classes when it unmarshals them.
      bundle.classLoader = BillerProductsArgs::class.java.classLoader
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("25607"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          // Bundle.get is untyped, so this cast throws ClassCastException if the key holds a value
          // of another type.
          __billerType = bundle.get(StringLookup.getDecodedStringCached("25607")) as BillerType?
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("25608"))
        }
        // A key that is present but holds null fails here with its own message, separate from a
        // missing key, which fails further down.
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("25612"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25613"))
      }
      val __products : Product?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("25609"))) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __products = bundle.get(StringLookup.getDecodedStringCached("25609")) as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name + StringLookup.getDecodedStringCached("25608"))
        }
        // This is the same split between null and missing values as for billerType, checked only
        // after billerType has passed.
        if (__products == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("25610"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25611"))
      }
      return BillerProductsArgs(__billerType, __products)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerProductsArgs {
      // This mirrors fromBundle, but the typed get replaces Bundle.get and no class loader is set.
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("25615"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("25615"))
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("25616"))
        }
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("25620"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25621"))
      }
      val __products : Product?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("25617"))) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __products = savedStateHandle.get<Product?>(StringLookup.getDecodedStringCached("25617"))
        } else {
          throw UnsupportedOperationException(Product::class.java.name + StringLookup.getDecodedStringCached("25616"))
        }
        // A present key holding null is rejected separately from an absent key, as in the Bundle
        // path.
        if (__products == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("25618"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25619"))
      }
      return BillerProductsArgs(__billerType, __products)
    }
  }
}
