/*
 * Holds a name paired with a period string and prints both through looked-up labels.
 */
package ui.period.model

import app.strings.StringLookup

data class NamedPeriod(val name: String,  val periodOf: String) {
    override fun toString() = "${StringLookup.cachedStringOf("26742")}$name${StringLookup.cachedStringOf("26743")}$periodOf)"
}
