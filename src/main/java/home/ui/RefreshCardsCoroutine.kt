package home.ui

import android.content.Context
import cards.core.build.CardTracker
import cards.core.build.model.SyncResult

internal object RefreshCardsCoroutine {

    suspend fun refresh(context: Context, viewModel: HomeViewModel) {
        // A new callback is built on every call, each bound to the given view model.
        CardTracker.refreshCards(context, SyncCompleteCallback(viewModel))
    }

    // Reloads the top banner and promotions once the cards are synced.
    internal fun handleSyncComplete(viewModel: HomeViewModel, syncResult: SyncResult) {
        viewModel.getTopBannerConfiguration()
        // The same fixed arguments are used after every sync, whatever the result holds.
        viewModel.requestPromotion(1, 5)
    }
}
