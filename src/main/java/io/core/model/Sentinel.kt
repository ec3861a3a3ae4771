/*
 * Closed set of four singleton Marker values; because the class is sealed, a when over Sentinel
 * needs no else branch.
 */
package io.core.model

import app.strings.StringLookup

sealed class Sentinel : Marker {
    /**
     * The text is looked up on each call.
     */
    object FirstToken  : Sentinel() { override fun toString() = StringLookup.lookup("92592") }
    object SecondToken : Sentinel() { override fun toString() = StringLookup.lookup("92632") }
    object ThirdToken  : Sentinel() { override fun toString() = StringLookup.lookup("92708") }
    object FourthToken : Sentinel() { override fun toString() = StringLookup.lookup("92849") }
}
