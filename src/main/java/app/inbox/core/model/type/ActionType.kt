package app.inbox.core.model.type

/** Kind of action an inbox message carries: the campaign's navigation actions (see InboxMarshallingHelper). */
enum class ActionType { NAVIGATION }
