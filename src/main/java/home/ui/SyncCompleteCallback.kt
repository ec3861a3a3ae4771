package home.ui

import w816f886e.r2aa62dae.gc886fac2.x60509ddd.i156c2023.g8c4aad6e
import w816f886e.r2aa62dae.gc886fac2.x60509ddd.ye5284bfd.b4ae60602

/**
 * Passes every sync result on to RefreshCardsCoroutine with this view model.
 */
internal class SyncCompleteCallback(private val viewModel: HomeViewModel) : b4ae60602 {

    override fun onSyncComplete(syncResult: g8c4aad6e) {
        RefreshCardsCoroutine.handleSyncComplete(viewModel, syncResult)
    }
}
