/*
 * Supplies the three navigation actions out of the linking webview fragment: to the welcome page,
 * to the success status screen, or to the failed status screen. Each returns an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package app.bjj.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

class BjjLinkingNavDirections private constructor() {
    companion object {
        fun actionBjjLinkingWebviewFragmentToWelcomePageFragmentBjj(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bjjLinkingWebviewFragment_to_welcomePageFragmentBjj)

        fun actionBjjLinkingWebviewFragmentToBjjLinkingStatusSuccessFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_bjjLinkingWebviewFragment_to_bjjLinkingStatusSuccessFragment)

        fun actionBjjLinkingWebviewFragmentToBjjLinkingStatusFailedFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_bjjLinkingWebviewFragment_to_bjjLinkingStatusFailedFragment)
    }
}
