/*
 * Returns a ViewModel factory on demand, preferring the owner's default over the fragment's.
 */
package app.mobile.client.core.ui.biller.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory, falling back to the fragment's. */
class ViewModelFactoryFallbackProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on first call, not at construction.
        val owner = ownerDelegate.value
        // A cast miss yields null, so the fragment's factory is used.
        val storeOwner = owner as? HasDefaultViewModelProviderFactory
        return storeOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
