package app.cards.core.sync

import android.content.Context
import app.strings.StringDecoder
import cards.core.mapper.CardMapper
import app.sdk.cards.core.listener.CardAvailableListener
import app.sdk.cards.core.listener.CardSectionListener
import app.sdk.cards.core.listener.NewCardCountListener
import app.sdk.cards.core.listener.UnClickedCountListener
import app.sdk.cards.core.model.Card
import app.sdk.cards.core.model.CardCategoryList
import app.sdk.cards.core.model.CardInfo
import app.sdk.cards.core.model.NewCardCount
import app.sdk.cards.core.model.UnClickedCardCount
import app.sdk.cards.core.model.sync.SyncReason
import app.config2.TrackingEvent
import app.sdk.core.impl.executors.AppExecutors
import app.model.SdkInstance
import app.device.id.ContextUtils
import app.sdk.core.tracking.EventTracker
import org.json.JSONException

/**
 * Central hub for the card-related public API actions.
 *
 * This class:
 * - Handles events from the Cards UI (delivery, shown, clicks, deletes)
 * - Bridges UI callbacks with core controllers and repositories
 * - Runs async operations on the task handler and reports results on the main thread
 *
 * Responsibilities:
 * - Card sync triggers
 * - Tracking for inbox open, clicked and deleted cards
 * - Fetching card data (all, new, unclicked, categories)
 */
class CardActions {
    /**
     * Prefix for every log message in this class. The companion's helpers read it through the
     * instance they are given.
     */
    private val tag = StringDecoder.getDecodedStringCached("77244")

    /**
     * Fetch the list of all card categories from the repository.
     */
    fun getCardCategories(context: Context, sdkInstance: SdkInstance): List<String> {
        // A failure returns an empty list, so callers cannot tell "no categories" apart from
        // "lookup failed".
        return try {
            CardsInstances.getRepositoryForInstance(context, sdkInstance).getCategories()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("78602") }
            emptyList()
        }
    }

    /**
     * Triggered when the user opens the Cards inbox section in the app.
     *
     * This:
     * - Tracks an event for the opened section
     * - Tracks card delivery
     * - Syncs cards via the controller
     *
     * @param listener Callback passed on to the sync
     */
    fun onCardSectionLoaded(
        context: Context,
        sdkInstance: SdkInstance,
        listener: CardSectionListener
    ) {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("76669") }

        EventTracker.trackEvent(
            context,
            StringDecoder.getDecodedStringCached("77299"),
            TrackingEvent(),
            sdkInstance.instanceMeta.instanceId
        )
        // Delivery is tracked before the sync starts. Both calls go through the controller for
        // this instance.
        CardsInstances.getControllerForInstance(sdkInstance).trackCardDelivered(context)
        CardsInstances.getControllerForInstance(sdkInstance)
            .syncCards(context, SyncReason.INBOX_OPEN, listener)
    }

    /**
     * Marks that the user has unloaded/closed the card section.
     * Clears the inbox session cards.
     */
    fun onCardSectionUnloaded(sdkInstance: SdkInstance) {
        // Closing the section never throws. A failure to clear the session cards is only logged.
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("76821") }
            CardsInstances.getCacheForInstance(sdkInstance).inboxSessionCards.clear()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("76857") }
        }
    }



    /**
     * Called when a card is actually displayed to the user.
     * @param card The card instance being shown
     */
    fun cardShown(context: Context, sdkInstance: SdkInstance, card: Card) {
        CardsInstances.getControllerForInstance(sdkInstance).onCardShown(context, card)
    }

    /**
     * Track delivery of cards to the device.
     */
    fun trackCardDelivered(context: Context, sdkInstance: SdkInstance) {
        CardsInstances.getControllerForInstance(sdkInstance).trackCardDelivered(context)
    }

    /**
     * Triggers a card sync for a pull to refresh.
     */
    fun refreshCards(context: Context, sdkInstance: SdkInstance, listener: CardSectionListener) {
        CardsInstances.getControllerForInstance(sdkInstance)
            .syncCards(context, SyncReason.PULL_TO_REFRESH, listener)
    }

    /**
     * Delete a list of cards from local storage, mark them as deleted and track the deletion.
     *
     * @param cards List of cards to be deleted
     */
    fun deleteCard(context: Context, sdkInstance: SdkInstance, cards: List<Card>) {
        // Only submitting the task is guarded here. Failures while deleting happen later on the
        // task handler and are logged inside deleteCardsInternal, never returned to the caller.
        try {
            sdkInstance.taskHandler.submitRunnable {
                runDeleteCards(cards, context, sdkInstance, this@CardActions)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("78533") }
        }
    }

    /**
     * Track that a card was clicked and update local card state.
     * The card is marked clicked and unpinned.
     *
     * @param card The clicked card
     * @param widgetId ID of the clicked widget, -1 if none
     */
    fun trackCardClicked(context: Context, sdkInstance: SdkInstance, card: Card, widgetId: Int) {
        try {
            val trackingEvent = TrackingEvent()
            CardEventFormatter.fillTrackingEvent(card, trackingEvent)
            // A widgetId of -1 means no widget, so the attribute is left out of the event.
            if (widgetId != -1) trackingEvent.addAttribute(StringDecoder.getDecodedStringCached("77307"), widgetId)
            EventTracker.trackEvent(
                context,
                StringDecoder.getDecodedStringCached("77308"),
                trackingEvent,
                sdkInstance.instanceMeta.instanceId
            )
            // The tracking event was filled from the card before these changes. If filling or
            // tracking throws, the card is neither marked clicked nor unpinned, because the whole
            // block shares one try.
            card.metaData.campaignState.setClicked(true)
            card.metaData.pinned = false
            // The flags are only changed on the in-memory card until the controller stores the
            // updated state here.
            CardsInstances.getControllerForInstance(sdkInstance).updateCardState(context, card)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("76896") }
        }
    }

    /**
     * Builds the card info: categories, whether the "All" tab is enabled,
     * and all active cards.
     *
     * @return CardInfo for the instance
     */
    @Throws(JSONException::class)
    fun getCardInfo(context: Context, sdkInstance: SdkInstance): CardInfo {
        val repository = CardsInstances.getRepositoryForInstance(context, sdkInstance)
        return CardInfo(
            instanceKey = ContextUtils.getInstanceKey(sdkInstance),
            cardCategories = repository.getCategories(),
            isShowAllTabEnabled = repository.isShowAllTabEnabled(),
            cardList = CardsInstances.getControllerForInstance(sdkInstance).getAllActiveCards(context)
        )
    }

    /**
     * Asynchronously fetches cards belonging to a specific category.
     * Does nothing for a blank category.
     *
     * @param category Category name to fetch
     * @param listener Callback invoked with results on the main thread
     */
    fun getCardForCategoryAsync(
        context: Context,
        sdkInstance: SdkInstance,
        category: String,
        listener: CardAvailableListener
    ) {
        try {
            // A blank category returns early and the listener is never called.
            if (category.isBlank()) return
            sdkInstance.taskHandler.submitRunnable {
                runCardForCategory(this@CardActions, context, sdkInstance, category, listener)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("78899") }
        }
    }

    /**
     * Synchronously fetch cards belonging to a specific category.
     *
     * @param category Category name
     * @return CardCategoryList containing cards for the given category
     */
    fun getCardForCategory(context: Context, sdkInstance: SdkInstance, category: String): CardCategoryList {
        return try {
            // A blank category skips the repository and returns an empty list that still carries
            // the instance key.
            if (category.isBlank()) return CardCategoryList(
                ContextUtils.getInstanceKey(sdkInstance),
                emptyList()
            )
            // A new mapper is created on every call and uses this instance's logger.
            val cardMapper = CardMapper(sdkInstance.logger)
            val cards = cardMapper.toCards(
                CardsInstances.getRepositoryForInstance(context, sdkInstance).cardsByCategory(category)
            )
            CardCategoryList(
                instanceKey = ContextUtils.getInstanceKey(sdkInstance),
                cards = cards
            )
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("78665") }
            CardCategoryList(ContextUtils.getInstanceKey(sdkInstance), emptyList())
        }
    }

    /**
     * Return the number of new cards, 0 on failure.
     */
    fun getNewCardCount(context: Context, sdkInstance: SdkInstance): NewCardCount {
        // The count is read synchronously on the calling thread. Any failure falls through to the
        // count of 0 below.
        try {
            val count = CardsInstances.getRepositoryForInstance(context, sdkInstance).getNewCardCount()
            return NewCardCount(ContextUtils.getInstanceKey(sdkInstance),count)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("79062") }
        }
        return NewCardCount(ContextUtils.getInstanceKey(sdkInstance),0)
    }

    /**
     * Asynchronously fetch new card count.
     *
     * @param listener Callback with result, invoked on the main thread
     */
    fun getNewCardCountAsync(context: Context, sdkInstance: SdkInstance, listener: NewCardCountListener) {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("79122") }
            sdkInstance.taskHandler.submitRunnable {
                runNewCardCountAsync(this@CardActions, context, sdkInstance, listener)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("79204") }
        }
    }

    /**
     * Return the number of cards not clicked yet, 0 on failure.
     */
    fun getUnClickedCardCount(context: Context, sdkInstance: SdkInstance): UnClickedCardCount {
        // Same pattern as getNewCardCount. A failed read gives an UnClickedCardCount of 0 for this
        // instance key.
        try {
            val count = CardsInstances.getRepositoryForInstance(context, sdkInstance).getUnClickedCount()
            return UnClickedCardCount(ContextUtils.getInstanceKey(sdkInstance),count)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("79229") }
        }
        return UnClickedCardCount(ContextUtils.getInstanceKey(sdkInstance),0)
    }

    /**
     * Asynchronously fetch the unclicked card count.
     *
     * @param listener Callback with result, invoked on the main thread
     */
    fun getUnClickedCardCountAsync(context: Context, sdkInstance: SdkInstance, listener: UnClickedCountListener) {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("79262") }
            sdkInstance.taskHandler.submitRunnable {
                runUnClickedCountAsync(this@CardActions, context, sdkInstance, listener)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("76497") }
        }
    }

    /**
     * Called only from the deletion loop, so every event it tracks belongs to a deleted card.
     */
    private fun trackCardEvent(context: Context, sdkInstance: SdkInstance, card: Card) {
        val trackingEvent = TrackingEvent()
        CardEventFormatter.fillTrackingEvent(card, trackingEvent)
        EventTracker.trackEvent(
            context,
            StringDecoder.getDecodedStringCached("77268"),
            trackingEvent,
            sdkInstance.instanceMeta.instanceId
        )
    }



    public companion object {
        private fun deleteCardsInternal(cards: List<Card>, context: Context, sdkInstance: SdkInstance, instance: CardActions) {
            try {
                // Each card is removed from the repository, its id is added to the cache's
                // deletedCards, and then a deletion event is tracked. One exception ends the whole
                // loop. Cards before it stay deleted and tracked, and later cards are left
                // untouched.
                cards.forEach { card ->
                    CardsInstances.getRepositoryForInstance(context, sdkInstance).deleteCard(card.cardId)
                    CardsInstances.getCacheForInstance(sdkInstance).deletedCards.add(card.cardId)
                    instance.trackCardEvent(context, sdkInstance, card)
                }
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { instance.tag + StringDecoder.getDecodedStringCached("78445") }
            }
        }

        @JvmStatic
        fun runDeleteCards(cards: List<Card>, context: Context, sdkInstance: SdkInstance, instance: CardActions) {
            deleteCardsInternal(cards, context, sdkInstance, instance)
        }

        private fun notifyNewCount(listener: NewCardCountListener, newCount: NewCardCount) {
            listener.onCountAvailable(newCount)
        }

        @JvmStatic
        fun runNewCardCountAsync(instance: CardActions, context: Context, sdkInstance: SdkInstance, listener: NewCardCountListener) {
            postNewCardCount(instance, context, sdkInstance, listener)
        }

        private fun notifyUnClickedCount(listener: UnClickedCountListener, count: UnClickedCardCount) {
            listener.onCountAvailable(count)
        }

        @JvmStatic
        fun runNotifyUnClickedCount(listener: UnClickedCountListener, count: UnClickedCardCount) {
            notifyUnClickedCount(listener, count)
        }

        @JvmStatic
        fun runUnClickedCountAsync(instance: CardActions, context: Context, sdkInstance: SdkInstance, listener: UnClickedCountListener) {
            fetchUnClickedCountAndNotify(instance, context, sdkInstance, listener)
        }

        private fun notifyCardAvailable(listener: CardAvailableListener, categoryList: CardCategoryList) {
            listener.onCardAvailable(categoryList)
        }

        @JvmStatic
        fun runCardForCategory(instance: CardActions, context: Context, sdkInstance: SdkInstance, category: String, listener: CardAvailableListener) {
            fetchCardForCategoryAndNotify(instance, context, sdkInstance, category, listener)
        }

        @JvmStatic
        fun runNotifyCardAvailable(listener: CardAvailableListener, categoryList: CardCategoryList) {
            notifyCardAvailable(listener, categoryList)
        }

        private fun fetchCardForCategoryAndNotify(instance: CardActions, context: Context, sdkInstance: SdkInstance, category: String, listener: CardAvailableListener) {
            try {
                // getCardForCategory catches its own failures, so the listener still receives a
                // list on error. For example, if the repository throws, the list is empty and
                // carries the instance key. This catch mainly covers posting to the main thread.
                val result = instance.getCardForCategory(context, sdkInstance, category)
                // The result is computed on the task handler before posting. Only the listener
                // call runs on the main thread.
                AppExecutors.getMainThread().post { runNotifyCardAvailable(listener, result) }
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { instance.tag + StringDecoder.getDecodedStringCached("78743") }
            }
        }

        @JvmStatic
        fun runNotifyNewCount(listener: NewCardCountListener, newCount: NewCardCount) {
            notifyNewCount(listener, newCount)
        }

        private fun postNewCardCount(instance: CardActions, context: Context, sdkInstance: SdkInstance, listener: NewCardCountListener) {
            try {
                // If the repository throws, getNewCardCount returns 0, and that 0 is what the
                // listener receives.
                val newCount = instance.getNewCardCount(context, sdkInstance)
                AppExecutors.getMainThread().post { runNotifyNewCount(listener, newCount) }
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { instance.tag + StringDecoder.getDecodedStringCached("79172") }
            }
        }
        private fun fetchUnClickedCountAndNotify(instance: CardActions, context: Context, sdkInstance: SdkInstance, listener: UnClickedCountListener) {
            try {
                // If the repository fails, the listener receives a count of 0 rather than no
                // callback.
                val count = instance.getUnClickedCardCount(context, sdkInstance)
                AppExecutors.getMainThread().post{
                    runNotifyUnClickedCount(listener, count)
                }
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { instance.tag + StringDecoder.getDecodedStringCached("76455") }
            }
        }
    }

}
