/*
 * Holds the display state for one bottom-sheet button row as plain fields: colors taken from a
 * shared ButtonStyleConfig, and View visibility codes for the description, additional text,
 * leading content and trailing content. The caller runs the setters and then reads the fields to
 * bind views. Every visibility field starts as View.GONE. The content setters mostly only switch
 * fields to VISIBLE, so calling one twice with different values can leave both elements visible.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View

import app.resources.R
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.ContentMode
import app.resources.styles.LeadingContent
import app.resources.styles.TrailingContent

class ButtonLayout (val context: Context) {
    /**
     * Shared helper that setButton writes into and then reads btnLayoutColor and
     * labelButtonTextColor back from.
     */
    var buttonHelper: ButtonStyleConfig = ButtonStyleConfig()
    var buttonTextColor: Int = 0
    var buttonLayoutColor: Int = 0

    var contentDescription: Int = View.GONE
    var contentAdditional:  Int = View.GONE

    var leadingIcon:        Int = View.GONE
    var leadingCheckbox:    Int = View.GONE

    /**
     * Both stay 0 unless setContentLeading receives FLAT_ICON.
     */
    var flatIconWidth: Int = 0
    var flatIconHeight: Int = 0

    var trailingIcon:           Int = View.GONE
    var trailingButton:         Int = View.GONE
    var trailingRadioButton:    Int = View.GONE
    var trailingCheckbox:       Int = View.GONE
    var trailingTitle:          Int = View.GONE
    var trailingDescription:    Int = View.GONE

    /**
     * The layout color is read after setStyle and before setDisable, and the text color is read
     * after setDisable, so each captures the helper's fields at that point.
     */
    fun setButton(buttonStyle: ButtonStyle, buttonDisable: Boolean, buttonType: ButtonType) {
        buttonHelper.setStyle(buttonStyle, context, buttonType)
        buttonLayoutColor = buttonHelper.btnLayoutColor
        // NUDE and LINK styles drop the helper's layout color and use R.color.gray_50 in its
        // place.
        if (buttonStyle == ButtonStyle.NUDE || buttonStyle == ButtonStyle.LINK) {
            buttonLayoutColor = R.color.gray_50
        }

        buttonHelper.setDisable(buttonDisable, buttonStyle, buttonType, context)
        buttonTextColor = buttonHelper.labelButtonTextColor
    }

    fun setContentLeading(contentLeading: LeadingContent) {
        // BRAND_ICON and FLAT_ICON both show leadingIcon. Only FLAT_ICON also loads its pixel size
        // from dimension resources. Any other value changes nothing, and nothing is ever hidden
        // again.
        when(contentLeading) {
            LeadingContent.BRAND_ICON    -> { leadingIcon = View.VISIBLE }
            LeadingContent.FLAT_ICON     -> {
                leadingIcon = View.VISIBLE
                flatIconHeight = context.resources.getDimensionPixelSize(R.dimen.list_icon_height)
                flatIconWidth = context.resources.getDimensionPixelSize(R.dimen.list_icon_width)
            }
            LeadingContent.CHECKBOX      -> {
                leadingCheckbox = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun setContentTrailing(contentTrailing: TrailingContent) {
        when(contentTrailing) {
            TrailingContent.ICON -> {
                trailingIcon = View.VISIBLE
            }
            TrailingContent.BUTTON -> {
                trailingButton = View.VISIBLE
            }
            TrailingContent.RADIO_BUTTON -> {
                trailingRadioButton = View.VISIBLE
            }
            TrailingContent.CHECKBOX -> {
                trailingCheckbox = View.VISIBLE
            }
            // SINGLE_DETAIL is the only trailing case that hides a field, so it can undo an
            // earlier DOUBLE_DETAIL. The other cases never reset what a previous call made
            // visible.
            TrailingContent.SINGLE_DETAIL -> {
                trailingTitle = View.VISIBLE
                trailingDescription = View.GONE
            }
            TrailingContent.DOUBLE_DETAIL -> {
                trailingTitle = View.VISIBLE
                trailingDescription = View.VISIBLE
            }
            else -> {
            }
        }
    }


    fun setMode(mode: ContentMode) {
        // SINGLE, DOUBLE and TRIPLE each set both text fields, so the last of these calls decides
        // the state. Any other mode keeps the earlier values.
        when(mode) {
            ContentMode.SINGLE -> {
                contentDescription = View.GONE
                contentAdditional = View.GONE
            }
            ContentMode.DOUBLE -> {
                contentDescription = View.VISIBLE
                contentAdditional = View.GONE
            }
            ContentMode.TRIPLE -> {
                contentDescription = View.VISIBLE
                contentAdditional = View.VISIBLE
            }
            else -> {
            }
        }
    }
}
