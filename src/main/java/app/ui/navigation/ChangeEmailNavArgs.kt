package app.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

/** The edit-email screen's action back to a fresh change-email screen. */
class ChangeEmailNavArgs private constructor() {
    companion object {
        fun actProfileChangeEmailEditFragmentToNavProfileChangeEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actProfileChangeEmailEditFragmentToNavProfileChangeEmailFragment)
    }
}
