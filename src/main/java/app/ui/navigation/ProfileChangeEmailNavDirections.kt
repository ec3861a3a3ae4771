package app.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

/**
 * The change-email screen's actions: on to the edit screen, or a fresh copy of itself (which
 * reloads the email and its verification state).
 */
class ProfileChangeEmailNavDirections private constructor() {
    companion object {
        fun actNavProfileChangeEmailFragmentToProfileChangeEmailEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actNavProfileChangeEmailFragmentToProfileChangeEmailEditFragment)

        fun actNavProfileChangeEmailFragmentToNavProfileChangeEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actNavProfileChangeEmailFragmentToNavProfileChangeEmailFragment)
    }
}
