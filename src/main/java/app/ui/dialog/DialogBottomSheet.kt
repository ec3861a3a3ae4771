/*
 * Shows at most one message sheet at a time for an activity. It maps the many caller-specific
 * parameter names onto one call to showInfoSheet. Each slot takes the first non-null value among
 * its synonyms, and some slots fall back to an error illustration and message when no custom
 * layout is given. showDialog, showBottomSheet and showSheet are narrow entry points that feed
 * show.
 */
package app.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.di.R
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import javax.inject.Inject

/**
 * The screens' message sheet, bound to the activity that injects it. The callers name the same slots
 * differently (title/tittle/contentTitle, message/description/subTitle ...); each form is taken, the
 * first given wins. The trailing lambda is the primary button's action.
 */
class DialogBottomSheet @Inject constructor(private val activity: FragmentActivity) {

    /**
     * The sheet currently held; show replaces it, and hide clears it.
     */
    private var sheet: AppBottomSheet? = null

    fun hide() {
        // Only a sheet that is still attached is dismissed, and dismissing with state loss allowed
        // avoids needing a saved-state check. The reference is dropped either way.
        sheet?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        sheet = null
    }

    fun show(
        title: CharSequence? = null,
        tittle: CharSequence? = null,
        contentTitle: CharSequence? = null,
        description: CharSequence? = null,
        message: CharSequence? = null,
        subTitle: CharSequence? = null,
        subtitle: CharSequence? = null,
        text: CharSequence? = null,
        messageTitle: CharSequence? = null,
        iconImage: Int? = null,
        imageRes: Int? = null,
        drawableResId: Int? = null,
        iconRes: Int? = null,
        iconResourceId: Int? = null,
        image: Int? = null,
        illustration: Int? = null,
        drawableIcon: Int? = null,
        imageUrl: String? = null,
        animation: Boolean = false,
        textButtonPrimary: String? = null,
        positiveBtnLabel: String? = null,
        primaryBtnTitle: String? = null,
        firstButtonText: String? = null,
        buttonText: String? = null,
        firstButtonTitle: String? = null,
        btnPrimaryText: String? = null,
        primaryButtonText: String? = null,
        centerButtonText: String? = null,
        btnSecondaryText: String? = null,
        style: BottomSheetStyle? = null,
        buttonRule: BottomSheetStyle? = null,
        bottomSheetStyle: BottomSheetStyle? = null,
        action: BottomSheetStyle? = null,
        button: BottomSheetStyle? = null,
        type: BottomSheetStyle? = null,
        cancelable: Boolean = true,
        showCloseButton: Boolean = false,
        customCloseBtn: Boolean = false,
        isCancelImage: Boolean = false,
        titleNumber: Boolean = false,
        layoutRes: Int? = null,
        viewId: Int? = null,
        decorator: ((View, AppBottomSheet) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onClickDismiss: (() -> Unit)? = null,
        onClickButtonPrimary: (() -> Unit)? = null,
        primaryButtonAction: (() -> Unit)? = null,
        onClickSecondary: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Any earlier sheet is closed first, so a new call replaces the old one and never stacks
        // on it.
        hide()
        // Each slot uses the first non-null parameter in the order written. For example, passing
        // both imageRes and iconRes shows imageRes.
        sheet = showInfoSheet(
            activity,
            icon = iconImage ?: imageRes ?: drawableResId ?: iconRes ?: iconResourceId ?: image ?: illustration
                ?: drawableIcon ?: if (layoutRes ?: viewId == null) R.drawable.ic_illustration_error else null,
            title = title ?: tittle ?: contentTitle,
            message = description ?: message ?: subTitle ?: subtitle ?: text ?: messageTitle
                ?: if (layoutRes ?: viewId == null) activity.getString(R.string.response_error) else null,
            primary = textButtonPrimary ?: positiveBtnLabel ?: primaryBtnTitle ?: firstButtonText ?: buttonText
                ?: firstButtonTitle ?: btnPrimaryText ?: primaryButtonText ?: centerButtonText,
            secondary = btnSecondaryText,
            onPrimary = onClickButtonPrimary ?: primaryButtonAction ?: onClick,
            onSecondary = onClickSecondary ?: onClickDismiss,
            onDismiss = onCancel ?: onClickDismiss,
            style = style ?: buttonRule ?: bottomSheetStyle ?: action ?: button ?: type,
            cancelable = cancelable,
            closeVisible = showCloseButton || customCloseBtn || isCancelImage,
            iconUrl = imageUrl.takeIf { animation },
            layoutRes = layoutRes ?: viewId,
            decorator = decorator,
        )
    }

    /**
     * Its message defaults to response_error even if a caller passes null. The two icon parameters
     * reach show as iconRes, with drawableIllustrationResId taking precedence.
     */
    fun showDialog(
        title: CharSequence? = null,
        message: CharSequence? = null,
        drawableIllustrationResId: Int? = null,
        headerThumbnail: Int? = null,
        singleButtonText: String? = null,
        onPrimaryActionClicked: (() -> Unit)? = null,
    ) = show(
        title = title, message = message ?: activity.getString(R.string.response_error),
        iconRes = drawableIllustrationResId ?: headerThumbnail, buttonText = singleButtonText,
        onClick = onPrimaryActionClicked
    )

    /**
     * Only the title and message are set, so the error illustration and any defaults from
     * showInfoSheet apply.
     */
    fun showBottomSheet(title: CharSequence? = null, message: CharSequence? = null) =
        show(title = title, message = message ?: activity.getString(R.string.response_error))

    /**
     * Passes no layout, so a null contentMessage becomes the response_error text and a null
     * headerIcon becomes the error illustration in show.
     */
    fun showSheet(
        style: BottomSheetStyle? = null,
        headerIcon: Int? = null,
        headerTitle: CharSequence? = null,
        contentMessage: CharSequence? = null,
        positiveBtnTitle: String? = null,
        onClick: (() -> Unit)? = null,
    ) = show(
        style = style, iconRes = headerIcon, title = headerTitle, message = contentMessage,
        buttonText = positiveBtnTitle, onClick = onClick
    )
}
