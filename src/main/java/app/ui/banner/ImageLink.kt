/*
 * Holds a mutable image and target address, both defaulting to one looked-up string, with a
 * label-based toString.
 */
package app.ui.banner

import app.strings.StringLookup

data class ImageLink(
    var imageUrl: String = StringLookup.lookup("45639"),
    var targetUrl: String = StringLookup.lookup("45639")
) {
    override fun toString(): String {
        return StringLookup.lookup("45644") + imageUrl + StringLookup.lookup("45645") + targetUrl + ")"
    }
}
