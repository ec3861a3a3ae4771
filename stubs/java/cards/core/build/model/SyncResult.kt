// Stand-in for the MoEngage cards SDK's sync result (not served): which account a card sync ran for, and
// whether it changed the feed.
package cards.core.build.model

data class SyncResult(val accountId: String, val hasUpdates: Boolean)
