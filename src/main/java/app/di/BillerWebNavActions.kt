/*
 * Offers the one navigation action to the biller web view screen; it takes no arguments.
 */
package app.di

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BillerWebNavActions private constructor() {
    companion object ActionFactory {
        fun actToNavBillerWebViewFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.act_to_navBillerWebViewFragment)
        }
    }
}
