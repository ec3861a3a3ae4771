package app.inbox.core.model.type

/** Where a navigation action of an inbox message leads (no caller names a value). */
enum class NavigationType
