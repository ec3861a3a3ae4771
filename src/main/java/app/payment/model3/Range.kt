/*
 * Pairs a min and max Double, with no check that min ≤ max.
 */
package app.payment.model3

import app.strings.StringLookup

data class Range(
    val min: Double,
    val max: Double
) {
    override fun toString() =
        StringLookup.getDecodedStringCached("36274") + min + StringLookup.getDecodedStringCached("36275") + max + ")"
}
