package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.ViewModelStoreOwner

/** Owner producer lambda that returns the owner from the given producer. */
class OwnerProducerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * The producer runs on every invoke, and nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
