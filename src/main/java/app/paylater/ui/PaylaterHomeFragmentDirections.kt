/*
 * Builds the NavDirections that leave the Paylater home screen. One goes to a repayment screen
 * with an item array and a status, one goes to an FAQ web view with a url, and one is passed on to
 * BillerNavDirections. The private constructor leaves the companion's factory functions as the
 * only way in. The two action classes are private, so callers see only NavDirections.
 */
package app.paylater.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import app.di.BillerNavDirections
import app.strings.StringLookup
import app.ui.installment.SelectableItem

class PaylaterHomeFragmentDirections private constructor() {
  private data class ActionToRepayment(
    val `data`: Array<SelectableItem>,
    val status: String
  ) : NavDirections {
    /**
     * The id comes from the R class in app.di, and navigation uses it to choose the destination.
     */
    override val actionId: Int = app.di.R.id.act_navPaylaterHomeFragment_to_navPaylaterRepaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray(StringLookup.getDecodedStringCached("43139"), this.`data`)
        result.putString(StringLookup.getDecodedStringCached("43140"), this.status)
        return result
      }

    // The array is compared by reference, while the hash code uses its contents.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToRepayment) return false
      if (data != other.data) return false
      if (status != other.status) return false
      return true
    }

    /**
     * Combines the array contents with the status. For example, a content hash of 1 and a status
     * hash of 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
      var result = data.contentHashCode()
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String = StringLookup.getDecodedStringCached("43141") + data.contentToString() + StringLookup.getDecodedStringCached("43142") + status + ")"
  }

  private data class ActionToMaucashFaqWebview(
    val url: String
  ) : NavDirections {
    override val actionId: Int = app.di.R.id.act_navPaylaterHomeFragment_to_navPaylaterMaucashFaqWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("43087"), this.url)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToMaucashFaqWebview) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = StringLookup.getDecodedStringCached("43088") + url + ")"
  }

  companion object {
    /**
     * Returns whatever BillerNavDirections builds, unchanged.
     */
    public fun actToNavBillerWebViewFragment(): NavDirections =
        BillerNavDirections.actToNavBillerWebViewFragment()

    public fun actNavPaylaterHomeFragmentToNavPaylaterRepaymentFragment(`data`: Array<SelectableItem>,
        status: String): NavDirections = ActionToRepayment(data, status)

    public fun actNavPaylaterHomeFragmentToNavPaylaterMaucashFaqWebviewFragment(url: String):
        NavDirections = ActionToMaucashFaqWebview(url)
  }
}
