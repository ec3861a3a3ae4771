/*
 * A singleton RuleRunner built from the injected HandlerFilter registry.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApLogAnalytic @Inject constructor(registry: HandlerFilter) : RuleRunner(registry)
