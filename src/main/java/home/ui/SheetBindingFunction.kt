/*
 * Function object that binds a view to a HomeBinding.
 */
package home.ui

import android.view.View
import app.ui.binding.HomeBinding

private object SheetBindingFunction : (View) -> HomeBinding {
  override fun invoke(it: View) = HomeBinding.bind(it)
}
