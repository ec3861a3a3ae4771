/*
 * Binds a View to ReviewEktpInformationBinding, serving as a plain (View) -> binding function.
 */
package app.bjj.ui

import android.view.View
import app.ui.binding.ReviewEktpInformationBinding

internal object ViewBindingFunction : (View) -> ReviewEktpInformationBinding {
  override fun invoke(p1: View): ReviewEktpInformationBinding = ReviewEktpInformationBinding.bind(p1)
}
