/*
 * Reuses WebViewModel unchanged, behind an empty injectable constructor.
 */
package app.paylater.ui.payment

import com.app.ui.webview.WebViewModel
import javax.inject.Inject

class PaymentWebviewViewModel @Inject constructor(
) : WebViewModel(){
}
