/*
 * Provides the navigation actions from the paylater registration web view. One is an argument-free
 * action to its result screen, known only by its generated action id. The other is the shared
 * biller web view action.
 */
package app.ui.paylater

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.BillerNavDirections
import app.di.R

class PaylaterWebviewResultDirections private constructor() {
companion object {
fun actToNavBillerWebViewFragment(): NavDirections = BillerNavDirections.actToNavBillerWebViewFragment()

fun actNavPaylaterRegisterWebviewFragmentToNavPaylaterRegisterWebviewResultFragment(): NavDirections = ActionOnlyNavDirections(R.id.act_navPaylaterRegisterWebviewFragment_to_navPaylaterRegisterWebviewResultFragment)
}
}
