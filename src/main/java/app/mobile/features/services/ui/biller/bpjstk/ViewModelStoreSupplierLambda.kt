/*
 * Gives the ViewModelStore of the owner inside the Lazy; the first invocation triggers the owner's
 * initialisation.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplierLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
