/*
 * Supplies the ViewModelProvider.Factory for a ViewModel. It prefers the default factory of the
 * lazily resolved owner. If the owner offers none, it falls back to the default factory of
 * `$this_viewModels`.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val `$this_viewModels`: Fragment,
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call only.
        val owner = this.`$owner$delegate`.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factory != null) return factory
        }
        return this.`$this_viewModels`.defaultViewModelProviderFactory
    }
}
