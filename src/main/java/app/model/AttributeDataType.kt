package app.model

/** The type of a tracked user attribute's value, stored with it. */
enum class AttributeDataType { INTEGER, DOUBLE, LONG, BOOLEAN, FLOAT, STRING, JSON_ARRAY, JSON_OBJECT }
