/*
 * Builds argument-free NavDirections for two navigation ids used from the linking flow.
 */
package app.bjj.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.R

/**
 * The private constructor leaves the companion's factory functions as the only way to obtain
 * directions.
 */
class LinkingFragmentDirections private constructor() {
    companion object {
        fun actionTermsAndConditionFragmentToBjjStatusPendingFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_termsAndConditionFragment_to_bjjStatusPendingFragment)
        }

        fun welcomePageFragmentBjj(): NavDirections {
            return ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
        }

    }
}
