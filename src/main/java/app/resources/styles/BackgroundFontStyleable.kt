/*
 * Declares mutable Int properties a style supplies for background and font.
 */
package app.resources.styles

interface BackgroundFontStyleable {
    var backgroundDrawable: Int
    var fontStyle: Int
}
