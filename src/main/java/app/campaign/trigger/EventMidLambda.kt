package app.campaign.trigger

import app.strings.StringLookup

/**
 * The text depends only on manager.TAG and this fixed key.
 */
internal class EventMidLambda(private val manager: InAppManager) : () -> String {

    override fun invoke(): String {
        return manager.TAG + StringLookup.getDecodedStringCached("84673")
    }
}
