package app.model

/** An attribute as the app hands it to the SDK: its name, value and kind. */
data class InputAttribute(val name: String, val value: Any, val attributeType: AttributeType = AttributeType.GENERAL)
