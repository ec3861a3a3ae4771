/*
 * Supplier that creates a new BottomSheetContent on each invocation.
 */
package app.qris.ui.confirm

import app.payment.dialog.BottomSheetContent

class OtherObjectFactory : () -> BottomSheetContent {
    override fun invoke(): BottomSheetContent {
        return BottomSheetContent()
    }
}
