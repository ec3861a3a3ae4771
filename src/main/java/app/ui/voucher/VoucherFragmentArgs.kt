/*
 * Holds the voucher screen's single navigation argument, the tab to open first, and moves it into
 * and out of a Bundle or a SavedStateHandle. The writers store the tab as Parcelable or
 * Serializable, depending on which interface VoucherTab implements, and leave it out if it
 * implements neither. The readers use BuyVoucher when the key is absent and reject a stored null
 * with IllegalArgumentException. They throw UnsupportedOperationException when VoucherTab
 * implements neither interface. Keys and messages come from StringLookup.
 */
package app.ui.voucher

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup

import java.io.Serializable

import app.ui.voucher.VoucherTab

data class VoucherFragmentArgs(
  val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs at runtime against VoucherTab's class, so Parcelable wins if both interfaces
    // apply.
    if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("40100"), this.initialOpenedTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("40100"), this.initialOpenedTab as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
      result.set(StringLookup.getDecodedStringCached("40103"), this.initialOpenedTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
      result.set(StringLookup.getDecodedStringCached("40103"), this.initialOpenedTab as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VoucherFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the VoucherTab value with
      // the app's classes.
      bundle.setClassLoader(VoucherFragmentArgs::class.java.getClassLoader())
      val __initialOpenedTab : VoucherTab?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("40091"))) {
        if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java) ||
            Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
          // The nullable cast lets a key that holds null reach the null check below instead of
          // failing inside the cast.
          __initialOpenedTab = bundle.get(StringLookup.getDecodedStringCached("40091")) as VoucherTab?
          if (__initialOpenedTab == null) {
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("40093"))
          }
        } else {
          throw UnsupportedOperationException(VoucherTab::class.java.getName() + StringLookup.getDecodedStringCached("40092"))
        }
      } else {
        // A missing key is not an error and yields the default tab.
        __initialOpenedTab = VoucherTab.BuyVoucher
      }
      return VoucherFragmentArgs(__initialOpenedTab)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherFragmentArgs {
      val __initialOpenedTab : VoucherTab?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("40095"))) {
        if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java) ||
            Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
          // A typed get, so a stored value of another type fails here with a cast error.
          __initialOpenedTab = savedStateHandle.get<VoucherTab?>(StringLookup.getDecodedStringCached("40095"))
          if (__initialOpenedTab == null) {
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("40097"))
          }
        } else {
          throw UnsupportedOperationException(VoucherTab::class.java.getName() + StringLookup.getDecodedStringCached("40096"))
        }
      } else {
        __initialOpenedTab = VoucherTab.BuyVoucher
      }
      return VoucherFragmentArgs(__initialOpenedTab)
    }
  }
}
