/*
 * Holds the layout state of a bottom sheet as public Int fields: view visibility constants, top
 * margins in pixels, and button color values. Callers read these fields after calling the setters.
 * setVisibility picks which views show and which margins apply for a BottomSheetStyle.
 * setPrimaryButton and setSecondaryButton run one shared ButtonStyleConfig and copy its results
 * into per-button fields. Fields a call does not assign keep their earlier values.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View
import app.resources.R
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType

/**
 * activityCtx is passed to the button helper and used to look up dimension resources, so it must
 * stay valid while the setters run.
 */
class BottomSheetController constructor(val activityCtx: Context) {

    // view visibility
    var modeTopTitleVisibility: Int
    var modeIllustrationVisibility: Int
    var modeHorizontalDoubleButton: Int
    var modeVerticalDoubleButton: Int
    var modeVerticalButtonPrimary: Int
    var modeVerticalButtonSecondary: Int
    var closeHandleVisibility: Int
    var topHandleVisibility: Int
    var customViewContainerVisibility: Int
    var bottomBarVisibility: Int

    var titleVisibility: Int
    var subTitleVisibility: Int

    var topTitleTopMargin: Int
    var closeButtonTopMargin: Int
    var nestedScrollViewBottomMargin: Int

    var buttonPrimaryTextColor: Int
    var buttonPrimaryLayoutColor: Int
    var buttonSecondaryTextColor: Int
    var buttonSecondaryLayoutColor: Int
    var buttonHelper: ButtonStyleConfig

    /**
     * The defaults match a vertical layout with an illustration and a close handle, before any
     * style is applied. All four color fields stay 0 until the matching button setter is called.
     */
    init {
        buttonHelper = ButtonStyleConfig()

        modeTopTitleVisibility = View.GONE
        modeIllustrationVisibility = View.VISIBLE
        modeHorizontalDoubleButton = View.GONE
        modeVerticalDoubleButton = View.VISIBLE
        modeVerticalButtonPrimary = View.GONE
        modeVerticalButtonSecondary = View.GONE
        closeHandleVisibility = View.VISIBLE
        topHandleVisibility = View.GONE
        customViewContainerVisibility = View.GONE
        bottomBarVisibility = View.GONE

        titleVisibility = View.VISIBLE
        subTitleVisibility = View.VISIBLE

        topTitleTopMargin = 0
        closeButtonTopMargin = 0
        // No method shown here changes this margin, so it keeps this value for the life of the
        // controller.
        nestedScrollViewBottomMargin = 62

        buttonPrimaryTextColor = 0
        buttonPrimaryLayoutColor = 0
        buttonSecondaryTextColor = 0
        buttonSecondaryLayoutColor = 0
    }

    /**
     * The order of steps matters. setStyle fills btnLayoutColor, which is read at once. setDisable
     * runs before labelButtonTextColor is read, so the text color reflects the disabled state. The
     * helper is shared with setSecondaryButton and its fields hold the last call's results, so
     * each read must follow its own helper calls.
     */
    fun setPrimaryButton(buttonPrimaryStyle: ButtonStyle, buttonPrimaryDisable: Boolean,
                         buttonPrimaryType: ButtonType) {
        buttonHelper.setStyle(buttonPrimaryStyle, activityCtx, buttonPrimaryType)

        // set layout color
        this.buttonPrimaryLayoutColor = buttonHelper.btnLayoutColor
        // NUDE and LINK styles replace the helper's layout color with the R.color.gray_50 resource
        // identifier.
        if (buttonPrimaryStyle == ButtonStyle.NUDE || buttonPrimaryStyle == ButtonStyle.LINK) {
            buttonPrimaryLayoutColor = R.color.gray_50
        }

        // set disable
        buttonHelper.setDisable(buttonPrimaryDisable, buttonPrimaryStyle, buttonPrimaryType, activityCtx)

        // set text color
        this.buttonPrimaryTextColor = buttonHelper.labelButtonTextColor
    }

    /**
     * This mirrors setPrimaryButton step for step but writes the secondary fields. Calling it
     * after setPrimaryButton leaves the helper holding the secondary results, while the primary
     * fields keep their copied values.
     */
    fun setSecondaryButton(buttonSecondaryStyle: ButtonStyle, buttonSecondaryDisable: Boolean,
                           buttonSecondaryType: ButtonType){

        // set button style
        buttonHelper.setStyle(buttonSecondaryStyle, activityCtx, buttonSecondaryType)

        // set layout color
        this.buttonSecondaryLayoutColor = buttonHelper.btnLayoutColor
        if (buttonSecondaryStyle == ButtonStyle.NUDE || buttonSecondaryStyle == ButtonStyle.LINK) {
            buttonSecondaryLayoutColor = R.color.gray_50
        }

        // set disable
        buttonHelper.setDisable(buttonSecondaryDisable, buttonSecondaryStyle, buttonSecondaryType, activityCtx)

        // set text color
        this.buttonSecondaryTextColor = buttonHelper.labelButtonTextColor
    }

    /**
     * The illustration flag applies the same way under every style. The top title flag and the
     * close flag are only read in the PLAIN branch.
     */
    fun setVisibility(topTitleVisibility: Boolean, closeVisibility: Boolean, illustrationVisibility: Boolean, bottomSheetStyle: BottomSheetStyle) {
        if (!illustrationVisibility)
            this.modeIllustrationVisibility = View.GONE
        else
            this.modeIllustrationVisibility = View.VISIBLE

        when (bottomSheetStyle) {
            // PLAIN is the only branch that shows the custom view container and the bottom bar. It
            // is also the only branch that sets the close handle from its flag and that uses the
            // plain margin dimension.
            BottomSheetStyle.PLAIN -> {
                this.topHandleVisibility = View.VISIBLE
                this.modeTopTitleVisibility = if (topTitleVisibility) View.VISIBLE else View.GONE
                this.titleVisibility = View.GONE
                this.subTitleVisibility = View.GONE
                this.modeHorizontalDoubleButton = View.GONE
                this.modeVerticalDoubleButton = View.GONE
                this.modeVerticalButtonPrimary = View.GONE
                this.modeVerticalButtonSecondary = View.GONE
                this.closeHandleVisibility = if (closeVisibility) View.VISIBLE else View.GONE
                // getDimensionPixelSize turns the dimension into whole pixels. Both top margins
                // share this one value.
                this.closeButtonTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin_plain)
                this.topTitleTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin_plain)
                this.customViewContainerVisibility = View.VISIBLE
                this.bottomBarVisibility = View.VISIBLE
            }
            // This branch leaves closeHandleVisibility and bottomBarVisibility unchanged. For
            // example, a SINGLE call after a PLAIN call with closeVisibility false keeps the close
            // handle GONE and the bottom bar VISIBLE.
            BottomSheetStyle.SINGLE -> {
                this.topHandleVisibility = View.GONE
                this.modeTopTitleVisibility = View.GONE
                this.titleVisibility = View.VISIBLE
                this.subTitleVisibility = View.VISIBLE
                this.modeHorizontalDoubleButton = View.GONE
                this.modeVerticalDoubleButton = View.VISIBLE
                this.modeVerticalButtonPrimary = View.VISIBLE
                this.modeVerticalButtonSecondary = View.GONE
                this.closeButtonTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin)
                this.topTitleTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin)
                this.customViewContainerVisibility = View.GONE
            }
            // This branch does not assign modeVerticalButtonPrimary or
            // modeVerticalButtonSecondary. After an earlier VERTICAL call, both stay VISIBLE while
            // their parent modeVerticalDoubleButton becomes GONE.
            BottomSheetStyle.HORIZONTAL -> {
                this.topHandleVisibility = View.GONE
                this.modeTopTitleVisibility = View.GONE
                this.titleVisibility = View.VISIBLE
                this.subTitleVisibility = View.VISIBLE
                this.modeVerticalDoubleButton = View.GONE
                this.modeHorizontalDoubleButton = View.VISIBLE
                this.closeButtonTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin)
                this.topTitleTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin)
                this.customViewContainerVisibility = View.GONE
            }
            // This branch shows both vertical buttons. SINGLE differs only in hiding the secondary
            // one.
            BottomSheetStyle.VERTICAL -> {
                this.topHandleVisibility = View.GONE
                this.modeTopTitleVisibility = View.GONE
                this.titleVisibility = View.VISIBLE
                this.subTitleVisibility = View.VISIBLE
                this.modeHorizontalDoubleButton = View.GONE
                this.modeVerticalDoubleButton = View.VISIBLE
                this.modeVerticalButtonSecondary = View.VISIBLE
                this.modeVerticalButtonPrimary = View.VISIBLE
                this.closeButtonTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin)
                this.topTitleTopMargin = this.activityCtx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin)
                this.customViewContainerVisibility = View.GONE
            }
            else -> {}
        }
    }
}
