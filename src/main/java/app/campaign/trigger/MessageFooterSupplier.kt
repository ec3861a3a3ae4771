package app.campaign.trigger

import app.strings.StringDecoder

/**
 * Supplies the manager's tag followed by a decoded suffix.
 */
internal class MessageFooterSupplier(
    private val inAppManager: InAppManager
) : () -> String {
    /**
     * The tag is read per call; only the decoded key differs from the others.
     */
    override fun invoke(): String {
        return inAppManager.tag + StringDecoder.getDecodedStringCached("83383")
    }
}
