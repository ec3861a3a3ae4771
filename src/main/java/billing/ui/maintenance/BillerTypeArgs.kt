/*
 * Holds one BillerType as navigation arguments and converts it to and from a Bundle or a
 * SavedStateHandle. Writing stores the value as Parcelable or Serializable, chosen at runtime by
 * the interface BillerType implements. Reading rebuilds a BillerTypeArgs, or throws when the key
 * is missing or holds null. Every key and error text comes from
 * StringLookup.getDecodedStringCached, so a Bundle or handle built elsewhere must use the key
 * string those lookups return. equals, hashCode and toString are written out and depend on
 * billerType alone.
 */
package billing.ui.maintenance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * billerType is the only property and is non-null; both readers reject a stored null before
 * construction.
 */
public data class BillerTypeArgs(
  public val billerType: BillerType,
) : NavArgs {
  public open fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is tested first, so a BillerType implementing both interfaces is written with
    // putParcelable. toSavedStateHandle uses the same order.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      __result.putParcelable(StringLookup.getDecodedStringCached("25450"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      __result.putSerializable(StringLookup.getDecodedStringCached("25450"), this.billerType as Serializable)
    } else {
      // Reached only when BillerType implements neither interface; the message is the class name
      // followed by a looked-up suffix.
      throw UnsupportedOperationException(BillerType::class.java.name +
          StringLookup.getDecodedStringCached("25453"))
    }
    return __result
  }

  public open fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      __result.set(StringLookup.getDecodedStringCached("25454"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      __result.set(StringLookup.getDecodedStringCached("25454"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name +
          StringLookup.getDecodedStringCached("25457"))
    }
    return __result
  }

  public open override fun toString(): String {
    // The result is a looked-up prefix, then billerType's own toString, then a closing
    // parenthesis.
    return StringLookup.getDecodedStringCached("25458") + billerType + ")"
  }

  public open override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is BillerTypeArgs) return false
    // Only billerType is compared, which matches hashCode below, so two instances with equal
    // billerType are equal and hash alike.
    if (billerType != other.billerType) return false
    return true
  }

  public open override fun hashCode(): Int {
    return billerType.hashCode()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillerTypeArgs {
      // Setting the class loader lets the Bundle unparcel BillerType, which is an app class;
      // without it, reading a Parcelable value can fail.
      bundle.classLoader = BillerTypeArgs::class.java.classLoader
      val __result: BillerTypeArgs
      if (bundle.containsKey(StringLookup.getDecodedStringCached("25394"))) {
        val billerType : BillerType?
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          // Bundle.get returns the stored object untyped. The cast accepts null but throws
          // ClassCastException if the key holds another type.
          billerType = bundle.get(StringLookup.getDecodedStringCached("25394")) as BillerType?
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("25395"))
        }
        // A key present with a null value fails here with a different looked-up message than a
        // missing key, so the two cases can be told apart.
        if (billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("25396"))
        }
        __result = BillerTypeArgs(billerType)
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25397"))
      }
      return __result
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerTypeArgs {
      val __result: BillerTypeArgs
      // Unlike fromBundle, no class loader is set before reading; the same missing-key and
      // null-value rules follow.
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("25399"))) {
        val billerType : BillerType?
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("25399"))
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("25400"))
        }
        if (billerType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("25401"))
        }
        __result = BillerTypeArgs(billerType)
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("25402"))
      }
      return __result
    }
  }
}
