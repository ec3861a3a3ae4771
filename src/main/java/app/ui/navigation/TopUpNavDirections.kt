package app.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

/** The automatic top-up setup screen's action to its web page. */
class TopUpNavDirections private constructor() {
    companion object {
        fun actNavProfileAutomaticTopUpFragmentToNavProfileAutomaticTopUpWebview(): NavDirections =
            ActionOnlyNavDirections(R.id.actNavProfileAutomaticTopUpFragmentToNavProfileAutomaticTopUpWebview)
    }
}
