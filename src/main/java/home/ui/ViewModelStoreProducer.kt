/*
 * Returns the view model store of the lazily produced owner, creating that owner on first access.
 */
package home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
