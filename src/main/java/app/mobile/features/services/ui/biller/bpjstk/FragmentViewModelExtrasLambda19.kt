/*
 * Builds CreationExtras for a ViewModel. A non-null result from the optional producer wins.
 * Otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty when the
 * owner has no defaults.
 */
package app.mobile.features.services.ui.biller.bpjstk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasLambda19(
    private val `$extrasProducer`: (() -> CreationExtras)?,
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = this.`$extrasProducer`
        // A missing producer and a producer returning null both lead to the owner lookup below.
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
