/*
 * Mutable Int title and description visibility, the same members as TitleDescriptionVisibility.
 */
package app.resources.styles

interface TextVisibilityStyleable {
    var titleVisibility: Int
    var descriptionVisibility: Int
}
