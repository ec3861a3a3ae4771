/*
 * Wraps a single non-null autoPreferredType string so it can travel between screens as NavArgs,
 * either through a Bundle or through a SavedStateHandle. Each writer stores the value under one
 * looked-up key. Each reader first checks the key, then checks for null, and constructs the class
 * only when both pass. All key and error texts are resolved through StringLookup by id, and
 * reading and writing use separate ids.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class AutoPreferredTypeArgs2(
  val autoPreferredType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("38289"), this.autoPreferredType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("38290"), this.autoPreferredType)
    return result
  }

  /**
   * Gives the looked-up prefix, then the raw value, then a closing parenthesis.
   */
  override fun toString(): String = StringLookup.getDecodedStringCached("38291")+ autoPreferredType+ ")"
    companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutoPreferredTypeArgs2  {
      // The class loader is set first, so unparcelling while the bundle is read uses the loader
      // that loaded this class.
      bundle.setClassLoader(AutoPreferredTypeArgs2::class.java.classLoader)
      val __autoPreferredType : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("38198"))) {
        __autoPreferredType = bundle.getString(StringLookup.getDecodedStringCached("38198"))
        // Rejects a stored null; an absent key is reported by the else branch with a different
        // message.
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("38199"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38200"))
      }
      return AutoPreferredTypeArgs2(__autoPreferredType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPreferredTypeArgs2  {
      val __autoPreferredType : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38202"))) {
        // The stored value is cast to String? on read; another stored type raises a cast error
        // before the null check runs.
        __autoPreferredType = savedStateHandle[StringLookup.getDecodedStringCached("38202")]
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("38203"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38204"))
      }
      return AutoPreferredTypeArgs2(__autoPreferredType)
    }
  }
}
