/*
 * Wraps a no-argument callback as a function object that just calls it.
 */
package app.ui.components

private class OnActivateInvoker(
    private val onBtnActivatePressedCallback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onBtnActivatePressedCallback.invoke()
    }
}
