package com.mobile.feature.home.banner.utils

import app.strings.StringDecoder
import com.cards.core.build.model.Card
import app.config.injection.HomeBanner
import app.ui.account.profile.WidgetCard
import moengage.cards.model.CardBundle
import com.mobile.feature.home.banner.data.moengage.CardContainer
import app.ui.banner.BannerCardItem

/**
 * Sorts banner cards by their order and creation time.
 */
class BannerCardSorter {

        /**
         * Filters banners by top/bottom position and sorts them using the following criteria:
         * 1. Order: Low to high, banners with an order outside [priorityRange] sort last
         * 2. Creation date: New to old
         *
         * @param moEngageCardsResponse The MoEngage cards bundle containing banner containers
         * @param priorityRange The range of valid order values
         * @param isTopBanner If true, extract only top banners; if false, extract only bottom banners
         * @param fromModel Transformation function to convert a MoEngage CardContainer and its card to your domain model
         * @return Sorted list of banner objects ready for UI consumption
         */
        fun <T> getBannerCards(
            moEngageCardsResponse: CardBundle,
            priorityRange: IntRange,
            isTopBanner: Boolean,
            fromModel: (CardContainer, Card?) -> T,
        ): List<T> {
            // Each pair holds the order actually used for sorting. An order outside priorityRange
            // is stored as Int.MAX_VALUE, so it sorts after every in-range order.
            val sortableList = mutableListOf<Pair<T, Int>>()
            val createdAtMap = mutableMapOf<T, Long>()

            for (moengageCard in moEngageCardsResponse.containers) {
                // This is null when no card shares the container's cardId. If several cards share
                // it, the first one wins.
                val associatedCard =
                    moEngageCardsResponse.cards.firstOrNull { it.cardId == moengageCard.cardId }
                val banner = fromModel(moengageCard, associatedCard)

                // Determine top/bottom banner type
                val isTop = isTopBanner
                val bannerType =
                    if (isTop) StringDecoder.cachedStringDecode("45706") else StringDecoder.cachedStringDecode(
                        "45707"
                    )
                // Only these three types carry a type id. Any other T gets null here and is
                // compared against bannerType like any other value.
                val bannerTypeId = when (banner) {
                    is HomeBanner -> banner.topBanner
                    is BannerCardItem -> banner.topBanner
                    is WidgetCard -> banner.topBanner
                    else -> null
                }

                // Filter by banner type
                if (bannerTypeId == bannerType) {
                    // Extract priority from kvPairs (default: Int.MAX_VALUE if not specified)
                    val priority =
                        moengageCard.actions.firstOrNull()?.kvPairs?.get(StringDecoder.cachedStringDecode("45708"))?.toString()
                            ?.toIntOrNull()
                            ?: Int.MAX_VALUE
                    // A missing or non-numeric creation time becomes 0L, which places the banner
                    // after dated banners that have the same order.
                    val createdAt = associatedCard?.let {
                        (it.metaData?.toJsonObject()?.opt(StringDecoder.cachedStringDecode("45709")) as? Number)
                            ?.toLong()
                    } ?: 0L

                    // Filter by priority range
                    if (priority !in priorityRange) {
                        // If priority is outside the range, treat it as lowest priority (Int.MAX_VALUE effectively sorts them last)
                        sortableList.add(Pair(banner, Int.MAX_VALUE))
                        createdAtMap[banner] = createdAt
                        // Skips the in-range add, so each banner is added only once.
                        continue
                    }

                    sortableList.add(Pair(banner, priority))
                    createdAtMap[banner] = createdAt
                }
            }

            // For example, (order 2, t=100), (2, t=200) and (1, t=50) sort to (1, 50), (2, 200),
            // (2, 100). sortWith is stable, so ties on both keys keep container order.
            val dynamicComparator =
                compareBy<Pair<T, Int>> { it.second } // Order
                    .thenComparator { a, b ->
                        val timeA = createdAtMap[a.first] ?: 0L
                        val timeB = createdAtMap[b.first] ?: 0L
                        // The arguments are reversed so that newer creation times come first.
                        timeB.compareTo(timeA)
                    }

            sortableList.sortWith(dynamicComparator)

            return sortableList.map { it.first }
        }
}
