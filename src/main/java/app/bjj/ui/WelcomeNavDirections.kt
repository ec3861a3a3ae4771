/*
 * Gives a no-argument navigation request to the welcome page, built only through the companion
 * factory.
 */
package app.bjj.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

class WelcomeNavDirections private constructor() {
  companion object {
    public fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }
}
