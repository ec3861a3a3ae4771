/*
 * Exposes the biller screen's navigation action by delegating to BillerNavDirections, with no
 * instances.
 */
package app.paylater.history.ui

import androidx.navigation.NavDirections
import app.di.BillerNavDirections

class BillerFragmentDirections private constructor() {
    companion object {
        fun actToNavBillerWebViewFragment(): NavDirections =
                BillerNavDirections.actToNavBillerWebViewFragment()
    }
}
