/*
 * Produces a log message lazily by appending a StringLookup string to the manager's tag.
 */
package app.campaign.trigger

import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEventDismissLog(private val manager: InAppDisplayManager) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("84861")
    }
}
