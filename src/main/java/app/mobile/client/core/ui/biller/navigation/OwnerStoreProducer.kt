package app.mobile.client.core.ui.biller.navigation

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModel store owner through the given producer. */
class OwnerStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
