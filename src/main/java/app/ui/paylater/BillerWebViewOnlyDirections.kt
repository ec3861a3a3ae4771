/*
 * Exposes a single static factory that hands back the common biller web view action from
 * BillerNavDirections.
 */
package app.ui.paylater

import androidx.navigation.NavDirections

import app.di.BillerNavDirections

class BillerWebViewOnlyDirections private constructor() {
    companion object {
        fun actToNavBillerWebViewFragment(): NavDirections = BillerNavDirections.actToNavBillerWebViewFragment()
    }
}
