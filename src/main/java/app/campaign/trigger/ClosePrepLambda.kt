/*
 * On each call, returns manager.tag followed by the StringLookup text for a fixed key.
 */
package app.campaign.trigger

import app.strings.StringLookup

internal class ClosePrepLambda(private val manager: InAppManager) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("83839")
    }
}
