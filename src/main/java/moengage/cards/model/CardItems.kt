/*
 * Holds an optional BenefitCard list; items may be null rather than empty.
 */
package moengage.cards.model

data class CardItems(val items: List<BenefitCard>?)
