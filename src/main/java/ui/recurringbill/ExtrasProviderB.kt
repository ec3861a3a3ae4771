/*
 * Supplies CreationExtras for a view model lookup. A caller-given producer wins; without one, the
 * owner's default extras are used, or an empty set when the owner has no defaults.
 */
package ui.recurringbill

import kotlin.Lazy

class ExtrasProviderB(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Only a null producer falls through to the owner-based path below.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved here only when no producer exists.
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
