package app.pushbase.core

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.inbox.InboxRepositoryProvider
import app.model.SdkInstance
import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.TextContent
import app.strings.StringDecoder
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import push.notification.handler.PushNotificationManager

/**
 * A push campaign's payload: its actions, and its handling once received (shown unless the host
 * app's listener declines it, and kept in the on-device inbox).
 */
internal object CampaignPayloadReader {

    const val KEY_TITLE = "title"
    const val KEY_MESSAGE = "message"

    /** The campaign's actions, or none when the payload carries no (valid) list. */
    fun getActionsArray(payload: Bundle): JSONArray =
        payload.getString(StringDecoder.getDecodedStringCached("88590"))?.let { runCatching { JSONArray(it) }.getOrNull() } ?: JSONArray()

    fun handleCampaignPayload(context: Context, sdkInstance: SdkInstance, campaignPayload: Bundle) {
        val campaignId = campaignPayload.getString(StringDecoder.decode("88387")).orEmpty()
        val listener = PushNotificationManager.getInstance().getMessageListenerForInstance(sdkInstance)
        if (listener != null && !listener.isNotificationRequired(context, campaignPayload)) return
        InstanceRegistry.getNotificationHandlerForInstance(sdkInstance).showNotification(context, campaignPayload, campaignId)
        InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).storeInboxMessage(toInboxMessage(campaignPayload))
        listener?.onNotificationReceived(context, campaignPayload)
    }

    private fun toInboxMessage(payload: Bundle): InboxMessage {
        val details = JSONObject()
        for (key in payload.keySet()) details.put(key, payload.get(key))
        return InboxMessage(
            id = -1,
            textContent = TextContent(payload.getString(KEY_TITLE).orEmpty(), payload.getString(KEY_MESSAGE).orEmpty()),
            action = emptyList(),
            isClicked = false,
            // Written with the pattern the inbox list reads it back with (InboxAdapter.onBindViewHolder).
            receivedTime = SimpleDateFormat(StringDecoder.getDecodedStringCached("42224"), Locale.getDefault())
                .format(Date(payload.getLong(StringDecoder.decode("88386")))),
            mediaContent = null,
            payload = details
        )
    }

    /** Drops what the push module kept for the instance: the campaigns in its on-device inbox. */
    fun clearData(context: Context, sdkInstance: SdkInstance) {
        InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).deleteAllMessages()
    }

    fun sanitizeTag(tag: String?): String = tag?.trim().orEmpty()

    /** Removes a shown notification by its id and tag. */
    fun cancelNotification(context: Context, notificationId: Int, tag: String) =
        dismissNotification(context, notificationId, tag)

    fun dismissNotification(context: Context, notificationId: Int, tag: String) {
        context.getSystemService(NotificationManager::class.java).cancel(tag, notificationId)
    }
}
