/*
 * Returns the ViewModelStore of the lazily held owner; the first call resolves that owner.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
