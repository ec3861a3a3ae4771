package app.messaging.rules

/** Where an in-app campaign may show: on a screen and in contexts (null when not limited). */
data class RuleSet(val screenName: String?, val context: Set<String>?)
