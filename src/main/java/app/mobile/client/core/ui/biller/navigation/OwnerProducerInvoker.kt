package app.mobile.client.core.ui.biller.navigation

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModel store owner through the given producer. */
class OwnerProducerInvoker(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Delegates each call to the producer; no result is cached.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
