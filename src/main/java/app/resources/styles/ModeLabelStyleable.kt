/*
 * Groups the mutable Int visibility flags and padding values for a mode label and its icons, all
 * of which an implementer must supply.
 */
package app.resources.styles

interface ModeLabelStyleable {
    var modeLabelVisibility: Int
    var modeLeftIconVisibility: Int
    var modeRightIconVisibility: Int
    var labelPaddingTop: Int
    var labelPaddingBottom: Int
    var labelPaddingRight: Int
    var labelPaddingLeft: Int
    var leftIconPaddingRight: Int
    var leftIconPaddingLeft: Int
}
