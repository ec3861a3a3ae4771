package app.campaign.trigger

import app.strings.StringLookup

/**
 * Prefixes manager.tag so the text names the manager that produced it.
 */
internal class SessionStartLambda(private val manager: InAppManager) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("83945")
    }
}
