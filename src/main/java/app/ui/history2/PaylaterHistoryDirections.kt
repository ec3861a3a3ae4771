/*
 * Supplies one argument-free navigation action whose ActionOnlyNavDirections carries only the
 * destination id and an empty arguments Bundle.
 */
package app.ui.history2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.R

class PaylaterHistoryDirections private constructor() {
  companion object {
    fun actionNavHistoryListFragmentToPaylaterHistoryNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navHistoryListFragment_to_paylater_history_navigation)
  }
}
