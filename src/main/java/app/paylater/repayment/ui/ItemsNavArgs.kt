package app.paylater.repayment.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup.getDecodedStringCached

import kotlin.jvm.JvmStatic

import app.ui.installment.SelectableItem

/**
 * Navigation arguments.
 *
 * @property data - Parcelable SelectableItem
 * @property status String
 */
public data class ItemsNavArgs(
  public val `data`: Array<SelectableItem>,
  public val status: String
) : NavArgs {
  /**
   * Returns this `ItemsNavArgs` as `Bundle`.
   *
   * The other way is [fromBundle].
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The array is written as Parcelable[]. The readers cast each element back to SelectableItem.
    result.putParcelableArray(getDecodedStringCached("43936"), this.`data`)
    result.putString(getDecodedStringCached("43937"), this.status)
    return result
  }

  /**
   * Returns this `ItemsNavArgs` as `SavedStateHandle`.
   *
   * The other way is [fromSavedStateHandle].
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(getDecodedStringCached("43938"), this.`data`)
    result.set(getDecodedStringCached("43939"), this.status)
    return result
  }

  override fun toString(): String = "${getDecodedStringCached("43940")}${data.contentToString()}${getDecodedStringCached("43941")}$status)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemsNavArgs) return false
    if (!data.contentEquals(other.data)) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is built from the array contents, so two instances holding the same items in
    // different array objects hash alike.
    var result = data.contentHashCode()
    result = 31 * result + status.hashCode()
    return result
  }

  public companion object {
    /**
     * Reconstructs `ItemsNavArgs` from a `Bundle`.
     *
     * The other way is [toBundle].
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ItemsNavArgs {
      // This is set before any read so the SelectableItem parcelables in the array unmarshal with this
      // class's loader instead of the framework default.
      bundle.classLoader = ItemsNavArgs::class.java.classLoader
      val __data : Array<SelectableItem>?
      if (bundle.containsKey(getDecodedStringCached("43860"))) {
        // getParcelableArray returns Parcelable[], so each element is cast to SelectableItem. An element of
        // any other type throws ClassCastException.
        __data = bundle.getParcelableArray(getDecodedStringCached("43860"))?.map { it as SelectableItem }?.toTypedArray()
        // A key that is present but null is rejected the same way as a missing key, because data
        // is non-null.
        if (__data == null) {
          throw IllegalArgumentException(getDecodedStringCached("43865"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43866"))
      }
      val __status : String?
      if (bundle.containsKey(getDecodedStringCached("43862"))) {
        // status is required. A null stored under the key fails here just like an absent key.
        __status = bundle.getString(getDecodedStringCached("43862"))
        if (__status == null) {
          throw IllegalArgumentException(getDecodedStringCached("43863"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43864"))
      }
      return ItemsNavArgs(__data, __status)
    }

    /**
     * Reconstructs `ItemsNavArgs` from a `SavedStateHandle`.
     *
     * The other way is [toSavedStateHandle].
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemsNavArgs {
      val __data : Array<SelectableItem>?
      if (savedStateHandle.contains(getDecodedStringCached("43868"))) {
          // SavedStateHandle has no typed array getter. The value is read as a Parcelable array
          // and each element is cast to SelectableItem.
          __data = savedStateHandle.get<Array<Parcelable>?>(getDecodedStringCached("43868"))?.map { it as SelectableItem }?.toTypedArray()
        if (__data == null) {
          throw IllegalArgumentException(getDecodedStringCached("43873"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43874"))
      }
      val __status : String?
      if (savedStateHandle.contains(getDecodedStringCached("43870"))) {
        __status = savedStateHandle.get<String?>(getDecodedStringCached("43870"))
        if (__status == null) {
          throw IllegalArgumentException(getDecodedStringCached("43871"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43872"))
      }
      return ItemsNavArgs(__data, __status)
    }
  }
}
