/*
 * Keeps a label chip's enabled flag and the resolved color ints for its text and its left and
 * right parts. The flag and the colors are set separately: setDisable only changes the flag, and
 * setLabelChipColors takes its own disabled argument.
 */
package app.ui.bottomsheet

import android.content.Context

import androidx.core.content.ContextCompat

import app.resources.R

class LabelChipColors() {
    var chipLayoutIsEnable      : Boolean = true
    /**
     * All three colors are 0 until setLabelChipColors runs. After that they hold ARGB values from
     * ContextCompat.getColor, not resource ids.
     */
    var labelChipTextColor      : Int = 0
    var leftColor               : Int = 0
    var rightColor              : Int = 0

    fun setDisable(disable: Boolean) {
        chipLayoutIsEnable = !disable
    }

    fun setLabelChipColors(selected: Boolean, disabled: Boolean, context: Context) {
        // Disabled is checked first, so a chip that is both disabled and selected gets the
        // gray_400 colors. Each branch gives the text and both sides the same color.
        when {
            disabled -> {
                labelChipTextColor  = ContextCompat.getColor(context, R.color.gray_400)
                leftColor           = ContextCompat.getColor(context, R.color.gray_400)
                rightColor          = ContextCompat.getColor(context, R.color.gray_400)
            }
            selected -> {
                labelChipTextColor  = ContextCompat.getColor(context, R.color.blue_500)
                leftColor           = ContextCompat.getColor(context, R.color.blue_500)
                rightColor          = ContextCompat.getColor(context, R.color.blue_500)
            }
            else -> {
                labelChipTextColor  = ContextCompat.getColor(context, R.color.gray_700)
                leftColor           = ContextCompat.getColor(context, R.color.gray_700)
                rightColor          = ContextCompat.getColor(context, R.color.gray_700)
            }
        }
    }
}
