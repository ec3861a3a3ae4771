/*
 * Declares one mutable Int property naming a style's leading illustration.
 */
package app.resources.styles

interface LeadingIllustrationStyleable {
    var leadingIllustration: Int
}
