/*
 * Holds the route argument autoPreferredType and converts it to and from the two containers
 * navigation uses, Bundle and SavedStateHandle. Writing puts the value under a key resolved from
 * StringLookup. Reading requires the key to exist and its value to be non-null, and otherwise
 * throws IllegalArgumentException with a looked-up message. Writer and reader ids differ, so a
 * value written here is found again only when both ids name the same key.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class AutoPreferredTypeRouteArgs(
  val autoPreferredType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("37890"), this.autoPreferredType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("37891"), this.autoPreferredType)
    return result
  }

  /**
   * For a value "y", the output is the looked-up prefix immediately followed by "y)".
   */
  override fun toString(): String = StringLookup.getDecodedStringCached("37892")+ autoPreferredType+ ")"
    companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutoPreferredTypeRouteArgs  {
      // The bundle needs this class's loader set before getString so that parcelled contents can
      // be restored.
      bundle.setClassLoader(AutoPreferredTypeRouteArgs::class.java.classLoader)
      val __autoPreferredType : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("37865"))) {
        __autoPreferredType = bundle.getString(StringLookup.getDecodedStringCached("37865"))
        // A present key with a null value is still an error; only a non-null string reaches the
        // constructor.
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("37866"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("37867"))
      }
      return AutoPreferredTypeRouteArgs(__autoPreferredType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPreferredTypeRouteArgs  {
      val __autoPreferredType : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("37869"))) {
        // The value is read unchecked as String?, so a wrongly typed entry fails as a cast rather
        // than through these checks.
        __autoPreferredType = savedStateHandle[StringLookup.getDecodedStringCached("37869")]
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("37870"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("37871"))
      }
      return AutoPreferredTypeRouteArgs(__autoPreferredType)
    }
  }
}
