/*
 * Builds the argument-free NavDirections that move to the biller web view destination; the holder
 * class itself cannot be instantiated.
 */
package app.di

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BillerNavDirections private constructor() {

    companion object {
        fun actToNavBillerWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.act_to_navBillerWebViewFragment)
    }
}
