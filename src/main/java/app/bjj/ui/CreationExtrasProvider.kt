/*
 * Builds the CreationExtras for creating a view model. A given producer wins; failing that, the
 * owner's default extras are used, and failing both, CreationExtras.Empty. The owner sits behind a
 * Lazy, so it is resolved only when a fallback needs it.
 */
package app.bjj.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer;
        return if (extrasProducer != null) {
            // If the producer yields null, this falls back in the same way as the else branch.
            return extrasProducer() ?: ownerDelegate.value.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        } else {
            ownerDelegate.value.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
