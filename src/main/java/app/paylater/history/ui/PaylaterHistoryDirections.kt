/*
 * Builds navigation actions for paylater history: one delegates to the biller web view action, the
 * other packs a detail URL and product type as arguments for the history detail destination.
 */
package app.paylater.history.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.BillerWebNavActions
import app.di.R
import app.strings.StringLookup

class PaylaterHistoryDirections private constructor() {

    private data class PaylaterNavDirections(
        val url: String,
        val productType: String
    ) : NavDirections {

        override val actionId: Int = R.id.act_to_navPaylaterHistoryDetail

        /**
         * Builds a new Bundle on each read; the destination must read these values back using the
         * same StringLookup keys.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString(StringLookup.getDecodedStringCached("42550"), url)
                    putString(StringLookup.getDecodedStringCached("42551"), productType)
                }
            }
    }

    companion object {
        fun actToNavBillerWebViewFragment(): NavDirections =
            BillerWebNavActions.actToNavBillerWebViewFragment()

        fun actToNavPaylaterHistoryDetail(url: String, productType: String): NavDirections =
            PaylaterNavDirections(url, productType)
    }
}
