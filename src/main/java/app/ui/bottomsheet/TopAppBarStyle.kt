/*
 * Resolves the drawables, colors and visibility values a top app bar needs from its leading
 * content, trailing content, bar type and button options, and stores each result in a public field
 * for the view to read. Button colors come from a shared ButtonStyleConfig. Because WHITE and
 * TRANSPARENT_BLACK in getType copy that helper's label text color, setButton should run before
 * getType so the copied color is the one setButton produced.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import app.resources.R
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.TopAppBarLeading
import app.resources.styles.TopAppBarTrailing
import app.resources.styles.TopAppBarType

class TopAppBarStyle(val context: Context) {

    /**
     * Holds a drawable resource id chosen by getType, not a resolved color.
     */
    var topAppBarBackgroundColor:Int = 0
    /**
     * setButton fills this helper's colors, and getType reads labelButtonTextColor from it.
     */
    var buttonHelper = ButtonStyleConfig()
    var buttonLayoutColor:Int = 0
    var buttonContentColor:Int = 0
    var titleColor:Int = 0
    var leadingIconColor:Int = 0
    var trailingIconColor:Int = 0
    var leadingIcon:Int = 0
    /**
     * trailingIcon and trailingButton hold View visibility values, not resource ids.
     * setContentTrailing only ever switches them to VISIBLE.
     */
    var trailingIcon: Int = View.GONE
    var trailingButton: Int = View.GONE

    fun getContentLeading(contentLeading: TopAppBarLeading) {
        leadingIcon = when (contentLeading) {
            TopAppBarLeading.BACK -> {
                R.drawable.ic_left_arrow
            }
            TopAppBarLeading.CLOSE -> {
                R.drawable.ic_close
            }
            TopAppBarLeading.NONE -> {
                R.drawable.transparent_background
            }
        }
    }


    /**
     * Starts the icon and title colors at gray_50. WHITE and TRANSPARENT_BLACK then switch them to
     * gray_800 and take the button content color from the helper, while BLUE and TRANSPARENT_WHITE
     * keep gray_50.
     */
    fun getType(
        type: TopAppBarType,
        buttonStyle: ButtonStyle,
        context: Context
    ) {
        leadingIconColor = ContextCompat.getColor(context,R.color.gray_50)
        trailingIconColor = ContextCompat.getColor(context,R.color.gray_50)
        titleColor = ContextCompat.getColor(context,R.color.gray_50)

        // Only NUDE and LINK buttons are forced to gray_50 content here. Other styles keep the
        // value setButton stored, unless the bar type below overrides it.
        if (buttonStyle == ButtonStyle.NUDE || buttonStyle == ButtonStyle.LINK) {
            buttonContentColor = ContextCompat.getColor(context,R.color.gray_50)
        }

        when (type) {
            TopAppBarType.BLUE -> {
                topAppBarBackgroundColor = R.drawable.topappbar_blue_background
            }
            TopAppBarType.WHITE -> {
                topAppBarBackgroundColor = R.drawable.topappbar_white_background
                leadingIconColor = ContextCompat.getColor(context,R.color.gray_800)
                trailingIconColor = ContextCompat.getColor(context,R.color.gray_800)
                titleColor = ContextCompat.getColor(context,R.color.gray_800)
                buttonContentColor = buttonHelper.labelButtonTextColor
            }
            TopAppBarType.TRANSPARENT_WHITE -> {
                topAppBarBackgroundColor = R.drawable.topappbar_transparent_background
            }
            TopAppBarType.TRANSPARENT_BLACK -> {
                topAppBarBackgroundColor = R.drawable.topappbar_transparent_background
                leadingIconColor = ContextCompat.getColor(context,R.color.gray_800)
                trailingIconColor = ContextCompat.getColor(context,R.color.gray_800)
                titleColor = ContextCompat.getColor(context,R.color.gray_800)
                buttonContentColor = buttonHelper.labelButtonTextColor
            }
            else -> {}
        }

    }

    fun setButton(
        buttonStyle: ButtonStyle,
        buttonDisable: Boolean,
        buttonType: ButtonType,
    ) {
        // The layout color is read after setStyle but before setDisable, while the content color
        // is read after setDisable.
        buttonHelper.setStyle(buttonStyle,context,buttonType)
        buttonLayoutColor = buttonHelper.btnLayoutColor

        buttonHelper.setDisable(buttonDisable,buttonStyle, buttonType,context)
        buttonContentColor = buttonHelper.labelButtonTextColor

    }

    fun setContentTrailing(contentTrailing: TopAppBarTrailing) {
        when (contentTrailing) {
            TopAppBarTrailing.ICON -> {
                trailingIcon = View.VISIBLE
            }
            TopAppBarTrailing.BUTTON -> {
                trailingButton = View.VISIBLE
            }
            else -> { }
        }
    }


}
