/*
 * Inclusive integer range that delegates its range checks to IntRange and is tagged as a Marker.
 */
package io.core.model

import app.strings.StringLookup

data class IntClosedRange(val min: Int, val max: Int) : Marker, ClosedRange<Int> by IntRange(min, max) {
    /**
     * True when the range holds exactly one value.
     */
    val isFixed: Boolean get() = max == min
    override fun toString(): String = StringLookup.lookup("94024") + min + StringLookup.lookup("94025") + max + StringLookup.lookup("94026")
}
