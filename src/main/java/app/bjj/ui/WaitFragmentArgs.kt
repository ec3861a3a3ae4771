/*
 * Holds the single integer argument for the wait screen and converts it to and from a Bundle or a
 * SavedStateHandle. Both factory methods throw IllegalArgumentException when the entry is absent
 * instead of falling back to a default, so a caller must always supply waitTime.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import kotlin.jvm.JvmStatic

public data class WaitFragmentArgs(
  public val waitTime: Int,
) : NavArgs {
  /**
   * The key is fetched from StringLookup by numeric id at each call.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt(StringLookup.getDecodedStringCached("33881"), this.waitTime)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("33882"), this.waitTime)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other !is WaitFragmentArgs) {
      return false
    }
    if (this.waitTime != other.waitTime) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The hash is the value itself, so a waitTime of 30 hashes to 30.
    return this.waitTime
  }

  override fun toString(): String =
      StringLookup.getDecodedStringCached("33883") + this.waitTime + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WaitFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal values with this
      // class's loader.
      bundle.classLoader = WaitFragmentArgs::class.java.classLoader
      val __waitTime : Int
      // The presence check is needed because getInt returns 0 for a missing key, which a real 0
      // could not be told apart from.
      if (bundle.containsKey(StringLookup.getDecodedStringCached("33816"))) {
        __waitTime = bundle.getInt(StringLookup.getDecodedStringCached("33816"))
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33817"))
      }
      return WaitFragmentArgs(__waitTime)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WaitFragmentArgs {
      val __waitTime : Int?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("33819"))) {
        // The handle can hold null under a present key, so the value is read as Int? and a null is
        // rejected below.
        __waitTime = savedStateHandle[StringLookup.getDecodedStringCached("33819")]
        if (__waitTime == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("33820"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33821"))
      }
      return WaitFragmentArgs(__waitTime)
    }
  }
}
