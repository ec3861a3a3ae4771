package app.model

/** What a tracked attribute describes: the user (general), a point in time, a location or the device. */
enum class AttributeType { GENERAL, TIMESTAMP, LOCATION, DEVICE }
