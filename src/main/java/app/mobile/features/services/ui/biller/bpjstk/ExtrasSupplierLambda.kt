/*
 * Resolves CreationExtras for ViewModel creation from up to three sources. Each source is tried
 * only when the one before it yields nothing.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from the given [extrasProducer] or falls back to
 * the owner's default extras.
 */
class ExtrasSupplierLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A producer that returns null is treated the same as no producer and falls through to
            // the owner.
            val extras: CreationExtras? = producer()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // When the owner has no defaults, the result is the empty set, so this never returns
            // null.
            CreationExtras.Empty
        }
    }
}
