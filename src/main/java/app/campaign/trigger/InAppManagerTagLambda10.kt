/*
 * Returns, when invoked, the manager's tag followed by a cached string looked up by key.
 */
package app.campaign.trigger

import app.strings.StringLookup

internal class InAppManagerTagLambda10(private val manager: InAppManager) : () -> String {
    override fun invoke(): String = manager.tag + StringLookup.getDecodedStringCached(
        "83730")
}
