/*
 * Builds a log message only when invoked, joining the manager's tag and a looked-up string.
 */
package app.campaign.trigger

import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppStartLog(
    private val manager: InAppDisplayManager,
) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("83455")
    }
}
