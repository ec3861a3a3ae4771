/*
 * Shows bottom-sheet messages on AppBottomSheet. Each public DialogSheetInfo method reduces its
 * alias parameters to one set of values. It hands them to showInfoSheet, either directly or
 * through show, and showInfoSheet fills a new sheet, wires its buttons to the given actions and
 * shows it. The holder keeps the sheet it last built in one field so that hide can close it, and
 * show closes that sheet before building the next.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import app.di.R
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import javax.inject.Inject

/**
 * The info sheet of the screens: an illustration, a title, a message and one or two buttons, shown on the
 * design kit's AppBottomSheet. A button closes the sheet, then runs its action; the close button and a
 * cancel run the dismiss action.
 */
class DialogSheetInfo @Inject constructor() {

    /**
     * The last sheet stored by show, showProblem, showPinLocked or showAccountLocked; null before
     * any call and after hide.
     */
    private var sheet: AppBottomSheet? = null

    fun hide() {
        // Dismisses only while the sheet reports itself added, so a sheet that is already gone is
        // skipped; the reference is dropped either way.
        sheet?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        sheet = null
    }

    /**
     * Every slot takes the first non-null of its aliases, in parameter order: title "A" with
     * titleMsgId "B" gives "A". The primary action checks onClick, action, onButtonClicked,
     * positiveAction, primaryAction, then firstButtonClicked. One of context and activityOrContext
     * must be non-null, or the !! throws. With neither icon nor iconDrawableId the error
     * illustration is used.
     */
    fun show(
        context: Context? = null,
        icon: Int? = null,
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        onClick: (() -> Unit)? = null,
        onSecondClick: (() -> Unit)? = null,
        activityOrContext: Context? = null,
        iconDrawableId: Int? = null,
        titleMsgId: String? = null,
        detailMsgId: String? = null,
        buttonDetailMsg: String? = null,
        action: (() -> Unit)? = null,
        description: String? = null,
        btnLabel: String? = null,
        onButtonClicked: (() -> Unit)? = null,
        positiveText: String? = null,
        positiveAction: (() -> Unit)? = null,
        primaryText: String? = null,
        secondaryText: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null,
        firstButtonClicked: (() -> Unit)? = null,
        secondButtonClicked: (() -> Unit)? = null,
    ) {
        // Closes the sheet built before, so repeated calls replace it instead of stacking sheets.
        hide()
        sheet = showInfoSheet(
            context ?: activityOrContext!!,
            icon = icon ?: iconDrawableId ?: R.drawable.ic_illustration_error,
            title = title ?: titleMsgId,
            message = message ?: detailMsgId ?: description,
            primary = buttonText ?: buttonDetailMsg ?: btnLabel ?: positiveText ?: primaryText,
            secondary = secondaryText,
            onPrimary = onClick ?: action ?: onButtonClicked ?: positiveAction ?: primaryAction ?: firstButtonClicked,
            onSecondary = onSecondClick ?: secondaryAction ?: secondButtonClicked,
        )
    }

    /**
     * Each pair of aliases resolves to its first non-null value and is passed to show by position,
     * so a null icon still ends as the error illustration there.
     */
    fun showDialog(
        context: Context,
        icon: Int? = null,
        title: String? = null,
        description: String? = null,
        buttonPrimaryLabel: String? = null,
        onClickPrimary: (() -> Unit)? = null,
        errorTitle: String? = null,
        errorMessage: String? = null,
        labelButtonOk: String? = null,
        clickOkButton: (() -> Unit)? = null,
    ) = show(
        context, icon, title ?: errorTitle, description ?: errorMessage,
        buttonPrimaryLabel ?: labelButtonOk, onClickPrimary ?: clickOkButton
    )

    fun showInfo(
        context: Context,
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        onClick: (() -> Unit)? = null,
        description: String? = null,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
    ) = show(context, null, title, message ?: description, buttonText ?: confirmText, onClick ?: onConfirm)

    fun showProblemWithDefaults(
        context: Context,
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        callback: (() -> Unit)? = null,
    ) = show(context, R.drawable.ic_illustration_error, title, message, buttonText, callback)

    /**
     * Unlike the show path, this sheet shows its close button and has no secondary button. Its
     * dismiss action is run by showInfoSheet from onDismissed. The illustration falls back to the
     * error one when both icon and illustrationResId are null.
     */
    fun showProblem(
        context: Context,
        icon: Int? = null,
        title: String? = null,
        desc: String? = null,
        submit: String? = null,
        submitAction: (() -> Unit)? = null,
        dismissAction: (() -> Unit)? = null,
        illustrationResId: Int? = null,
        description: String? = null,
        button: String? = null,
        onButtonClick: (() -> Unit)? = null,
        onCloseClick: (() -> Unit)? = null,
    ) {
        sheet = showInfoSheet(
            context, icon ?: illustrationResId ?: R.drawable.ic_illustration_error, title, desc ?: description,
            submit ?: button, null, submitAction ?: onButtonClick, null,
            onDismiss = dismissAction ?: onCloseClick, closeVisible = true,
        )
    }

    /**
     * firstText and onFirst become the primary button, and secondText and onSecond the secondary
     * one. A null secondText leaves a single button even when onSecond is given.
     */
    fun showWithIcon(
        context: Context,
        icon: Int,
        title: String?,
        message: String?,
        firstText: String?,
        secondText: String?,
        onFirst: (() -> Unit)? = null,
        onSecond: (() -> Unit)? = null,
    ) = show(context, icon, title, message, firstText, onFirst, onSecond, secondaryText = secondText)

    fun showWithAction(
        context: Context,
        icon: Int,
        title: String?,
        message: String?,
        buttonText: String?,
        btnActionClick: (() -> Unit)? = null,
    ) = show(context, icon, title, message, buttonText, btnActionClick)

    fun showOverLimit(
        context: Context,
        icon: Int,
        title: String?,
        description: String?,
        historyText: String?,
        homeText: String?,
        onClickHistory: (() -> Unit)? = null,
        onClickHome: (() -> Unit)? = null,
    ) = show(context, icon, title, description, historyText, onClickHistory, onClickHome, secondaryText = homeText)

    fun showDepositError(
        context: Context,
        title: String?,
        description: String?,
        homeText: String?,
        onClickHome: (() -> Unit)? = null,
    ) = show(context, R.drawable.ic_illustration_error, title, description, homeText, onClickHome)

    fun showConnectionLost(context: Context, onClick: (() -> Unit)? = null) = show(
        context, R.drawable.ic_general_error_system_issue, context.getString(R.string.on_trouble_title),
        context.getString(R.string.on_trouble_connection_msg), context.getString(R.string.retry), onClick
    )

    fun showGeneralError(context: Context, onClick: (() -> Unit)? = null) = show(
        context, R.drawable.ic_illustration_error, context.getString(R.string.msg_general_error_title),
        context.getString(R.string.response_error), context.getString(R.string.button_ok), onClick
    )

    /**
     * cancelable = false turns off both dismissal flags, so the button is the only way out; the
     * null title shows as an empty string.
     */
    fun showPinLocked(context: Context, onConfirmed: (() -> Unit)? = null) {
        sheet = showInfoSheet(
            context, R.drawable.ic_illustration_pin, null, context.getString(R.string.error_pin_max_failed_limit),
            context.getString(R.string.back_to_home), null, onConfirmed, null, cancelable = false
        )
    }

    fun showPinLockedDialog(context: Context, onConfirmed: (() -> Unit)? = null) = showPinLocked(context, onConfirmed)

    fun showAccountLocked(context: Context, onConfirmed: (() -> Unit)? = null) {
        sheet = showInfoSheet(
            context, R.drawable.ic_illustration_locked, null, context.getString(R.string.error_pin_account_locked),
            context.getString(R.string.button_ok), null, onConfirmed, null, cancelable = false
        )
    }
}

/** The activity behind a context, through the wrappers that fragments hand out. */
internal tailrec fun Context.hostActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.hostActivity()
    else -> null
}

/**
 * Builds and shows one AppBottomSheet. Two buttons without a given style stand one above the other;
 * a layout (PLAIN sheets) goes into the sheet's custom view container, handed to the decorator first.
 */
internal fun showInfoSheet(
    context: Context,
    icon: Int?,
    title: CharSequence?,
    message: CharSequence?,
    primary: String?,
    secondary: String?,
    onPrimary: (() -> Unit)?,
    onSecondary: (() -> Unit)?,
    onDismiss: (() -> Unit)? = null,
    style: BottomSheetStyle? = null,
    cancelable: Boolean = true,
    closeVisible: Boolean = false,
    iconUrl: String? = null,
    layoutRes: Int? = null,
    decorator: ((View, AppBottomSheet) -> Unit)? = null,
): AppBottomSheet {
    // Prefers the activity behind a wrapped context; a context with no activity behind it is used
    // as is.
    val activity = context.hostActivity() ?: context
    val sheet = AppBottomSheet.create(activity)
    sheet.illustration = icon
    sheet.illustrationVisibility = icon != null
    // The remote illustration is set only for a non-empty URL, and its visibility is turned on in
    // addition to the resource one, not instead of it.
    if (!iconUrl.isNullOrEmpty()) {
        sheet.illustrationUrl = iconUrl
        sheet.illustrationUrlVisibility = true
    }
    sheet.title = title ?: ""
    sheet.description = message ?: ""
    // A missing primary label falls back to the OK string, so the primary button always has text.
    sheet.buttonPrimaryLabel = primary ?: context.getString(R.string.button_ok)
    secondary?.let { sheet.buttonSecondaryLabel = it }
    // An explicit style wins. Otherwise a secondary label chooses VERTICAL and none chooses
    // SINGLE; for example, secondary "Home" with a null style gives VERTICAL.
    sheet.bottomSheetStyle = style ?: if (secondary != null) BottomSheetStyle.VERTICAL else BottomSheetStyle.SINGLE
    sheet.isDismissable = cancelable
    sheet.isCancelable = cancelable
    sheet.closeVisibility = closeVisible
    // This branch runs only when a layout is given, and none of the DialogSheetInfo methods pass
    // one.
    if (layoutRes != null) {
        sheet.topTitle = title ?: ""
        sheet.topTitleVisibility = title != null
        val custom = LayoutInflater.from(activity).inflate(layoutRes, null, false)
        // The decorator gets the inflated view and the sheet before the view is placed in the
        // container, so it can fill or adjust both first.
        decorator?.invoke(custom, sheet)
        sheet.customViewContainer = custom
        // A PLAIN sheet hides the dialog buttons: the primary button given stands on its bottom bar.
        sheet.bottomBarVisibility = primary != null
        sheet.bottomBarBtnPrimaryLabel = sheet.buttonPrimaryLabel
        sheet.plainBtnCallback = object : AppBottomSheet.PlainCallback {
            // dlgBtnCallback is read at click time, so this forwarding works even though it is
            // assigned only below. A bottom-bar press therefore dismisses the sheet and runs
            // onPrimary, the same as the primary button.
            override fun onBottomBarBtnPrimary(bottomSheet: AppBottomSheet) { sheet.dlgBtnCallback?.onPrimaryButton(bottomSheet) }
        }
    }
    sheet.dlgBtnCallback = object : AppBottomSheet.DialogCallback {
        override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
            // The sheet is asked to close before the action runs, so an action that opens another
            // sheet does so after this one is dismissed.
            bottomSheet.dismiss()
            onPrimary?.invoke()
        }

        override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
            bottomSheet.dismiss()
            onSecondary?.invoke()
        }

        override fun onDismissed() {
            onDismiss?.invoke()
        }
    }
    // The caller gets the shown sheet, and the DialogSheetInfo methods store it so that hide can
    // close it.
    sheet.show()
    return sheet
}
