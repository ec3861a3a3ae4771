/*
 * Supplies CreationExtras for ViewModel creation. The order is: the producer's non-null result,
 * then the owner's default extras, then the empty extras for owners without defaults.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val `$extrasProducer`: (() -> CreationExtras)?,
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = this.`$extrasProducer`
        // A null result is treated like an absent producer, so both reach the owner lookup.
        val extras = producer?.invoke()
        if (extras != null) return extras

        val owner = this.`$owner$delegate`.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
