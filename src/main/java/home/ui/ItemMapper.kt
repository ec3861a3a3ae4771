/*
 * Wraps BannerCardItem.from as a two-argument function value, passing the container and possibly
 * null card straight through.
 */
package home.ui

import app.ui.banner.BannerCardItem

import cards.core.build.model.Card

import moengage.cards.model.CardContainer

internal object ItemMapper : (CardContainer, Card?) -> BannerCardItem? {
  override fun invoke(container: CardContainer, card: Card?): BannerCardItem? {
    return BannerCardItem.from(container, card)
  }
}
