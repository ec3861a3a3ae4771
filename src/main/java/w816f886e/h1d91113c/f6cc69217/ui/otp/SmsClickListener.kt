/*
 * Click listener that forwards the clicked view to OtpFragment.onSmsClick.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.view.View

internal class SmsClickListener(private val fragment: OtpFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        OtpFragment.onSmsClick(fragment, v)
    }
}
