/*
 * Produces NavDirections objects for moves out of the current screen. One goes to the partner
 * in-app navigation and carries a url, title and ready flag; the other goes to confirmation and
 * carries nothing. Callers reach them only through the companion factories, since both
 * constructors are private.
 */
package app.payment.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringLookup

class PartnerInAppDirections private constructor() {
    private data class PartnerInAppAction(
        val url: String,
        val title: String,
        val isReady: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.act_new_otherFragment_to_partner_in_app_navigation

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and its keys come from StringLookup by id,
                // so the destination must read its arguments under the same keys.
                return Bundle().apply {
                    putString(StringLookup.getDecodedStringCached("44924"), url)
                    putString(StringLookup.getDecodedStringCached("44925"), title)
                    putBoolean(StringLookup.getDecodedStringCached("44926"), isReady)
                }
            }

        override fun toString(): String =
            StringLookup.getDecodedStringCached("44927") + url + StringLookup.getDecodedStringCached("44928") + title +
                StringLookup.getDecodedStringCached("44929") + isReady + ")"
    }

    companion object {
        fun actNewOtherFragmentToPartnerInAppNavigation(
            url: String,
            title: String,
            isReady: Boolean,
        ): NavDirections =
            PartnerInAppAction(url,title,isReady)

        fun actToConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.act_to_confirmation)
    }
}
