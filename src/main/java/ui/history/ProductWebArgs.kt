/*
 * Holds the url and product strings for a product web screen, and converts them to and from a
 * Bundle or a SavedStateHandle. Every conversion writes or reads both values under keys fetched
 * from StringDecoder, and each method looks them up with its own set of codes. The two readers in
 * the companion enforce the same rule. Each key must be present and its value non-null, or
 * construction fails with an IllegalArgumentException.
 */
package ui.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import kotlin.jvm.JvmStatic

public data class ProductWebArgs(
  public val url: String,
  public val product: String
) : NavArgs {

  /**
   * Both properties are non-null String, so the Bundle always receives two non-null values.
   */
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString(StringDecoder.getDecodedStringCached("23372"), this.url)
    __result.putString(StringDecoder.getDecodedStringCached("23373"), this.product)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set(StringDecoder.getDecodedStringCached("23374"), this.url)
    __result.set(StringDecoder.getDecodedStringCached("23375"), this.product)
    return __result
  }

  public companion object {
    @JvmStatic

    public fun fromBundle(bundle: Bundle): ProductWebArgs {
      // The bundle's class loader is set to this class's loader before any read, so any
      // unparcelling done during the lookups uses it.
      bundle.classLoader = ProductWebArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("23123"))) {
        __url = bundle.getString(StringDecoder.getDecodedStringCached("23123"))
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23127"))
        } }
      else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23128"))
      }
      val __product : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("23124"))) {
        __product = bundle.getString(StringDecoder.getDecodedStringCached("23124"))
        if (__product == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23125"))
        } }
      else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23126"))
      }
      // Both branches either assigned a non-null value or threw, so the nullable locals are
      // smart-cast to String here.
      return ProductWebArgs(__url, __product)
    }

    @JvmStatic

    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductWebArgs {
      val __url : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("23130"))) {
        __url = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("23130"))
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23134"))
        } }
      else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23135"))
      }
      val __product : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("23131"))) {
        __product = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("23131"))
        if (__product == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23132"))
        } }
      else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("23133"))
      }
      // The product check runs only after url has passed, so a handle missing both keys reports
      // only the url error.
      return ProductWebArgs(__url, __product)
    }
  }
}
