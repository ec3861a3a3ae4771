// Stand-in for the MoEngage cards SDK's sync listener (not served): told when a card sync has finished.
package cards.core.build.listener

import cards.core.build.model.SyncResult

interface CardSectionListener {
    fun onSyncComplete(result: SyncResult)
}
