/*
 * Offers the single argument-free navigation action to welcomePageFragmentBjj through the
 * companion. The private constructor keeps the class from being instantiated.
 */
package app.bjj.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

public class WelcomeDirections private constructor() {
  public companion object {
    public fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }
}
