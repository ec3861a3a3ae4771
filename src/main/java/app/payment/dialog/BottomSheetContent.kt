package app.payment.dialog

import android.content.Context
import app.sdk.qris.R
import app.ui.payment.qr.PromoCard
import unnamed.MessageBottomSheet

/**
 * The SDK's titled information sheet (dlgSheetInfoWithTitle of its PIN screens): each call shows
 * one sheet in the given context, under the SDK's apology title with the PIN illustration.
 */
class BottomSheetContent {

    /** The PIN is locked: [message] tells for how long; the sheet's button runs [onClick]. */
    fun pinLocked(context: Context, message: String, onClick: () -> Unit) {
        MessageBottomSheet(context).showMessage(
            PromoCard(context.getString(R.string.jaldezo_sdk_sorry), message, R.drawable.jaldezo_sdk_pin)
        ) { onClick() }
    }
}
