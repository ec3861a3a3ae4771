/*
 * Factory that returns a new, empty BottomSheetContent on each call.
 */
package home.ui

import app.payment.dialog.BottomSheetContent

private object SheetFactoryLambda : () -> BottomSheetContent {
    override fun invoke(): BottomSheetContent {
        return BottomSheetContent()
    }
}
