/*
 * Mutable holder for an optional title, count and label, each null by default.
 */
package unnamed

data class PayloadData(
    var title: String? = null,
    var count: Int? = null,
    var label: String? = null
)
