/*
 * Carries one required string, autoPreferredType, as the navigation arguments of a destination.
 * toBundle and toSavedStateHandle each write it under a key looked up from StringLookup.
 * fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when the key
 * is absent or holds null. The readers use other lookup ids than the writers, so a round trip
 * works only if those ids resolve to the same key text.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class AutoPreferredTypeArgs(
  val autoPreferredType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("37562"), this.autoPreferredType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("37563"), this.autoPreferredType)
    return result
  }

  /**
   * Built as looked-up prefix + value + ")", so a value of "x" renders as the prefix followed by
   * "x)".
   */
  override fun toString(): String = StringLookup.getDecodedStringCached("37564")+ autoPreferredType+ ")"
    companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutoPreferredTypeArgs  {
      // Points the bundle at this class's loader before any read unparcels its contents.
      bundle.setClassLoader(AutoPreferredTypeArgs::class.java.classLoader)
      val __autoPreferredType : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("37495"))) {
        __autoPreferredType = bundle.getString(StringLookup.getDecodedStringCached("37495"))
        // A key that is present but mapped to null fails with its own message, separate from the
        // missing-key case.
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("37496"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("37497"))
      }
      return AutoPreferredTypeArgs(__autoPreferredType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPreferredTypeArgs  {
      val __autoPreferredType : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("37499"))) {
        // The indexed get is unchecked, so a non-String stored under this key fails with a cast
        // error rather than the IllegalArgumentException.
        __autoPreferredType = savedStateHandle[StringLookup.getDecodedStringCached("37499")]
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("37500"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("37501"))
      }
      return AutoPreferredTypeArgs(__autoPreferredType)
    }
  }
}
