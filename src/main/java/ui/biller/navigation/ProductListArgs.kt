/*
 * Carries four required navigation arguments for a product-list screen and converts them to and
 * from a Bundle or a SavedStateHandle. Each writer tests the declared class of each field, not the
 * runtime object, for Parcelable first and Serializable second, then stores the value with the
 * matching call. A class that implements neither interface makes the method throw. The two
 * companion readers work in the opposite direction, in field order: each checks that the key is
 * present, reads the value and rejects null, so the first missing or null argument stops
 * construction with IllegalArgumentException. Every key and every error text comes from
 * StringLookup.decode using a numeric id.
 */
package ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import java.io.Serializable

/**
 * All four properties are non-null, so an instance exists only once every argument has been
 * supplied or found. The data class's equals and hashCode compare exactly these four values.
 */
data class ProductListArgs(
  val billerType : BillerType,
  val productItemView: ProductInfo,
  val productListType: ProductListType,
  val uniqueProviderFromProduct: ProviderDetail
) : NavArgs {

  /**
   * Creates a new Bundle on each call. Because the checks use class literals, the same branch is
   * taken for every instance. When a type implements both interfaces the Parcelable branch wins,
   * and the cast cannot fail because the check has just proved that the interface is present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()

    // Handle billerType - could be Parcelable or Serializable
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      // Both branches for billerType write under key id 23255, so the choice of interface changes
      // only the put method, not where a reader must look.
      result.putParcelable(StringLookup.decode("23255"), billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.decode("23255"), billerType as Serializable)
    } else {
      // This runs only if BillerType implements neither interface. The message is the class name
      // joined to the text for id 23257, and the method exits before returning, so no caller ever
      // receives a partly filled Bundle.
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.decode("23257"))
    }

    // Handle productItemView - could be Parcelable or Serializable
    if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      // Same pattern as billerType, under key id 23259. Anything that reads this Bundle must use
      // whatever string that id decodes to.
      result.putParcelable(StringLookup.decode("23259"), productItemView as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.putSerializable(StringLookup.decode("23259"), productItemView as Serializable)
    } else {
      throw UnsupportedOperationException(ProductInfo::class.java.name + StringLookup.decode("23257"))
    }

    // Handle productListType
    if (Parcelable::class.java.isAssignableFrom(ProductListType::class.java)) {
      // A third entry under key id 23260. Its position after the first two matters only for which
      // exception a missing type triggers first.
      result.putParcelable(StringLookup.decode("23260"), productListType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductListType::class.java)) {
      result.putSerializable(StringLookup.decode("23260"), productListType as Serializable)
    } else {
      throw UnsupportedOperationException(ProductListType::class.java.name + StringLookup.decode("23257"))
    }

    // Handle uniqueProviderFromProduct
    if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      // The last entry, under key id 23261. Once this succeeds, the Bundle holds exactly four
      // entries.
      result.putParcelable(StringLookup.decode("23261"), uniqueProviderFromProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.putSerializable(StringLookup.decode("23261"), uniqueProviderFromProduct as Serializable)
    } else {
      throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.decode("23257"))
    }

    // All four puts have succeeded at this point; any unsupported type would have thrown earlier.
    return result
  }

  /**
   * Mirrors toBundle but writes into a fresh SavedStateHandle through set. It uses its own key
   * ids, 23262 to 23268, and the error suffix 23264, so changing one writer does not change the
   * other.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()

    // Handle billerType
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.decode("23262"), billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.decode("23262"), billerType as Serializable)
    } else {
      // Thrown for the same reason as in toBundle. Only the decoded suffix of the message differs.
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.decode("23264"))
    }

    // Handle productItemView
    if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.set(StringLookup.decode("23266"), productItemView as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.set(StringLookup.decode("23266"), productItemView as Serializable)
    } else {
      throw UnsupportedOperationException(ProductInfo::class.java.name + StringLookup.decode("23264"))
    }

    // Handle productListType
    if (Parcelable::class.java.isAssignableFrom(ProductListType::class.java)) {
      result.set(StringLookup.decode("23267"), productListType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductListType::class.java)) {
      result.set(StringLookup.decode("23267"), productListType as Serializable)
    } else {
      throw UnsupportedOperationException(ProductListType::class.java.name + StringLookup.decode("23264"))
    }

    // Handle uniqueProviderFromProduct
    if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.set(StringLookup.decode("23268"), uniqueProviderFromProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.set(StringLookup.decode("23268"), uniqueProviderFromProduct as Serializable)
    } else {
      throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.decode("23264"))
    }

    // Returns a handle holding the four values under the ids used above.
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductListArgs {
      // Points the Bundle at this class's loader so that app-defined Parcelable or Serializable
      // values can be unmarshalled when first read. Without it, lookup of those classes can fail.
      bundle.classLoader = ProductListArgs::class.java.classLoader

      // Handle billerType
      if (!bundle.containsKey(StringLookup.decode("23056"))) {
        // containsKey separates a missing key from a key that is mapped to null. A missing key
        // throws with text 23068, while a stored null passes this check and throws with 23067
        // below.
        throw IllegalArgumentException(StringLookup.decode("23068"))
      }
      val billerType: BillerType?
      if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
        // Bundle.get returns an untyped value. The nullable cast lets a stored null reach the
        // explicit check, but a value of some other type fails here with ClassCastException, not
        // IllegalArgumentException.
        billerType = bundle.get(StringLookup.decode("23056")) as BillerType?
      } else {
        throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.decode("23057"))
      }
      // After this check, billerType is smart-cast to non-null for the constructor call.
      if (billerType == null) {
        throw IllegalArgumentException(StringLookup.decode("23067"))
      }

      // Handle productItemView
      if (!bundle.containsKey(StringLookup.decode("23058"))) {
        // Same presence check for productItemView, under key id 23058. Its absent-key and null
        // messages are separate ids.
        throw IllegalArgumentException(StringLookup.decode("23066"))
      }
      val productItemView: ProductInfo?
      if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
        Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
        productItemView = bundle.get(StringLookup.decode("23058")) as ProductInfo?
      } else {
        throw UnsupportedOperationException(ProductInfo::class.java.name + StringLookup.decode("23057"))
      }
      if (productItemView == null) {
        throw IllegalArgumentException(StringLookup.decode("23065"))
      }

      // Handle productListType
      if (!bundle.containsKey(StringLookup.decode("23059"))) {
        // productListType is checked only after the first two arguments have passed, so if several
        // arguments are missing the caller sees only the first failure.
        throw IllegalArgumentException(StringLookup.decode("23064"))
      }
      val productListType: ProductListType?
      if (Parcelable::class.java.isAssignableFrom(ProductListType::class.java) ||
        Serializable::class.java.isAssignableFrom(ProductListType::class.java)) {
        productListType = bundle.get(StringLookup.decode("23059")) as ProductListType?
      } else {
        throw UnsupportedOperationException(ProductListType::class.java.name + StringLookup.decode("23057"))
      }
      if (productListType == null) {
        throw IllegalArgumentException(StringLookup.decode("23063"))
      }

      // Handle uniqueProviderFromProduct
      if (!bundle.containsKey(StringLookup.decode("23060"))) {
        // The last required key. A bundle holding only three of the four entries still fails here.
        throw IllegalArgumentException(StringLookup.decode("23062"))
      }
      val uniqueProviderFromProduct: ProviderDetail?
      if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
        Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
        uniqueProviderFromProduct = bundle.get(StringLookup.decode("23060")) as ProviderDetail?
      } else {
        throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.decode("23057"))
      }
      if (uniqueProviderFromProduct == null) {
        throw IllegalArgumentException(StringLookup.decode("23061"))
      }

      // Reached only when all four keys were present and non-null, so every argument passed in is
      // non-null.
      return ProductListArgs(
        billerType = billerType,
        productItemView = productItemView,
        productListType = productListType,
        uniqueProviderFromProduct = uniqueProviderFromProduct
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListArgs {

      // Handle billerType
      if (StringLookup.decode("23070") !in savedStateHandle) {
        throw IllegalArgumentException(StringLookup.decode("23082"))
      }
      val billerType: BillerType?
      if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
        // The type argument fixes what get is declared to return; the null check that follows is
        // still needed because get returns a nullable value.
        billerType = savedStateHandle.get<BillerType>(StringLookup.decode("23070"))
      } else {
        throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.decode("23071"))
      }
      if (billerType == null) {
        throw IllegalArgumentException(StringLookup.decode("23081"))
      }

      // Handle productItemView
      if (StringLookup.decode("23072") !in savedStateHandle) {
        throw IllegalArgumentException(StringLookup.decode("23080"))
      }
      val productItemView: ProductInfo?
      if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
        Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
        productItemView = savedStateHandle.get<ProductInfo>(StringLookup.decode("23072"))
      } else {
        throw UnsupportedOperationException(ProductInfo::class.java.name + StringLookup.decode("23071"))
      }
      if (productItemView == null) {
        throw IllegalArgumentException(StringLookup.decode("23079"))
      }

      // Handle productListType
      if (StringLookup.decode("23073") !in savedStateHandle) {
        throw IllegalArgumentException(StringLookup.decode("23078"))
      }
      val productListType: ProductListType?
      if (Parcelable::class.java.isAssignableFrom(ProductListType::class.java) ||
        Serializable::class.java.isAssignableFrom(ProductListType::class.java)) {
        productListType = savedStateHandle.get<ProductListType>(StringLookup.decode("23073"))
      } else {
        throw UnsupportedOperationException(ProductListType::class.java.name + StringLookup.decode("23071"))
      }
      if (productListType == null) {
        throw IllegalArgumentException(StringLookup.decode("23077"))
      }

      // Handle uniqueProviderFromProduct
      if (StringLookup.decode("23074") !in savedStateHandle) {
        throw IllegalArgumentException(StringLookup.decode("23076"))
      }
      val uniqueProviderFromProduct: ProviderDetail?
      if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
        Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
        uniqueProviderFromProduct = savedStateHandle.get<ProviderDetail>(StringLookup.decode("23074"))
      } else {
        throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.decode("23071"))
      }
      if (uniqueProviderFromProduct == null) {
        throw IllegalArgumentException(StringLookup.decode("23075"))
      }

      // Built only after every argument passed both the presence check and the null check, so the
      // constructor never sees null.
      return ProductListArgs(
        billerType = billerType,
        productItemView = productItemView,
        productListType = productListType,
        uniqueProviderFromProduct = uniqueProviderFromProduct
      )
    }
  }
}
