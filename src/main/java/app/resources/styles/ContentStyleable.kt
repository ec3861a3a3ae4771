/*
 * Declares two mutable Int properties for description and additional content.
 */
package app.resources.styles

interface ContentStyleable {
    var contentDescription: Int
    var contentAdditional: Int
}
