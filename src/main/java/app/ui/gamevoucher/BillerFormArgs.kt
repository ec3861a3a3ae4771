/*
 * Holds two navigation arguments, a BillerType and a ProviderDetail, and converts them to and from
 * a Bundle or a SavedStateHandle. The writers choose Parcelable or Serializable storage by testing
 * each declared class at runtime, and throw UnsupportedOperationException if it is neither. The
 * readers require both keys to be present with non-null values, and throw IllegalArgumentException
 * otherwise. Every key and message text comes from StringLookup.getDecodedStringCached, and each
 * method looks up its own ids.
 */
package app.ui.gamevoucher

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import app.biller.model.BillerType
import java.io.Serializable

public data class BillerFormArgs(
  public val billerType: BillerType,
  public val uniqueProviderFromProduct: ProviderDetail,
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The billerType is written before the provider, so a failure
   * on BillerType stops the call before the provider is examined.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable. The test is on the declared class, so each call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("28313"),
          this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("28313"),
          this.billerType as Serializable)
    } else {
      // The message is the class's fully qualified name followed by a looked-up suffix.
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("28311"))
    }
    if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("28314"),
          this.uniqueProviderFromProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("28314"),
          this.uniqueProviderFromProduct as Serializable)
    } else {
      throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("28311"))
    }
    return result
  }

  /**
   * Follows toBundle's order and branch choice but stores through set on a new SavedStateHandle,
   * with keys and messages from its own lookup ids.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("28318"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("28318"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("28316"))
    }
    if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.set(StringLookup.getDecodedStringCached("28319"),
          this.uniqueProviderFromProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
      result.set(StringLookup.getDecodedStringCached("28319"),
          this.uniqueProviderFromProduct as Serializable)
    } else {
      throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("28316"))
    }
    return result
  }

  public companion object {
    /**
     * JvmStatic lets Java callers invoke fromBundle on the class itself.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillerFormArgs {
      // Without the app's class loader, unparcelling BillerType or ProviderDetail from this bundle
      // can fail because their classes cannot be found.
      bundle.setClassLoader(BillerFormArgs::class.java.classLoader)
      // Left unassigned here. Each path below either assigns it or throws, so it is definitely
      // assigned by the constructor call at the end.
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("28229"))) {
        // This test only decides whether reading is allowed. The cast of the fetched value to
        // BillerType? throws ClassCastException if the key holds an object of another type.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = bundle.get(StringLookup.getDecodedStringCached("28229")) as BillerType?
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("28230"))
        }
        // A key that is present but mapped to null is rejected with a different message from a
        // missing key. Such a key fails here, while a bundle without the key fails at the else
        // branch below.
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("28234"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("28235"))
      }
      // The provider is read with the same presence, type and null checks as the billerType.
      val __uniqueProviderFromProduct : ProviderDetail?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("28231"))) {
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          __uniqueProviderFromProduct =
              bundle.get(StringLookup.getDecodedStringCached("28231")) as ProviderDetail?
        } else {
          throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("28230"))
        }
        if (__uniqueProviderFromProduct == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("28232"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("28233"))
      }
      // Both locals are smart-cast to non-null here because each null case has already thrown.
      return BillerFormArgs(__billerType, __uniqueProviderFromProduct)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerFormArgs {
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("28237"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("28237"))
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("28238"))
        }
        // A stored null is rejected here with its own message, separate from the missing-key
        // branch.
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("28242"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("28243"))
      }
      val __uniqueProviderFromProduct : ProviderDetail?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("28239"))) {
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          __uniqueProviderFromProduct =
              savedStateHandle.get<ProviderDetail?>(StringLookup.getDecodedStringCached("28239"))
        } else {
          throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("28238"))
        }
        // The provider's null and missing cases each have their own message, like the
        // billerType's.
        if (__uniqueProviderFromProduct == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("28240"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("28241"))
      }
      return BillerFormArgs(__billerType, __uniqueProviderFromProduct)
    }
  }
}
