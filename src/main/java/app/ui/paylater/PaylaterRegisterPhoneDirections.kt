/*
 * Builds the navigation actions that leave the paylater phone registration screen. One goes to the
 * registration web view and carries a URL argument. One goes to account sync with no arguments.
 * The last is the shared biller web view action.
 */
package app.ui.paylater

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.BillerNavDirections
import app.di.R
import app.strings.StringLookup

class PaylaterRegisterPhoneDirections private constructor() {
private data class OpenWebviewAction(
    val url: String,
) : NavDirections {
    override val actionId: Int
            get() = R.id.act_navPaylaterRegisterPhoneFragment_to_navPaylaterRegisterWebviewFragment

    /**
     * Each read builds a fresh Bundle that holds the URL under a looked-up key. The destination's
     * argument reader must use that same key.
     */
    override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("43827"), this.url)
                return result
            }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("43828") + url + ")"
    }
}

companion object {
fun actNavPaylaterRegisterPhoneFragmentToNavPaylaterRegisterWebviewFragment(url: String): NavDirections = OpenWebviewAction(url)

fun actToNavBillerWebViewFragment(): NavDirections = BillerNavDirections.actToNavBillerWebViewFragment()

fun actNavPaylaterRegisterPhoneFragmentToNavPaylaterSyncAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.act_navPaylaterRegisterPhoneFragment_to_navPaylaterSyncAccountFragment)
}
}
