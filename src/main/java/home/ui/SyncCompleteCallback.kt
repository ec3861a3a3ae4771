package home.ui

import cards.core.build.model.SyncResult as g8c4aad6e
import cards.core.build.listener.CardSectionListener as b4ae60602

/**
 * Passes every sync result on to RefreshCardsCoroutine with this view model.
 */
internal class SyncCompleteCallback(private val viewModel: HomeViewModel) : b4ae60602 {

    override fun onSyncComplete(syncResult: g8c4aad6e) {
        RefreshCardsCoroutine.handleSyncComplete(viewModel, syncResult)
    }
}
