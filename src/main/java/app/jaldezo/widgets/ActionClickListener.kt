/*
 * Passes each click to ButtonPay.handleActionClick with the bound button, nullable callback and
 * view.
 */
package app.jaldezo.widgets

import android.view.View

class ActionClickListener(
    val btn: ButtonPay,
    val cb: ((ButtonPay) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ButtonPay.handleActionClick(btn, cb, v)
    }
}
