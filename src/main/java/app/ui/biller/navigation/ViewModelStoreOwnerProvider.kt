/*
 * Turns the producer's result into a ViewModelStoreOwner by an unchecked cast, which throws
 * ClassCastException for anything else.
 */
package app.ui.biller.navigation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
