/*
 * Supplies ViewModel creation extras, resolving the lazy owner only when no producer is given.
 */
package app.mobile.client.core.ui.biller.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras, else the owner's default extras, else empty extras. */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer wins outright, so the owner delegate is not touched.
        extrasProducer?.let { producer ->
            val extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // Reading value forces the lazy owner on first use.
        val storeOwner = ownerDelegate.value
        // An owner lacking HasDefaultViewModelProviderFactory ends in Empty extras.
        val fallbackOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return fallbackOwner?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
