/*
 * Returns the ViewModelStore of the owner from the producer. If the result is not a
 * ViewModelStoreOwner, the cast throws.
 */
package app.qris.ui.confirm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any?) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
