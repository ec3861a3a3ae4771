/*
 * Picks the ViewModelProvider.Factory for a ViewModel, taking the owner from a Lazy that is
 * resolved on demand.
 */
package app.ui.biller.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Prefers the owner's default factory, falling back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // The first read initializes the Lazy owner, and every later call sees that same owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // The fragment's factory is used when the owner has no default factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
