package app.inbox.core.model.type

/** Kind of action an inbox message carries (no caller names a value). */
enum class ActionType
