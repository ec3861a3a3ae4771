/*
 * No-op zero-argument callback for places that require an action.
 */
package app.qris.ui.confirm

class EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
