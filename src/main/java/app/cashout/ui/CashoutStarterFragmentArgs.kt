/*
 * Holds the one required navigation argument, a CashoutType, and converts it to and from a Bundle
 * or a SavedStateHandle. In each direction it checks at runtime whether CashoutType is Parcelable
 * or Serializable and stores or reads it accordingly. If it is neither, it throws
 * UnsupportedOperationException. The readers fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null. All keys and messages come
 * from StringLookup.
 */
package app.cashout.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import app.di.data.model.CashoutType
import app.strings.StringLookup

data class CashoutStarterFragmentArgs(
  val cashoutType: CashoutType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. The cast only decides which put method is chosen.
    if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("36052"),
          this.cashoutType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("36052"),
          this.cashoutType as Serializable)
    } else {
      throw UnsupportedOperationException(CashoutType::class.java.name +
          StringLookup.getDecodedStringCached("36055"))
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java)) {
      // Uses the same Parcelable-then-Serializable order as toBundle. SavedStateHandle.set accepts
      // either value as it is.
      result.set(StringLookup.getDecodedStringCached("36056"), this.cashoutType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
      result.set(StringLookup.getDecodedStringCached("36056"), this.cashoutType as Serializable)
    } else {
      throw UnsupportedOperationException(CashoutType::class.java.name +
          StringLookup.getDecodedStringCached("36059"))
    }
    return result
  }

  public override fun toString(): String =
    StringLookup.getDecodedStringCached("36060") + cashoutType + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashoutStarterFragmentArgs {
      // Setting the class loader lets the bundle unmarshal CashoutType with the app's classes
      // before get is called.
      bundle.setClassLoader(CashoutStarterFragmentArgs::class.java.classLoader)
      val __cashoutType : CashoutType?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("35965"))) {
        if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java) ||
            Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
          __cashoutType = bundle.get(StringLookup.getDecodedStringCached("35965")) as CashoutType?
        } else {
          throw UnsupportedOperationException(CashoutType::class.java.name +
              StringLookup.getDecodedStringCached("35966"))
        }
        // A key that is present but holds null is rejected like a missing key, though with its own
        // message.
        if (__cashoutType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("35967"))
        }
      } else {
        // There is no default value, so a missing key fails here.
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("35968"))
      }
      return CashoutStarterFragmentArgs(__cashoutType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashoutStarterFragmentArgs {
      val __cashoutType : CashoutType?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("35970"))) {
        if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java) ||
            Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
          // Unlike fromBundle, no class loader is set here. The stored object is read back typed
          // as CashoutType.
          __cashoutType = savedStateHandle.get<CashoutType?>(StringLookup.getDecodedStringCached("35970"))
        } else {
          throw UnsupportedOperationException(CashoutType::class.java.name +
              StringLookup.getDecodedStringCached("35971"))
        }
        if (__cashoutType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("35972"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("35973"))
      }
      return CashoutStarterFragmentArgs(__cashoutType)
    }
  }
}
