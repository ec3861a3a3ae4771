/*
 * Has the same two Int visibility properties as TextVisibilityStyleable, under another name.
 */
package app.resources.styles

interface TitleDescriptionVisibility {
    var titleVisibility: Int
    var descriptionVisibility: Int
}
