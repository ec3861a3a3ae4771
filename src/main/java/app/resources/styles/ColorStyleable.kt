/*
 * Declares mutable Int background and text color properties for a style.
 */
package app.resources.styles

interface ColorStyleable {
    var backgroundColor: Int
    var textColor: Int
}
