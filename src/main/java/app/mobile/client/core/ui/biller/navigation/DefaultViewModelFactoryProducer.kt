/*
 * Picks the ViewModel factory lazily: the owner's default factory when it offers one, otherwise
 * the fragment's own.
 */
package app.mobile.client.core.ui.biller.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory, falling back to the fragment's. */
class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners lacking HasDefaultViewModelProviderFactory fall back to the fragment's factory;
        // if the owner is the fragment, both give the same.
        val storeOwner = owner as? HasDefaultViewModelProviderFactory
        return storeOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
