package w816f886e.r2aa62dae.a4ff7483e.ui.xcfa581e6.datasource

import android.content.Context
import app.model.SdkInstance
import app.inbox.core.InboxManager
import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.InboxResult
import app.strings.StringDecoder

/**
 * Every call is scoped to this instance through sdkInstance.instanceMeta.instanceId.
 */
internal class InboxDataSourceImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : InboxDataSource {
    private val tag = StringDecoder.getDecodedStringCached("87727")
    override fun getMessages(): InboxResult {
        // A null from the manager becomes an empty result, so callers never receive null.
        return InboxManager.getInstance().fetchInboxResult(
            context, sdkInstance.instanceMeta.instanceId
        ) ?: InboxResult(emptyList())
    }

    override fun getMessagesByTag(msgTag: String): InboxResult {
        // Uses the same empty-result fallback as getMessages when the tagged fetch returns null.
        return InboxManager.getInstance().fetchMessagesByTagForAppId(
            context, msgTag, sdkInstance.instanceMeta.instanceId
        ) ?: InboxResult(emptyList())
    }

    override fun trackMessageShown(inboxMessage: InboxMessage) {
        // The on-device inbox keeps no shown state, so a shown message is left as it is.
    }

    override fun trackMessageClick(inboxMessage: InboxMessage) {
        InboxManager.getInstance().run {
            trackInboxMessageForAppId(context, inboxMessage, sdkInstance.instanceMeta.instanceId)
        }
    }
}
