/*
 * Runs each filtered item's onResult for a source, but only when the checker matches that source.
 */
package unnamed

abstract class RuleRunner(val checker: ItemFilter) {
    fun run(source: TrackingSource) {
        val shouldRun = checker.matches(source)
        // filterItems runs even when nothing matches.
        val runners = checker.filterItems(source)
        if (shouldRun) {
            runners.forEach { it.onResult(source) }
        }
    }
}
