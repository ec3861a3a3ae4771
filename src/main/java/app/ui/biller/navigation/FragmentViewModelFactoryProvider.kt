/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose store owner is resolved lazily.
 */
package app.ui.biller.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Prefers the owner's default factory, falling back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner on the first call, and later calls get the same
        // owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // This branch runs when the owner has no default factory of its own, so the fragment's
            // factory is used.
            fragment.defaultViewModelProviderFactory
        }
    }
}
