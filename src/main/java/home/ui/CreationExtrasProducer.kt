/*
 * Supplies CreationExtras for a view model: the given producer's result comes first, then the lazy
 * owner's default extras if it offers them, else CreationExtras.Empty.
 */
package home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value
      .let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
      }
}
