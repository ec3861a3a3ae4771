package inapp.template.model

/** The style every element of a rich notification template has: its background colour. */
internal open class StyledElement(val backgroundColor: String)
