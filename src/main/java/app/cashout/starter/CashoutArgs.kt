/*
 * Carries one CashoutType as navigation arguments and converts it to and from a Bundle or a
 * SavedStateHandle. The writers choose Parcelable or Serializable storage by checking the
 * CashoutType class at runtime. The readers check three things in turn: that the key is present,
 * that the type is one of those two, and that the stored value is non-null. If any check fails
 * they throw instead of returning. Keys and error texts come from
 * StringDecoder.getDecodedStringCached, and equality depends only on cashoutType.
 */
package app.cashout.starter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.di.data.model.CashoutType
import app.strings.StringDecoder
import java.io.Serializable

data class CashoutArgs(val cashoutType: CashoutType) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the instance, and Parcelable is tested first, so a
    // type implementing both interfaces is stored through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("46058"),
          this.cashoutType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("46058"),
          this.cashoutType as Serializable)
    } else {
      // Reached only when CashoutType implements neither interface, so no Bundle is returned
      // without the value in it.
      throw UnsupportedOperationException(CashoutType::class.java.name + StringDecoder.getDecodedStringCached("46061"))
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java)) {
      // Uses the same type choice as toBundle, but stores the value through the handle's indexed
      // set operator.
      result[StringDecoder.getDecodedStringCached("46062")] = this.cashoutType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
      result[StringDecoder.getDecodedStringCached("46062")] = this.cashoutType as Serializable
    } else {
      throw UnsupportedOperationException(CashoutType::class.java.name + StringDecoder.getDecodedStringCached("46065"))
    }
    return result
  }

  override fun toString(): String =
    StringDecoder.getDecodedStringCached("46066") + cashoutType + ")"

  override fun hashCode(): Int = cashoutType.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass rather than using an is check means an instance of a subclass never
    // equals a CashoutArgs.
    if (other?.javaClass != javaClass) return false

    other as CashoutArgs

    if (cashoutType != other.cashoutType) return false

    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashoutArgs {
      // The class loader is set before get so the bundle can unmarshal the app's CashoutType
      // class.
      bundle.setClassLoader(CashoutArgs::class.java.classLoader)
      val __cashoutType : CashoutType?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("45962"))) {
        if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java) ||
            Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
          __cashoutType = bundle.get(StringDecoder.getDecodedStringCached("45962")) as CashoutType?
          if (__cashoutType == null) {
            throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45964"))
          }
        } else {
          throw UnsupportedOperationException(CashoutType::class.java.name + StringDecoder.getDecodedStringCached("45963"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45965"))
      }
      return CashoutArgs(__cashoutType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashoutArgs {
      val __cashoutType : CashoutType?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("45967"))) {
        if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java) ||
            Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
          // Unlike fromBundle, this path sets no class loader and reads the stored object typed as
          // CashoutType?.
          __cashoutType =
              savedStateHandle.get<CashoutType?>(StringDecoder.getDecodedStringCached("45967"))
          if (__cashoutType == null) {
            throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45969"))
          }
        } else {
          throw UnsupportedOperationException(CashoutType::class.java.name + StringDecoder.getDecodedStringCached("45968"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45970"))
      }
      return CashoutArgs(__cashoutType)
    }
  }
}
