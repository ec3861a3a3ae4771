/*
 * Carries two required string navigation arguments, a URL and a product type, by converting them
 * to and from an Android Bundle or a SavedStateHandle. Each key is obtained from StringDecoder
 * rather than written literally. The two factory methods reject a missing or null value with
 * IllegalArgumentException instead of building a partial object.
 */
package app.paylater.history.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

data class ProductNavArgs(
  val url: String,
  val productType: String
) : NavArgs {
  /**
   * Builds a new Bundle on every call, so later changes to the returned Bundle do not touch this
   * object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.decode("43094"), this.url)
    result.putString(StringDecoder.decode("43095"), this.productType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.decode("43096"), this.url)
    result.set(StringDecoder.decode("43097"), this.productType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductNavArgs {
      // Sets the class loader on the caller's Bundle itself before any read.
      bundle.classLoader = ProductNavArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey(StringDecoder.decode("42995"))) {
        __url = bundle.getString(StringDecoder.decode("42995"))
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.decode("42999"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("43000"))
      }
      val __productType : String?
      if (bundle.containsKey(StringDecoder.decode("42996"))) {
        __productType = bundle.getString(StringDecoder.decode("42996"))
        if (__productType == null) {
          throw IllegalArgumentException(StringDecoder.decode("42997"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("42998"))
      }
      return ProductNavArgs(__url, __productType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductNavArgs {
      val __url : String?
      if (savedStateHandle.contains(StringDecoder.decode("43002"))) {
        __url = savedStateHandle[StringDecoder.decode("43002")]
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.decode("43006"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("43007"))
      }
      val __productType : String?
      if (savedStateHandle.contains(StringDecoder.decode("43003"))) {
        __productType = savedStateHandle[StringDecoder.decode("43003")]
        if (__productType == null) {
          throw IllegalArgumentException(StringDecoder.decode("43004"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("43005"))
      }
      // Only reached when both values were present and non-null, so the constructor receives
      // non-null strings.
      return ProductNavArgs(__url, __productType)
    }
  }
}
