/*
 * Turns a button layout mode and per-button style settings into plain visibility flags, pixel
 * sizes and colors for a bottom sheet's button bar. Both button setters share one
 * ButtonStyleConfig and copy its results into their own fields at once, because the next setter
 * call overwrites the helper's values.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View
import app.resources.R
import app.resources.styles.ButtonLayoutMode
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType

class ButtonBarLayout(val context: Context) {

    /**
     * Its color properties hold only the values from the latest setStyle or setDisable call, so
     * each setter copies them out before returning.
     */
    var buttonHelper = ButtonStyleConfig()
    var modeVerticalButtonPrimary = View.GONE
    var modeVerticalButtonSecondary = View.GONE
    var modeHorizontalButton = View.GONE
    /**
     * Pixel sizes stay 0 unless setVisibilityAndSize receives HORIZONTAL_ILLUSTRATION.
     */
    var illustrationEmptySize = 0
    var topMargin = 0
    var leftMargin = 0
    var buttonPrimaryLayoutColor: Int = 0
    var buttonSecondaryLayoutColor: Int = 0
    var buttonPrimaryTextColor = 0
    var buttonSecondaryTextColor = 0

    fun setPrimaryButton(
        buttonPrimaryStyle: ButtonStyle,
        buttonPrimaryDisable: Boolean,
        buttonPrimaryType: ButtonType
    ) {
        buttonHelper.setStyle(buttonPrimaryStyle, context, buttonPrimaryType)
        // The layout color is read after setStyle and before setDisable, so it comes from style
        // and type alone; the text color is read only after setDisable has seen the disabled flag.
        buttonPrimaryLayoutColor = buttonHelper.btnLayoutColor
        buttonHelper.setDisable(buttonPrimaryDisable, buttonPrimaryStyle, buttonPrimaryType, context)
        buttonPrimaryTextColor = buttonHelper.labelButtonTextColor
    }

    fun setSecondaryButton(
        buttonSecondaryStyle: ButtonStyle,
        buttonSecondaryDisable: Boolean,
        buttonSecondaryType: ButtonType
    ) {
        buttonHelper.setStyle(buttonSecondaryStyle, context, buttonSecondaryType)
        buttonSecondaryLayoutColor = buttonHelper.btnLayoutColor
        buttonHelper.setDisable(
            buttonSecondaryDisable,
            buttonSecondaryStyle,
            buttonSecondaryType,
            context
        )
        buttonSecondaryTextColor = buttonHelper.labelButtonTextColor
    }

    fun setVisibilityAndSize(style: ButtonLayoutMode) {
        // Branches only set fields to View.VISIBLE or load sizes and never reset to GONE, so
        // SINGLE_BUTTON followed by HORIZONTAL_BUTTON leaves both the vertical primary and
        // horizontal flags visible. Other modes change nothing.
        when (style) {
            ButtonLayoutMode.SINGLE_BUTTON -> {
                modeVerticalButtonPrimary = View.VISIBLE
            }

            ButtonLayoutMode.HORIZONTAL_BUTTON -> {
                modeHorizontalButton = View.VISIBLE
            }

            ButtonLayoutMode.VERTICAL_BUTTON -> {
                modeVerticalButtonPrimary = View.VISIBLE
                modeVerticalButtonSecondary = View.VISIBLE
            }

            ButtonLayoutMode.HORIZONTAL_ILLUSTRATION -> {
                // getDimensionPixelSize converts each dimension resource into whole pixels for the
                // current display.
                illustrationEmptySize = context.resources
                    .getDimensionPixelSize(R.dimen.illustration_empty_size)
                topMargin = context.resources.getDimensionPixelSize(R.dimen.text_top_margin)
                leftMargin = context.resources.getDimensionPixelSize(R.dimen.text_left_margin)

            }

            else -> {}
        }
    }
}
