/*
 * Computes the background and text colors for a single button from its style, type, content and
 * disabled flag, using its own ButtonStyleConfig.
 */
package app.ui.bottomsheet

import android.content.Context
import app.resources.R
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType

class ButtonLayout2(val context: Context) {

    var buttonHelper = ButtonStyleConfig()
    var buttonLayoutColor: Int = 0
    var buttonTextColor = 0

    fun setButton(
        buttonStyle: ButtonStyle,
        buttonDisable: Boolean,
        buttonType: ButtonType,
        buttonContent: ButtonContent
    ) {
        buttonHelper.setStyle(buttonStyle, context, buttonType)
        // Content is applied before any color is read, with the second argument always true here.
        buttonHelper.setContent(buttonContent, true)
        buttonLayoutColor = buttonHelper.btnLayoutColor
        // Nude and link buttons have no background
        if (buttonStyle == ButtonStyle.NUDE || buttonStyle == ButtonStyle.LINK) {
            // Replaces the value setStyle produced with the R.color.transparent resource
            // identifier.
            buttonLayoutColor = R.color.transparent
        }

        // The text color is read after setDisable, so it depends on the disabled flag, while
        // buttonLayoutColor was captured before it.
        buttonHelper.setDisable(buttonDisable, buttonStyle, buttonType, context)
        buttonTextColor = buttonHelper.labelButtonTextColor

        // Re-apply the style once the disabled state has been read
        buttonHelper.setStyle(buttonStyle, context, buttonType)
    }
}
