/*
 * Groups mutable Int label and orientation visibility values for double buttons.
 */
package app.resources.styles

interface DoubleButtonStyleable {
    var labelButtonVerticalBottom: Int
    var verticalDoubleButtonVisibility: Int
    var horizontalDoubleButtonVisibility: Int
}
