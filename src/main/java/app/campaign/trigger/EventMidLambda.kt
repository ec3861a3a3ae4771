package app.campaign.trigger

import app.strings.StringLookup

/**
 * The text depends only on manager.tag and this fixed key.
 */
internal class EventMidLambda(private val manager: InAppManager) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("84673")
    }
}
