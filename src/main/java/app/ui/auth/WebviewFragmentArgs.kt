/*
 * Holds the single required url argument for a web view screen and converts it to and from a
 * Bundle or a SavedStateHandle. Each writer and reader fetches its key through
 * StringLookup.getDecodedStringCached with its own lookup id. Both readers reject a missing or
 * null url with IllegalArgumentException.
 */
package app.ui.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import kotlin.jvm.JvmStatic

public data class WebviewFragmentArgs(
  public val url: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("47159"), this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("47160"), this.url)
    return result
  }

  override fun toString(): String {
    return StringLookup.getDecodedStringCached("47161") +
        url +
        ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
      // The class loader is set before reading, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = WebviewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("47080"))) {
        __url = bundle.getString(StringLookup.getDecodedStringCached("47080"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47081"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47082"))
      }
      return WebviewFragmentArgs(__url)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebviewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47084"))) {
        __url = savedStateHandle.get(StringLookup.getDecodedStringCached("47084"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47085"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47086"))
      }
      return WebviewFragmentArgs(__url)
    }
  }
}
