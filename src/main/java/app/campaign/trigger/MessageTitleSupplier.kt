package app.campaign.trigger

import app.strings.StringDecoder

/**
 * Supplies the manager's tag followed by a decoded suffix.
 */
internal class MessageTitleSupplier(
    private val inAppManager: InAppManager
) : () -> String {
    /**
     * The tag is read on every call, so later changes to it show up.
     */
    override fun invoke(): String {
        return inAppManager.tag + StringDecoder.getDecodedStringCached("84790")
    }
}
