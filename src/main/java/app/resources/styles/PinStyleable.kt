/*
 * Declares mutable Int values for a pin version and two button labels.
 */
package app.resources.styles

interface PinStyleable {
    var pinVersion: Int
    var pinBtnInputLabel: Int
    var pinChangeNumberBtnLabel: Int
}
