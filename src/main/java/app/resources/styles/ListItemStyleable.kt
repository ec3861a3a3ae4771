/*
 * Mutable Int styling for a list item's background, left icon and texts.
 */
package app.resources.styles

interface ListItemStyleable {
    var backgroundDrawable: Int
    var leftIconImageDrawable: Int
    var leftIconColor: Int
    var titleColor: Int
    var descriptionColor: Int
}
