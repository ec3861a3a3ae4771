/*
 * Coordinates card syncing, reading and state changes for one SdkInstance by wrapping repository
 * and CardActions calls in tasks given to the instance's task handler. Sync-type work is queued
 * with execute and executeSyncTask set. Card-shown and delivered tracking go through submit
 * instead. Listener results are posted to the main thread. syncCardsInternal is the shared core:
 * fetchCardsNow and syncCardsAndNotify both call it. It marks the session cache as synced and, for
 * inbox opens, queues delivery tracking. Failures in fetching, syncing and background scheduling
 * are logged and turned into false or an empty list rather than rethrown.
 */
package app.cards.core.sync

import android.content.Context
import app.device.id.ContextUtils
import app.device.id.TimeUtils
import app.model.SdkInstance
import app.strings.StringDecoder
import cards.core.build.listener.CardAvailableListener
import cards.core.build.listener.CardSectionListener
import cards.core.build.model.Card
import cards.core.build.model.CardCategoryList
import cards.core.build.model.SyncReason
import cards.core.build.model.SyncResult
import cards.core.mapper.CardActions
import cards.core.mapper.CardMapper
import cards.core.mapper.CardRepository
import cards.core.mapper.StatSyncChecker
import sdk.core.instance.error.SyncFailureException
import sdk.core.instance.executor.AppExecutors
import sdk.core.instance.task.Task

/**
 * Keeps no mutable state of its own: the repository and cache are looked up through CardInstances
 * on each call, and every CardActions call builds a fresh instance.
 */
internal class CardController(private val sdkInstance: SdkInstance) {
    private val tag = StringDecoder.decode("78017")

    /**
     * Returns at once; the sync and the read both happen inside the queued task, and the listener
     * is called later on the main thread.
     */
    fun fetchCards(context: Context, listener: CardAvailableListener) {
        sdkInstance.taskHandler.execute(Task(StringDecoder.decode("78043"), executeSyncTask = true,
            runnable = Runnable { fetchCardsNow(context, listener) }
        ))
    }

    private fun fetchCardsNow(context: Context, listener: CardAvailableListener) {
        //sync cards first
        syncCardsInternal(context = context, syncType = SyncReason.INBOX_OPEN)

        //then get all active cards
        val cards = getAllActiveCards(context = context)

        // The listener is notified even when the list is empty.
        AppExecutors.mainThread.post { notifyCardsAvailable(listener, cards) }
    }

    fun getAllActiveCards(context: Context): List<Card> {
        // Any Throwable, including one from the repository lookup, is logged and becomes an empty
        // list, so callers cannot tell a failure from having no cards.
        return try {
            val repository = CardInstances.getRepositoryForInstance(context, sdkInstance)
            CardMapper(sdkInstance.logger).toCards(repository.getActiveCards())
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1) { "$tag${StringDecoder.decode("77550")}" }
            emptyList()
        }
    }

    /**
     * Schedules the deleted cards sync and the card stats sync if background sync is allowed.
     */
    fun onAppBackground(context: Context) {
        try {
            val repository = CardInstances.getRepositoryForInstance(context, sdkInstance)
            // When background sync is not allowed, neither task is queued.
            if (!repository.canSyncInBackground()) {
                sdkInstance.logger.log{ "$tag${StringDecoder.decode("77625")}" }
                return
            }

            // This task reuses the repository looked up above, while the stats task looks it up
            // again inside persistCardStats.
            sdkInstance.taskHandler.execute(Task(StringDecoder.decode("78046"), executeSyncTask = true,
                runnable = Runnable {
                    persistDeletedCardsSync(repository = repository)
                }
            ))

            sdkInstance.taskHandler.execute(Task(StringDecoder.decode("78047"), executeSyncTask = true,
                runnable = Runnable {
                    persistCardStats(context = context)
                }
            ))

        } catch (exception: Exception) {
            sdkInstance.logger.log(1, block = { "$tag${StringDecoder.decode("77691")}" }, throwable = exception)
        }
    }

    internal fun onCardShown(context: Context, card: Card) {
        // Uses submit with executeSyncTask false, unlike the sync paths, and returns without
        // waiting.
        sdkInstance.taskHandler.submit(Task(StringDecoder.decode("78051"), executeSyncTask = false,
            runnable = Runnable {
                onCardShownNow(context, card)
            }
        ))
    }

    private fun onCardShownNow(context: Context, card: Card) {
        CardActions(sdkInstance).onCardShown(context, card)
    }

    /**
     * Hands logout handling over to [CardActions].
     */
    fun onLogout(context: Context) {
        CardActions(sdkInstance).onLogout(context)
    }

    /**
     * Syncs data and then clears current data
     */
    fun syncAndResetData(context: Context) {
        // Both calls run on the caller's thread in order, so an exception from syncData means
        // clearData never runs.
        syncData(context)
        clearData(context)
    }

    /**
     * Syncs cards for [SyncReason.APP_OPEN] and notifies the cached sync complete listener.
     */
    fun onAppOpen(context: Context) {
        sdkInstance.logger.log { "$tag${StringDecoder.decode("77737")}" }
        // The cached listener is passed as is; if it is null the sync still runs but nobody is
        // notified.
        syncCards(context, SyncReason.APP_OPEN, CardInstances.getCacheForInstance(sdkInstance).syncCompleteListener)
    }

    /**
     * Syncs cards for the given [syncType] and notifies [listener] on the main thread.
     */
    internal fun syncCards(context: Context, syncType: SyncReason, listener: CardSectionListener? = null) {
            sdkInstance.logger.log { "$tag${StringDecoder.decode("77785")}$syncType" }
        sdkInstance.taskHandler.execute(Task(StringDecoder.decode("78056"), executeSyncTask = true,
            runnable = Runnable {
                syncCardsAndNotify(context, syncType, listener)
            }
        ))
    }

    /**
     * Syncs data
     */
    internal fun syncData(context: Context) {
        CardActions(sdkInstance).syncData(context)
    }

    /**
     * Clears currently stored data
     */
    internal fun clearData(context: Context) {
        CardActions(sdkInstance).clearData(context)
    }

    fun trackCardDelivered(context: Context) {
        // Also reached from syncCardsInternal during an inbox-open sync, which queues this as a
        // separate task instead of tracking inline.
        sdkInstance.taskHandler.submit(Task(StringDecoder.decode("78059"), executeSyncTask = true,
            runnable = Runnable {
                trackCardDeliveredNow(context)
            }
        ))
    }

    private fun trackCardDeliveredNow(context: Context) {
        CardActions(sdkInstance).trackCardDelivered(context)
    }

    internal fun updateCardState(context: Context, card: Card) {
        // Queued with execute but executeSyncTask false, unlike the card sync tasks.
        sdkInstance.taskHandler.execute(Task(StringDecoder.decode("78062"), executeSyncTask = false,
            runnable = Runnable {
                updateCardStateNow(context, card)
            }
        ))
    }

    private fun updateCardStateNow(context: Context, card: Card) {
        CardActions(sdkInstance).updateCardState(context, card)
    }

    private fun syncCardsAndNotify(context: Context, syncType: SyncReason, listener: CardSectionListener?) {
        // success is false both when the repository reports failure and when it throws.
        val success = syncCardsInternal(context, syncType)
        // With a null listener nothing is posted, though the sync has already run.
        listener?.let {
            AppExecutors.mainThread.post {
                notifySyncCompleteNow(listener, syncType, success)
            }
        }
    }

    private fun notifySyncCompleteNow(listener: CardSectionListener, syncType: SyncReason, status: Boolean) {
        // The result carries the device id, the sync type and the status from syncCardsInternal.
        val cardSyncResult = SyncResult(ContextUtils.getDeviceId(sdkInstance), syncType, status)
        listener.onSyncComplete(cardSyncResult)
    }

    private fun syncCardsInternal(context: Context, syncType: SyncReason): Boolean {
        return try {
            val repository = CardInstances.getRepositoryForInstance(context, sdkInstance)
            val syncResult = repository.syncCards(syncType)
            // Set only when repository.syncCards returns without throwing, even if it returns
            // false.
            CardInstances.getCacheForInstance(sdkInstance).hasSyncedCardInSession = true
            //syncing for an opened inbox also tracks the cards as delivered
            if (syncType == SyncReason.INBOX_OPEN) {
                // For example, fetchCardsNow passes INBOX_OPEN and so queues a delivered-tracking
                // task on every fetch, while APP_OPEN syncs do not.
                trackCardDelivered(context)
            }
            syncResult
        } catch (e: Throwable){
            // A SyncFailureException is logged without its throwable, while other errors are
            // logged with it; both paths return false.
            if(e is SyncFailureException){
                sdkInstance.logger.log(1) { "$tag${StringDecoder.decode("77348")}" }
            } else {
                sdkInstance.logger.log(1, throwable = e) { "$tag${StringDecoder.decode("77576")}" }
            }
            false
        }
    }

    private fun notifyCardsAvailable(listener: CardAvailableListener, cards: List<Card>) {
        val cardSyncResult = CardCategoryList(ContextUtils.getDeviceId(sdkInstance), cards)
        listener.onCardAvailable(cardSyncResult)
    }

    private fun persistCardStats(context: Context) {
        // Sync Card Statistics
        try {
            val repository = CardInstances.getRepositoryForInstance(context, sdkInstance)
            // Stats are synced only when StatSyncChecker reports it is required, given the last
            // stats sync time, the userActivity interval and the current time; otherwise the
            // method logs and returns.
            if (!StatSyncChecker(sdkInstance.logger).isStatSyncRequired(
                    statSyncTime = repository.getLastStatsSyncTime(),
                    statSyncInterval = repository.getSyncInterval().userActivity,
                    timeStamp = TimeUtils.currentTimeMillis()
                )
            ) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("77852")}" }
                return
            }

            repository.persistAndSyncCardStats()
        } catch (exception: Exception) {
            sdkInstance.logger.log(1, block = {
                "$tag${StringDecoder.decode("77885")}"
            }, throwable = exception)
        }
    }

    private fun persistDeletedCardsSync(repository: CardRepository) {
        // There is no try/catch here, so an exception from the repository leaves the queued
        // runnable unhandled by this class.
        repository.persistAndSyncDeletedCards()
    }
}
