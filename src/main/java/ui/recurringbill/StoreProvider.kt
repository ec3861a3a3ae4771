/*
 * Returns the lazy owner's view model store, resolving the owner on the first call and reusing it
 * afterwards.
 */
package ui.recurringbill

import kotlin.Lazy

class StoreProvider(private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>) :
    Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore

}
