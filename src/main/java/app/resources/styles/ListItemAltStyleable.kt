/*
 * Has the same five mutable Int properties as ListItemStyleable, under a separate interface.
 */
package app.resources.styles

interface ListItemAltStyleable {
    var backgroundDrawable: Int
    var leftIconImageDrawable: Int
    var leftIconColor: Int
    var titleColor: Int
    var descriptionColor: Int
}
