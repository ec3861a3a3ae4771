/*
 * Builds a log message on demand from the manager's tag plus a string fetched from StringLookup.
 */
package app.campaign.trigger

import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEventCloseLog(private val manager: InAppDisplayManager) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("84893")
    }
}
