/*
 * Supplies an OtpViewModel built from the given ApiHolder and PreferenceStore, ignoring
 * modelClass, so every create call yields that view model, cast unchecked to T.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApiHolder
import unnamed.PreferenceStore

class AuthViewModelFactory(private val authenticationService: ApiHolder, private val cacheAuth: PreferenceStore) : ViewModelProvider.Factory {
	// The view model's first constructor parameter keeps its default value
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = OtpViewModel(authenticationService = authenticationService, cacheAuth = cacheAuth) as T
}
