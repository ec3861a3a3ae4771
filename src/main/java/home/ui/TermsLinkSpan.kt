/*
 * Clickable text span that dismisses its bottom sheet and then navigates to the general webview
 * screen, showing either the terms page or the privacy page.
 */
package home.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.di.R
import app.di.MainNavDirections
import app.inputpin.AppBottomSheet
import app.strings.ld947c65c

internal class TermsLinkSpan(
  private val bottomSheet: AppBottomSheet,
  private val isTnc: Boolean,
  private val homeFragment: HomeFragment
) : ClickableSpan() {
  override fun onClick(widget: View) {
    bottomSheet.dismiss()
    // When isTnc is true, the title comes from qc49a73ba and the URL from R.string.home_tnc;
    // otherwise the privacy pair is used.
    val (pageTitle, url) = if (isTnc)
      ld947c65c.qc49a73ba("47022") to homeFragment.getString(R.string.home_tnc)
    else
      ld947c65c.qc49a73ba("47023") to homeFragment.getString(R.string.home_privacy)
    val directions = MainNavDirections.actionGlobalGeneralWebviewFragment(
      pageTitle,
      url,
      true
    )
    homeFragment.navigateWithDirections(directions)
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    // Keeps the link styling set by the superclass but removes the underline.
    ds.isUnderlineText = false
  }
}
