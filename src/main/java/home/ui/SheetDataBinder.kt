/*
 * Callback that has the fragment show the user agreement sheet for the given view and sheet,
 * passing the event's consent list.
 */
package home.ui

import android.view.View
import app.inputpin.AppBottomSheet
import app.core.event.Event
import app.auth.model.AgreementConsent

internal class SheetDataBinder(
  private val homeFragment: HomeFragment,
  private val data: Event<List<AgreementConsent>>
) : (View, AppBottomSheet) -> Unit {
  override fun invoke(
    it: View,
    u: AppBottomSheet
  ) = homeFragment.showUserAgreementSheet(it, u, data.content)
}
