/*
 * Supplies view model creation extras: a given producer's result first, else the owner's defaults,
 * else empty extras.
 */
package app.bjj.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Produced extras win; otherwise fall back to the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is read only after the producer is absent or returns null, so it is not
        // resolved when not needed.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
