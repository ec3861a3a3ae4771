/*
 * Computes the colors for a dialog's primary and secondary buttons and the visibility of its
 * illustration and vertical buttons, holding them in fields that the caller reads after running
 * the setters. Both buttons go through the same ButtonStyleConfig instance. Each setter copies the
 * helper's results into its own fields right away, so styling the second button does not change
 * the first button's stored colors.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View

import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.DialogOrientation

class DialogButtonLayout (val activityCtx: Context) {
    /**
     * Shared by both button setters. Its fields reflect whichever button was styled last.
     */
    var buttonHelper                    = ButtonStyleConfig()
    var buttonPrimaryTextColor          : Int = 0
    var buttonPrimaryLayoutColor        : Int = 0
    var buttonSecondaryTextColor        : Int = 0
    var buttonSecondaryLayoutColor      : Int = 0
    /**
     * The starting 0 equals View.VISIBLE, so the illustration and the primary vertical button
     * count as visible until setVisibility runs.
     */
    var modeIllustrationVisibility      : Int = 0
    var modeVerticalButtonPrimary       : Int = 0
    var modeVerticalButtonSecondary     : Int = View.GONE

    fun setPrimaryButton(buttonPrimaryStyle: ButtonStyle, buttonPrimaryDisable: Boolean, buttonPrimaryType: ButtonType) {
        buttonHelper.setStyle(buttonPrimaryStyle, activityCtx, buttonPrimaryType)
        buttonPrimaryLayoutColor = buttonHelper.btnLayoutColor

        buttonHelper.setDisable(buttonPrimaryDisable, buttonPrimaryStyle, buttonPrimaryType, activityCtx)
        buttonPrimaryTextColor = buttonHelper.labelButtonTextColor
    }

    fun setSecondaryButton(buttonSecondaryStyle: ButtonStyle, buttonSecondaryDisable: Boolean, buttonSecondaryType: ButtonType) {
        buttonHelper.setStyle(buttonSecondaryStyle, activityCtx, buttonSecondaryType)
        buttonSecondaryLayoutColor = buttonHelper.btnLayoutColor

        buttonHelper.setDisable(buttonSecondaryDisable, buttonSecondaryStyle, buttonSecondaryType, activityCtx)
        buttonSecondaryTextColor = buttonHelper.labelButtonTextColor
    }

    fun setVisibility(illustrationVisibility: Boolean, dialogStyle: DialogOrientation) {
        // Maps false to GONE and true to VISIBLE. This is set on every call, whatever the
        // orientation.
        modeIllustrationVisibility = if(!illustrationVisibility) View.GONE else View.VISIBLE

        // Orientations other than VERTICAL and SINGLE leave both button fields unchanged from
        // their defaults or an earlier call.
        when (dialogStyle) {
            DialogOrientation.VERTICAL   -> {
                modeVerticalButtonPrimary = View.VISIBLE
                modeVerticalButtonSecondary = View.VISIBLE
            }
            DialogOrientation.SINGLE     -> {
                modeVerticalButtonPrimary = View.VISIBLE
                modeVerticalButtonSecondary = View.GONE
            }
            else -> {
            }
        }
    }
}
