/*
 * Carries the one required url argument for an FAQ web view screen. The url is written to a Bundle
 * or SavedStateHandle and read back through the companion functions, which throw
 * IllegalArgumentException when the value is missing or null. All keys and messages come from
 * StringLookup.
 */
package app.paylater.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup

import kotlin.jvm.JvmStatic

public data class FaqWebviewFragmentArgs(
  public val url: String,
) : NavArgs {
  /**
   * Each call builds a new Bundle that holds only the url.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("42739"), this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("42740"), this.url)
    return result
  }

  /**
   * Builds the text from a looked-up prefix, then the url, then a closing parenthesis.
   */
  override fun toString(): String = StringLookup.getDecodedStringCached("42741") + url + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FaqWebviewFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(FaqWebviewFragmentArgs::class.java.getClassLoader())
      val __url : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("42648"))) {
        __url = bundle.getString(StringLookup.getDecodedStringCached("42648"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("42649"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42650"))
      }
      return FaqWebviewFragmentArgs(__url)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqWebviewFragmentArgs {
      // Applies the same two checks as fromBundle but does not set a class loader.
      val __url : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("42652"))) {
        __url = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("42652"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("42653"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42654"))
      }
      return FaqWebviewFragmentArgs(__url)
    }
  }
}
