/*
 * A holder that cannot be instantiated; its companion hands back the biller web view navigation
 * action from BillerNavDirections.
 */
package app.paylater.ui

import androidx.navigation.NavDirections
import app.di.BillerNavDirections

class HelpCenterDirections private constructor() {

    companion object {

        fun actToNavBillerWebViewFragment(): NavDirections =
            BillerNavDirections.actToNavBillerWebViewFragment()
    }
}
