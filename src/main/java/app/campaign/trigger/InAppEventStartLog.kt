/*
 * Gives a log message lazily: the manager's tag followed by a string from StringLookup.
 */
package app.campaign.trigger

import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEventStartLog(private val manager: InAppDisplayManager) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("84727")
    }
}
