/*
 * Builds a log message only when invoked: the manager's tag followed by a looked-up string.
 */
package app.campaign.trigger

import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEndLog(
    private val manager: InAppDisplayManager,
) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("83614")
    }
}
