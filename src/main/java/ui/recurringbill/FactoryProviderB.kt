/*
 * Chooses a view model factory: the lazily resolved owner's default factory when the owner exposes
 * one, otherwise the fragment's own default factory.
 */
package ui.recurringbill

import androidx.fragment.app.Fragment
import kotlin.Lazy

class FactoryProviderB(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Lazy resolves the owner once and reuses it on every later call.
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
