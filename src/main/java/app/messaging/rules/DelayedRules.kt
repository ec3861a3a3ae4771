package app.messaging.rules

/**
 * Rule set together with a delay value.
 *
 * @property rules Rules the delay applies to
 * @property delay Delay associated with the rules
 *
 * @see RuleSet
 */
data class DelayedRules(val rules: RuleSet, val delay: Long)
