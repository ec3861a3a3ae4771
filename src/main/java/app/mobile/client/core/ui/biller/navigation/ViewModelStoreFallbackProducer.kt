package app.mobile.client.core.ui.biller.navigation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModel store of the lazily resolved owner. */
class ViewModelStoreFallbackProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Only the first call resolves the lazy owner; the store comes from it.
        return ownerDelegate.value.viewModelStore
    }
}
