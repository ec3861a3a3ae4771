/*
 * Packages one required string, recurringData, as navigation arguments and rebuilds it from a
 * Bundle or a SavedStateHandle. Every key and error message is obtained from StringDecoder.decode
 * rather than written inline. Both from functions throw IllegalArgumentException on incomplete
 * input, so a built instance always holds a non-null string.
 */
package ui.recurringbill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class RecurringArgs(
  val recurringData: String
) : NavArgs {
  fun toBundle(): Bundle {
    // Each call returns a new Bundle holding only this one entry.
    val __result = Bundle()
    __result.putString(StringDecoder.decode("29172"), this.recurringData)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set(StringDecoder.decode("29173"), this.recurringData)
    return __result
  }

  override fun toString(): String = StringDecoder.decode("29174") + recurringData + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecurringArgs {
      // Set before reading so the bundle unparcels its contents with this class's loader.
      bundle.setClassLoader(RecurringArgs::class.java.classLoader)
      val __key = StringDecoder.decode("29128")
      // Nullable only until the checks below: a missing key and a key mapped to null both throw,
      // each with its own message.
      val __recurringData : String?
      if (bundle.containsKey(__key)) {
        __recurringData = bundle.getString(__key)
        if (__recurringData == null) {
          throw IllegalArgumentException(StringDecoder.decode("29129"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("29130"))
      }
      return RecurringArgs(__recurringData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecurringArgs {
      val __key = StringDecoder.decode("29132")
      val __recurringData : String?
      if (savedStateHandle.contains(__key)) {
        __recurringData = savedStateHandle[__key]
        if (__recurringData == null) {
          throw IllegalArgumentException(StringDecoder.decode("29133"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("29134"))
      }
      return RecurringArgs(__recurringData)
    }
  }
}
