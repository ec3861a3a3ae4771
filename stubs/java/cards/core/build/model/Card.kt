// Stand-in for the MoEngage cards SDK's card model (com.moengage cards, not served): one card of the
// inbox/banner feed, known by its id.
package cards.core.build.model

data class Card(val cardId: String)
