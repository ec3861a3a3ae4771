/*
 * Holds the one required string argument of the take-photo screen and converts it to and from a
 * Bundle or a SavedStateHandle. The companion readers throw IllegalArgumentException when the key
 * is missing or holds null, so a built instance always has a non-null type.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import kotlin.jvm.JvmStatic

data class KycAutoPreferredSelfieTakePhotoArgs(
  val autoPreferredType: String,
) : NavArgs {
  /**
   * Each call builds a fresh Bundle that holds only the type string.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString(StringDecoder.getDecodedStringCached("37659"), this.autoPreferredType)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set(StringDecoder.getDecodedStringCached("37660"), this.autoPreferredType)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KycAutoPreferredSelfieTakePhotoArgs {
      // The class loader is set before any value is read, so the Bundle unpacks its values with
      // this class's loader.
      bundle.classLoader = KycAutoPreferredSelfieTakePhotoArgs::class.java.classLoader
      val __autoPreferredType : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("37607"))) {
        __autoPreferredType = bundle.getString(StringDecoder.getDecodedStringCached("37607"))
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37608"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37609"))
      }
      return KycAutoPreferredSelfieTakePhotoArgs(__autoPreferredType)
    }

    /**
     * Works like fromBundle, but reads a SavedStateHandle, sets no class loader, and has the same
     * two failure cases.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KycAutoPreferredSelfieTakePhotoArgs {
      val __autoPreferredType : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37611"))) {
        __autoPreferredType =
            savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("37611"))
        if (__autoPreferredType == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37612"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37613"))
      }
      return KycAutoPreferredSelfieTakePhotoArgs(__autoPreferredType)
    }
  }
}
