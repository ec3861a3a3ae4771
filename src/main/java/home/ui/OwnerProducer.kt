/*
 * Function wrapper that returns whatever the wrapped owner producer gives on each call.
 */
package home.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
  override fun invoke() = ownerProducer()
}
