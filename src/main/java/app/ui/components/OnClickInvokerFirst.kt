/*
 * Wraps a no-argument click callback as a function object that just calls it.
 */
package app.ui.components

private class OnClickInvokerFirst(
    private val onClickListener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickListener.invoke()
    }
}
