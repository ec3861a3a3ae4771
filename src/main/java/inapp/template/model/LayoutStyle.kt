package inapp.template.model

/** The style of a template's whole layout: background and border colour. */
internal class LayoutStyle(backgroundColor: String, val borderColor: String) : StyledElement(backgroundColor)
