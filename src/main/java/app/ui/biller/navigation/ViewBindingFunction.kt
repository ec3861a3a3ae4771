/*
 * Stateless function object that binds an already inflated view to PrePaidMainBinding.
 */
package app.ui.biller.navigation

import android.view.View
import app.ui.binding.PrePaidMainBinding

internal object ViewBindingFunction : (View) -> PrePaidMainBinding {
    override fun invoke(view: View): PrePaidMainBinding {
        return PrePaidMainBinding.bind(view)
    }
}
