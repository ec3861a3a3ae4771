// Stand-in for the MoEngage cards SDK's helper (com.moengage cards, not served): the feed's cards kept in
// memory, with the delivered, shown and clicked marks the app reports, and a refresh that syncs against
// that memory; nothing leaves the device.
package cards.core.build

import android.content.Context
import cards.core.build.model.Card
import cards.core.build.model.CardInfo
import cards.core.build.listener.CardSectionListener
import cards.core.build.model.SyncResult

object CardTracker {
    private val cards = mutableListOf<Card>()
    private var delivered = false
    val shown = mutableSetOf<String>()
    val clicked = mutableListOf<Pair<String, Int>>()

    fun getCardInfo(context: Context): CardInfo? = synchronized(this) { CardInfo(cards.toList()) }

    /** A sync against the in-memory feed: nothing to fetch, so it completes at once, without updates. */
    fun refreshCards(context: Context, listener: CardSectionListener) =
        listener.onSyncComplete(SyncResult(context.packageName, hasUpdates = false))

    fun cardDelivered(context: Context) = synchronized(this) { delivered = true }

    fun cardShown(context: Context, card: Card) = synchronized(this) { shown.add(card.cardId); Unit }

    fun cardClicked(context: Context, card: Card, widgetId: Int) = synchronized(this) { clicked.add(card.cardId to widgetId); Unit }
}
