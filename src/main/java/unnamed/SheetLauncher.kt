/*
 * Opens an AppBottomSheet that is configured in one call. Every setting has a default, so callers
 * pass only what differs. The defaults describe an error sheet with an illustration, a
 * lost-connection message, and OK and cancel labels read from resources. Callbacks are grouped
 * into two listener objects, one for the plain buttons and one for the dialog buttons. The sheet
 * is shown as soon as configuration ends.
 */
package unnamed

import android.content.Context
import android.view.View
import app.sdk.core.R
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomBarStyle
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import javax.inject.Inject

class SheetLauncher @Inject constructor(
    private val context: Context,
) {

    /**
     * String defaults are looked up through the injected context on every call that omits them.
     * Any action left null is passed to the listener objects as null.
     */
    fun show(
        illustrationVisible: Boolean = true,
        illustration: Int = R.drawable.jaldezo_sdk_ic_illustration_error,
        title: String = context.getString(R.string.jaldezo_sdk_error_callback_otp_title),
        topTitleVisible: Boolean = false,
        description: String = context.getString(R.string.jaldezo_sdk_lost_connection_error),
        bottomSheetStyle: BottomSheetStyle = BottomSheetStyle.SINGLE,
        primaryLabel: String = context.getString(R.string.button_ok),
        secondaryLabel: String = context.getString(R.string.jaldezo_sdk_cancel),
        bottomBarVisible: Boolean = false,
        bottomBarStyle: BottomBarStyle = BottomBarStyle.SINGLE,
        bottomBarPrimaryLabel: String = context.getString(R.string.button_ok),
        bottomBarPrimaryType: ButtonType = ButtonType.PRIMARY,
        bottomBarPrimaryStyle: ButtonStyle = ButtonStyle.FILLED,
        customViewLayout: Int? = null,
        customViewInflated: ((View) -> Unit)? = null,
        plainPrimaryAction: (() -> Unit)? = null,
        plainSecondaryAction: (() -> Unit)? = null,
        plainCloseAction: (() -> Unit)? = null,
        dialogPrimaryAction: (() -> Unit)? = null,
        dialogSecondaryAction: (() -> Unit)? = null,
        dialogDismissAction: (() -> Unit)? = null
    ) {
        AppBottomSheet.create(context).apply {
            this.illustrationVisibility = illustrationVisible
            this.illustration = illustration
            this.title = title
            this.topTitleVisibility = topTitleVisible
            this.description = description
            this.bottomSheetStyle = bottomSheetStyle
            this.buttonPrimaryLabel = primaryLabel
            this.buttonSecondaryLabel = secondaryLabel
            this.bottomBarVisibility = bottomBarVisible
            this.bottomBarStyle = bottomBarStyle
            this.bottomBarBtnPrimaryLabel = bottomBarPrimaryLabel
            this.bottomBarBtnPrimaryType = bottomBarPrimaryType
            this.bottomBarBtnPrimaryStyle = bottomBarPrimaryStyle

            // This runs only when a layout id is given. The layout is inflated with no parent and
            // stored as the custom view. It is then handed to customViewInflated so the caller can
            // fill it before the sheet is shown.
            customViewLayout?.let { layout ->
                val view = View.inflate(this@SheetLauncher.context, layout, null)
                this.customViewContainer = view
                customViewInflated?.invoke(view)
            }

            // The plain buttons forward the primary, secondary and close actions.
            this.plainBtnCallback = DialogActionsListener(
                primaryAction = plainPrimaryAction,
                secondaryAction = plainSecondaryAction,
                dismissAction = plainCloseAction
            )

            // Dialog-level actions go to a different listener type from the plain-button ones, and
            // either may hold nulls.
            this.dlgBtnCallback = DialogButtonListener(
                primaryAction = dialogPrimaryAction,
                secondaryAction = dialogSecondaryAction,
                dismissAction = dialogDismissAction
            )
        }.show()
    }
}
