/*
 * Casts whatever the producer returns to ViewModelStoreOwner, and a value that is not an owner
 * throws ClassCastException.
 */
package app.ui.biller.navigation

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
