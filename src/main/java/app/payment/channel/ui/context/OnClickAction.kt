/*
 * Wraps a click lambda in a callable object; invoking the object runs the lambda.
 */
package app.payment.channel.ui.context

internal class OnClickAction(private val onClickListener: (() -> Unit)) : (() -> Unit) {

    override fun invoke() = onClickListener()
}
