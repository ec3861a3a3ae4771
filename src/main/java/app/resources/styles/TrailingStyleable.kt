/*
 * Declares six mutable Int properties, one for each trailing element kind, all required.
 */
package app.resources.styles

interface TrailingStyleable {
    var trailingDescription: Int
    var trailingCheckbox: Int
    var trailingIcon: Int
    var trailingRadioButton: Int
    var trailingTitle: Int
    var trailingButton: Int
}
