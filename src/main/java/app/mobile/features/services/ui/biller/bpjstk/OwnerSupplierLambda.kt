/*
 * Calls the wrapped owner producer on every invocation and returns its result unchanged, caching
 * nothing.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplierLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
