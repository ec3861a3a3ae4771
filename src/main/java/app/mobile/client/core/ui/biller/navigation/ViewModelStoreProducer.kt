package app.mobile.client.core.ui.biller.navigation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModel store of the lazily resolved owner. */
class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // First access resolves the lazy owner; later calls reuse that owner.
        return ownerDelegate.value.viewModelStore
    }
}
