/*
 * Resolves the CreationExtras used to build a ViewModel whose store owner is looked up lazily.
 */
package app.ui.biller.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Explicit extras win; otherwise the owner's defaults, or empty extras
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner
        // branch.
        val explicitExtras = extrasProducer?.invoke()
        return explicitExtras ?: run {
            // The owner is first read here, so a non-null explicit result never forces the Lazy to
            // initialize.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
