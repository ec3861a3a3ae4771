/*
 * Groups the mutable Int values that describe a footer's look and parts.
 */
package app.resources.styles

interface FooterStyleable {
    var footerBackground: Int
    var footerIcon: Int
    var footerBtn: Int
    var footerText: Int
}
