/*
 * Gives callers inbox operations: fetching all messages or messages with a tag, counting unclicked
 * messages, tracking or deleting a message, and reading a coupon value from a message payload.
 * Most public operations come as a pair, one using the default SdkInstance and one looking up an
 * instance by app id in SdkInstanceRegistry; both forms pass the instance to a shared private
 * worker. If no instance is found, synchronous calls log and return null, listener calls post a
 * null result to AppExecutors.mainThread, and track or delete calls return without doing anything.
 * Background work goes through the instance's taskHandler or InboxController, and those queued
 * tasks call static entry points in the companion object.
 */
package app.inbox.core

import android.content.Context
import sdk.core.instance.SdkInstanceRegistry
import inapp.logging.SdkLogger
import app.model.SdkInstance
import sdk.platform.core.instance.app.AppExecutors
import app.device.id.ContextUtils
import app.sdk.inbox.core.internal.InboxController
import app.inbox.InboxRepositoryProvider
import app.inbox.listener.CountAvailableListener
import app.inbox.listener.MessagesAvailableListener
import app.sdk.inbox.core.model.AccountCount
import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.InboxResult
import app.strings.StringDecoder

/**
 * Singleton with a private constructor, so callers get it from getInstance. Its only state is the
 * log tag, so each method's result depends only on its arguments and what the registry holds at
 * call time.
 */
class InboxManager private constructor() {
    /**
     * Prefix placed before the message text in every log line this class builds.
     */
    private val tag = StringDecoder.getDecodedStringCached("85750")

    /**
     * Returns null, after logging, only when no default instance is registered. Otherwise the
     * result comes from InboxController on the calling thread.
     */
    fun fetchInboxResult(context: Context): InboxResult? {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance()
        if (sdkInstance != null) {
            return fetchInboxResult(context, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("87571") }
            return null
        }
    }

    /**
     * Same contract as the default form. The log line also includes appId, so a failed lookup
     * shows which id was missing.
     */
    fun fetchInboxResult(context: Context, appId: String): InboxResult? {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            return fetchInboxResult(context, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("87714") + appId }
            return null
        }
    }

    /**
     * Creates a new InboxController on each call, so no controller state carries over between
     * fetches.
     */
    private fun fetchInboxResult(context: Context, sdkInstance: SdkInstance): InboxResult {
        return InboxController().fetchAllMessages(context, sdkInstance)
    }

    /**
     * Has no return value. With an instance, the tag query is queued on that instance's
     * taskHandler. Without one, the listener is still called, with null, so a caller waiting on it
     * is answered even for an unknown app id.
     */
    fun fetchMessagesByTagAsync(context: Context, messageTag: String, appId: String, listener: MessagesAvailableListener) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            submitFetchMessagesByTag(context, messageTag, sdkInstance, listener)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("88193") + appId }
            // Posting instead of calling directly runs the null callback on the main thread, after
            // this method has returned.
            AppExecutors.mainThread.post { notifyMessagesListenerPost(listener) }
        }
    }

    /**
     * Default-instance form of the tag fetch. It has the same queueing and the same null callback
     * when no instance exists.
     */
    fun fetchMessagesByTagAsync(context: Context, messageTag: String, listener: MessagesAvailableListener) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance()
        if (sdkInstance != null) {
            submitFetchMessagesByTag(context, messageTag, sdkInstance, listener)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("88095") }
            AppExecutors.mainThread.post { notifyMessagesListener(listener) }
        }
    }

    /**
     * Returns silently, without logging, when no default instance is registered.
     */
    fun trackInboxMessageDefault(context: Context, inboxMessage: InboxMessage) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
        trackInboxMessage(context, inboxMessage, sdkInstance)
    }

    fun trackInboxMessageForAppId(context: Context, inboxMessage: InboxMessage, appId: String) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return
        trackInboxMessage(context, inboxMessage, sdkInstance)
    }

    /**
     * When the payload has no value for the key, optString returns defaultCode. If reading the
     * payload throws inside the try, the exception is logged and defaultCode is returned, so
     * callers see the same value whether the code is missing or the read failed.
     */
    fun getCouponCode(inboxMessage: InboxMessage): String {
        val defaultCode = StringDecoder.getDecodedStringCached("85795")
        try {
            return inboxMessage.payload.optString(StringDecoder.getDecodedStringCached("85797"), defaultCode)
        } catch (e: Exception) {
            SdkLogger.print(1, e) { this.tag + StringDecoder.getDecodedStringCached("88264") }
            return defaultCode
        }
    }

    /**
     * Checks only that the key is present, not what value it holds. Any exception during the check
     * counts as false.
     */
    fun hasCouponCode(inboxMessage: InboxMessage): Boolean {
        try {
            return inboxMessage.payload.has(StringDecoder.getDecodedStringCached("85808"))
        } catch (e: Exception) {
            SdkLogger.print(1, e) { this.tag + StringDecoder.getDecodedStringCached("85590") }
            return false
        }
    }

    /**
     * Returns null only when no default instance exists. When an instance is found, the worker
     * always builds an AccountCount, even on failure.
     */
    fun getUnclickedCount(context: Context): AccountCount? {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance()
        if (sdkInstance != null) {
            return getUnclickedCountForInstance(context, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("88329") }
            return null
        }
    }

    fun getUnclickedCountForAppId(context: Context, appId: String): AccountCount? {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            return getUnclickedCountForInstance(context, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("88399") + appId }
            return null
        }
    }

    /**
     * On any exception from the key lookup, the repository lookup or the count query, this returns
     * a count of 0 under the instance key. For example, if the repository throws, the caller gets
     * AccountCount(key, 0L) and cannot tell it apart from an empty inbox.
     */
    private fun getUnclickedCountForInstance(context: Context, sdkInstance: SdkInstance): AccountCount {
        try {
            // The instance key tags the count so that results from several instances can be told
            // apart.
            val uniqueId = ContextUtils.getInstanceKey(sdkInstance)
            val repo = InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance)
            return AccountCount(uniqueId, repo.getUnClickedMessageCount())
        } catch (e: Exception) {
            // Logs through the instance's own logger, because the instance is known here, unlike
            // the lookup failures above.
            sdkInstance.logger.log(1, e) { this.tag + StringDecoder.getDecodedStringCached("88423") }
            return AccountCount(ContextUtils.getInstanceKey(sdkInstance), 0L)
        }
    }

    /**
     * The count arrives through the listener. When no default instance exists, the listener gets
     * null on the main thread.
     */
    fun requestUnclickedCountDefault(context: Context, listener: CountAvailableListener) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance()
        if (sdkInstance != null) {
            requestUnclickedCountAsync(context, listener, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("88438") }
            AppExecutors.mainThread.post { notifyCountListener(listener) }
        }
    }

    /**
     * App-id form of the count request. It has the same null callback on the main thread when the
     * id matches no instance.
     */
    fun requestUnclickedCountForAppId(context: Context, appId: String, listener: CountAvailableListener) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            requestUnclickedCountAsync(context, listener, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("88473") + appId }
            AppExecutors.mainThread.post { notifyCountListenerDeferred(listener) }
        }
    }

    /**
     * Unlike the tag fetch, this does not queue on taskHandler. The call goes straight to
     * InboxController, which decides the threading and calls the listener.
     */
    fun fetchMessagesAsync(context: Context, listener: MessagesAvailableListener) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance()
        if (sdkInstance != null) {
            fetchMessagesForInstance(context, listener, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("87733") }
            AppExecutors.mainThread.post { notifyMessagesListenerDeferred(listener) }
        }
    }

    /**
     * App-id form. When lookup fails, the null callback is posted to the main thread.
     */
    fun fetchMessagesAsync(context: Context, appId: String, listener: MessagesAvailableListener) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            fetchMessagesForInstance(context, listener, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("87811") + appId }
            AppExecutors.mainThread.post { notifyMessagesListenerAsync(listener) }
        }
    }

    /**
     * Synchronous tag query on the calling thread. It returns null only when no default instance
     * exists.
     */
    fun fetchMessagesByTagDefault(context: Context, messageTag: String): InboxResult? {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance()
        if (sdkInstance != null) {
            return fetchMessagesByTag(context, messageTag, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("87893") }
            return null
        }
    }

    /**
     * App-id form of the synchronous tag query.
     */
    fun fetchMessagesByTagForAppId(context: Context, messageTag: String, appId: String): InboxResult? {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            return fetchMessagesByTag(context, messageTag, sdkInstance)
        } else {
            SdkLogger.print(1) { this.tag + StringDecoder.getDecodedStringCached("87987") + appId }
            return null
        }
    }

    /**
     * No-op when no default instance is registered. Nothing is logged and the caller gets no
     * signal.
     */
    fun deleteMessageDefault(context: Context, inboxMessage: InboxMessage) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
        deleteMessageAsync(context, inboxMessage, sdkInstance)
    }

    /**
     * Same silent no-op as the default form when appId matches no instance.
     */
    fun deleteMessageForAppId(context: Context, inboxMessage: InboxMessage, appId: String) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return
        deleteMessageAsync(context, inboxMessage, sdkInstance)
    }

    /**
     * The try covers only queueing the task. An exception thrown later, while tracking runs on the
     * task handler, is not caught here.
     */
    private fun trackInboxMessage(context: Context, inboxMessage: InboxMessage, sdkInstance: SdkInstance) {
        try {
            sdkInstance.taskHandler.submitRunnable { submitInboxMessage(context, sdkInstance, inboxMessage) }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { this.tag + StringDecoder.getDecodedStringCached("85663") }
        }
    }

    /**
     * The id check comes before queueing, so a message with id -1 never reaches the repository.
     */
    private fun deleteMessageAsync(context: Context, inboxMessage: InboxMessage, sdkInstance: SdkInstance) {
        try {
            // Messages without a valid id are skipped.
            if (inboxMessage.id == -1L) return
            // The repository delete runs later on the task handler. Its exceptions fall outside
            // this try.
            sdkInstance.taskHandler.submitRunnable { deleteMessage(context, sdkInstance, inboxMessage) }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { this.tag + StringDecoder.getDecodedStringCached("87462") }
        }
    }

    /**
     * Has no try/catch, so an exception from submitRunnable goes back to the caller of the public
     * count request.
     */
    private fun requestUnclickedCountAsync(context: Context, listener: CountAvailableListener, sdkInstance: SdkInstance) {
        sdkInstance.taskHandler.submitRunnable { requestUnclickedCountStatic(context, sdkInstance, listener) }
    }

    /**
     * The try covers only the synchronous part of the controller call. Failures inside whatever
     * work the controller starts are not caught here.
     */
    private fun fetchMessagesForInstance(context: Context, listener: MessagesAvailableListener, sdkInstance: SdkInstance) {
        try {
            InboxController().fetchAllMessagesAsync(context, sdkInstance, listener)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { this.tag + StringDecoder.getDecodedStringCached("87838") }
        }
    }

    /**
     * Captures messageTag in the queued lambda, so the tag value in use at call time is the one
     * queried.
     */
    private fun submitFetchMessagesByTag(context: Context, messageTag: String, sdkInstance: SdkInstance, listener: MessagesAvailableListener) {
        sdkInstance.taskHandler.submitRunnable { fetchMessagesByTagStatic(context, sdkInstance, listener, messageTag) }
    }

    /**
     * Synchronous counterpart of submitFetchMessagesByTag. It uses a new controller on the calling
     * thread.
     */
    private fun fetchMessagesByTag(context: Context, messageTag: String, sdkInstance: SdkInstance): InboxResult {
        return InboxController().fetchMessages(context, sdkInstance, messageTag)
    }

    companion object {
        /**
         * Set once, by the first getInstance call, and never reset afterwards.
         */
        private var instance: InboxManager? = null

        /**
         * The outer check skips locking once the instance exists. The inner check under the class
         * lock stops a second instance being created when two threads both pass the outer check
         * before either has assigned.
         */
        @JvmStatic
        fun getInstance(): InboxManager {
            if (instance == null) {
                synchronized(InboxManager::class.java) {
                    if (instance == null) {
                        instance = InboxManager()
                    }
                    return instance!!
                }
            }
            return instance!!
        }

        /**
         * Posted by the default-instance tag fetch when no instance exists. It delivers null as
         * the message result.
         */
        @JvmStatic
        fun notifyMessagesListener(listener: MessagesAvailableListener) {
            notifyMessagesListenerEmpty(listener)
        }

        @JvmStatic
        private fun notifyMessagesListenerEmpty(listener: MessagesAvailableListener) {
            listener.onMessagesAvailable(null)
        }

        /**
         * Delivers null as the count. Only notifyCountListenerDeferred uses it.
         */
        @JvmStatic
        private fun notifyCountCallback(listener: CountAvailableListener) {
            listener.onCountAvailable(null)
        }

        /**
         * Runs on the task handler thread queued by deleteMessageAsync, after the id check has
         * already passed.
         */
        @JvmStatic
        fun deleteMessage(context: Context, sdkInstance: SdkInstance, inbox: InboxMessage) {
            deleteMessageFromRepository(context, sdkInstance, inbox)
        }

        @JvmStatic
        private fun notifyMessagesCallback(listener: MessagesAvailableListener) {
            listener.onMessagesAvailable(null)
        }

        /**
         * Posted by the app-id fetchMessagesAsync when lookup fails. The listener receives null.
         */
        @JvmStatic
        fun notifyMessagesListenerAsync(listener: MessagesAvailableListener) {
            notifyMessagesListenerNow(listener)
        }

        /**
         * Entry point for the task queued in requestUnclickedCountAsync. The controller delivers
         * the count to the listener.
         */
        @JvmStatic
        fun requestUnclickedCountStatic(context: Context, sdkInstance: SdkInstance, listener: CountAvailableListener) {
            requestUnclickedCount(context, sdkInstance, listener)
        }

        private fun requestUnclickedCount(context: Context, sdkInstance: SdkInstance, listener: CountAvailableListener) {
            InboxController().getUnClickedMessageCountAsync(context, sdkInstance, listener)
        }

        /**
         * Posted by the default-instance fetchMessagesAsync when lookup fails.
         */
        @JvmStatic
        fun notifyMessagesListenerDeferred(listener: MessagesAvailableListener) {
            notifyMessagesCallback(listener)
        }

        /**
         * Posted by requestUnclickedCountForAppId when lookup fails. The count listener receives
         * null.
         */
        @JvmStatic
        fun notifyCountListenerDeferred(listener: CountAvailableListener) {
            notifyCountCallback(listener)
        }

        /**
         * Runs the tracking with a fresh controller on the task handler thread.
         */
        @JvmStatic
        private fun submitInboxMessageStatic(context: Context, sdkInstance: SdkInstance, inboxMessage: InboxMessage) {
            InboxController().trackMessage(context, sdkInstance, inboxMessage)
        }

        /**
         * Entry point for the task queued by trackInboxMessage.
         */
        @JvmStatic
        fun submitInboxMessage(context: Context, sdkInstance: SdkInstance, inboxMessage: InboxMessage) {
            submitInboxMessageStatic(context, sdkInstance, inboxMessage)
        }

        @JvmStatic
        private fun notifyMessagesListenerNow(listener: MessagesAvailableListener) {
            listener.onMessagesAvailable(null)
        }

        /**
         * Looks up the repository for the given instance on every call, so the delete applies to
         * that instance's messages.
         */
        private fun deleteMessageFromRepository(context: Context, sdkInstance: SdkInstance, inbox: InboxMessage) {
            InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).deleteMessage(inbox)
        }

        /**
         * Posted by requestUnclickedCountDefault when no instance exists.
         */
        @JvmStatic
        fun notifyCountListener(listener: CountAvailableListener) {
            notifyCountListenerEmpty(listener)
        }

        /**
         * Entry point for the task queued by submitFetchMessagesByTag. The controller is left to
         * call the listener with the tagged messages.
         */
        @JvmStatic
        fun fetchMessagesByTagStatic(context: Context, sdkInstance: SdkInstance, listener: MessagesAvailableListener, messageTag: String) {
            fetchMessagesByTagNow(context, sdkInstance, listener, messageTag)
        }

        private fun fetchMessagesByTagNow(context: Context, sdkInstance: SdkInstance, listener: MessagesAvailableListener, messageTag: String) {
            InboxController().fetchMessagesAsync(context, sdkInstance, listener, messageTag)
        }

        /**
         * Posted by the app-id tag fetch when lookup fails. The listener receives null.
         */
        @JvmStatic
        fun notifyMessagesListenerPost(listener: MessagesAvailableListener) {
            notifyMessagesListenerSilent(listener)
        }

        @JvmStatic
        private fun notifyMessagesListenerSilent(listener: MessagesAvailableListener) {
            listener.onMessagesAvailable(null)
        }

        @JvmStatic
        private fun notifyCountListenerEmpty(listener: CountAvailableListener) {
            listener.onCountAvailable(null)
        }
    }
}
