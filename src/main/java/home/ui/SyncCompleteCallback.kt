/*
 * Passes card-sync completion back to RefreshCardsCoroutine, which then reloads the top banner and
 * promotions.
 */
package home.ui

import cards.core.build.model.SyncResult
import cards.core.build.listener.CardSectionListener

internal class SyncCompleteCallback(private val viewModel: HomeViewModel) : CardSectionListener {

    override fun onSyncComplete(syncResult: SyncResult) {
        RefreshCardsCoroutine.handleSyncComplete(viewModel, syncResult)
    }
}
