package home.ui

import android.content.Context
import cards.core.build.CardTracker as d5583a28c
import cards.core.build.model.SyncResult as g8c4aad6e

internal object RefreshCardsCoroutine {

    suspend fun refresh(context: Context, viewModel: HomeViewModel) {
        // A new callback is built on every call, each bound to the given view model.
        d5583a28c.refreshCards(context, SyncCompleteCallback(viewModel))
    }

    // Reloads the top banner and promotions once the cards are synced.
    internal fun handleSyncComplete(viewModel: HomeViewModel, syncResult: g8c4aad6e) {
        viewModel.getTopBannerConfiguration()
        // The same fixed arguments are used after every sync, whatever the result holds.
        viewModel.requestPromotion(1, 5)
    }
}
