// Stand-in for the MoEngage cards SDK's card info (com.moengage cards, not served): the cards the feed holds.
package cards.core.build.model

data class CardInfo(val cards: List<Card>)
