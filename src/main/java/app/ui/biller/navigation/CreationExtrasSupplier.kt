/*
 * Supplies the CreationExtras for creating a ViewModel, reading the lazily resolved owner only
 * when it is needed.
 */
package app.ui.biller.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Explicit extras win; otherwise the owner's defaults, or empty extras
    override fun invoke(): CreationExtras {
        // Whether the producer is absent or returns null, the result comes from the owner branch.
        val producerExtras = extrasProducer?.invoke()
        return producerExtras ?: run {
            // Reading value initializes the Lazy on first use, and later calls reuse the same
            // owner.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
