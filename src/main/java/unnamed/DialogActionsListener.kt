package unnamed

import app.inputpin.AppBottomSheet

/**
 * Default dialog action listener.
 * Dismisses dialog on each button click.
 *
 * @param [primaryAction] called after primary button click and following dismiss.
 * @param [secondaryAction] called after secondary button click and following dismiss.
 */
class DialogActionsListener(
    private val primaryAction: (() -> Unit)? = null,
    private val secondaryAction: (() -> Unit)? = null,
    private val dismissAction: (() -> Unit)? = null,
) : AppBottomSheet.PlainCallback {

    override fun onBottomBarBtnPrimary(dialog: AppBottomSheet) {
        // Dismiss runs first, so the action runs after the sheet is already closing.
        dialog.dismiss()
        primaryAction?.invoke()
    }

    override fun onBottomBarBtnSecondary(dialog: AppBottomSheet) {
        dialog.dismiss()
        secondaryAction?.invoke()
    }

    /**
     * Returns Unit when no dismissAction was given.
     */
    override fun onDismissed() = dismissAction?.invoke() ?: Unit
}
