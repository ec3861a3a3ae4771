/*
 * Declares an injectable view model with no members beyond BaseViewModel's.
 */
package app.ui.navigation

import javax.inject.Inject
import com.app.BaseViewModel

class ProfileActionHandler @Inject constructor() : BaseViewModel()
