/*
 * Private zero-argument function that does nothing and returns Unit.
 */
package ui.recurringbill

private object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
