/*
 * Wraps a single required `BillerType` navigation argument and converts it to and from a `Bundle`
 * or a `SavedStateHandle`. Writing checks reflectively whether `BillerType` implements
 * `Parcelable` or `Serializable` and throws `UnsupportedOperationException` if it implements
 * neither. Reading applies the same check, then throws `IllegalArgumentException` when the key is
 * absent or holds null. All keys and messages are resolved through `StringLookup` at call time.
 */
package ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class BillerTypeArgs(
  public val billerType: BillerType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the instance. `Parcelable` is tested first, so
    // a type that implements both is stored as `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.lookup("22474"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.lookup("22474"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name +
          StringLookup.lookup("22477"))
    }
    return result
  }

  /**
   * This mirrors `toBundle`, but writes through `SavedStateHandle.set`, choosing the same
   * `Parcelable`-then-`Serializable` order.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.lookup("22478"), this.billerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.lookup("22478"), this.billerType as Serializable)
    } else {
      throw UnsupportedOperationException(BillerType::class.java.name +
          StringLookup.lookup("22481"))
    }
    return result
  }

  /**
   * The text is a `StringLookup` prefix, then the `billerType`'s own `toString`, then a closing
   * parenthesis.
   */
  override fun toString(): String = StringLookup.lookup("22482") + billerType + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillerTypeArgs {
      // The loader is set before reading so that `Parcelable` values of app classes can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(BillerTypeArgs::class.java.classLoader)
      val __billerType : BillerType?
      if (bundle.containsKey(StringLookup.lookup("22283"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          // `bundle.get` returns `Any?`. A stored value of some other type throws
          // `ClassCastException` here rather than `IllegalArgumentException`.
          __billerType = bundle.get(StringLookup.lookup("22283")) as BillerType?
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.lookup("22284"))
        }
        // A present key whose value is null is rejected the same way as a missing key, keeping
        // `billerType` non-null.
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.lookup("22285"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("22286"))
      }
      return BillerTypeArgs(__billerType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerTypeArgs {
      val __billerType : BillerType?
      if (savedStateHandle.contains(StringLookup.lookup("22288"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          // The typed index operator infers `BillerType?` from the declared variable, and it
          // yields null when the stored value is null.
          __billerType = savedStateHandle[StringLookup.lookup("22288")]
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.lookup("22289"))
        }
        if (__billerType == null) {
          throw IllegalArgumentException(StringLookup.lookup("22290"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("22291"))
      }
      // The null checks above let Kotlin smart-cast `__billerType` to non-null here.
      return BillerTypeArgs(__billerType)
    }
  }
}
