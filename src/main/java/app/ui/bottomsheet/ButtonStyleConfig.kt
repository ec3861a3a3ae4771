/*
 * Turns a button's width, size, style, type and content options into layout sizes, padding, colors
 * and visibility flags, kept in public mutable fields for a view to read. Each setter writes only
 * the fields its chosen branch names, so the fields reflect every call made so far, not just the
 * latest one. setStyle and setDisable share the text and icon colors, and for LIGHT also the
 * background, so setDisable must run after setStyle or its dimmed colors get overwritten.
 * Backgrounds and progress bars are stored as drawable resource ids, while text and icon colors
 * are values already resolved through ContextCompat.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.resources.styles.ButtonContent
import app.resources.styles.ButtonSize
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.ButtonWidth
import app.resources.R

/**
 * Nothing here checks the options it is given. The start values apply until a setter writes a
 * field: WRAP_CONTENT sizes, zero for every other int, and the enabled flag true.
 */
open class ButtonStyleConfig {

    /**
     * Mengatur width layout button
     */
    var btnLayoutWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Height of the main button layout. Every branch of setWidth that sets it uses WRAP_CONTENT,
     * so only the width changes with the options.
     */
    var btnLayoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Size of a second layout on the right side of the button. setWidth stretches it to
     * MATCH_PARENT only for full-width FILLED, NUDE or OUTLINE buttons whose content is not
     * LEADING, TEXT or ICON.
     */
    var btnLayoutRightWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var btnLayoutRightHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Gravity flags for the button content. It stays 0, meaning no gravity, until setWidth assigns
     * a value.
     */
    var btnLayoutGravity: Int = 0
    /**
     * Picks layout sizes and gravity from the width option, then the style, then the content.
     * Example: MATCH_PARENT with OUTLINE and TEXT gives width MATCH_PARENT, height WRAP_CONTENT
     * and gravity CENTER_HORIZONTAL or CENTER_VERTICAL, and leaves the right-side sizes untouched.
     * A width value other than the two handled ones changes nothing.
     */
    fun setWidth(
        widths: ButtonWidth,
        content: ButtonContent,
        style: ButtonStyle
    ) {
        when (widths) {
            ButtonWidth.MATCH_PARENT -> {
                when (style) {
                    // Only these three styles get a full-width layout. Any other style, LINK
                    // included, falls to the wrapped branch below even when MATCH_PARENT is asked
                    // for.
                    ButtonStyle.FILLED, ButtonStyle.NUDE, ButtonStyle.OUTLINE -> {
                        btnLayoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                        btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        when (content) {
                            // The content is centered on both axes when it is leading, text or
                            // icon only.
                            ButtonContent.LEADING, ButtonContent.TEXT, ButtonContent.ICON -> btnLayoutGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            else -> {
                                // For other content the right-side layout is stretched instead.
                                // The gravity is not written here, so it keeps whatever an earlier
                                // call set, or 0.
                                btnLayoutRightWidth = ViewGroup.LayoutParams.MATCH_PARENT
                                btnLayoutRightHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                    else -> {
                        // Other styles, such as LINK, stay wrapped and are only centered
                        // vertically. The right-side sizes keep their earlier values on this path.
                        btnLayoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                        btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        btnLayoutGravity = Gravity.CENTER_VERTICAL
                    }
                }
            }
            // A wrapped width resets all four size fields and the gravity, so it undoes any
            // stretching left by an earlier MATCH_PARENT call.
            ButtonWidth.WRAP_CONTENT -> {
                btnLayoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                btnLayoutRightWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                btnLayoutRightHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                btnLayoutGravity = Gravity.CENTER_VERTICAL
            }
            else -> {}
        }
    }

    /**
     * Text appearance style resource id for the label, chosen by setSize: H8 for SMALL, H7 for
     * MEDIUM, H6 for LARGE.
     */
    var labelButtonFont: Int = 0
    /**
     * Button padding written by setSize as raw integers. This class does no unit conversion on
     * them.
     */
    var btnPaddingLeft: Int = 0
    var btnPaddingTop: Int = 0
    var btnPaddingRight: Int = 0
    var btnPaddingBottom: Int = 0
    /**
     * Sets the label font and the button padding from the size. LINK gets zero padding at every
     * size. Every other style, NUDE included, gets 16 on the left and right and a vertical value
     * that grows with size. Example: LARGE with FILLED gives H6 and padding 16, 12, 16, 12; LARGE
     * with LINK gives H6 and all zeros.
     */
    fun setSize(size: ButtonSize, style: ButtonStyle) {
        when (size) {
            ButtonSize.SMALL -> {
                labelButtonFont = R.style.H8
                if (style == ButtonStyle.LINK) {
                    btnPaddingLeft = 0
                    btnPaddingTop = 0
                    btnPaddingRight = 0
                    btnPaddingBottom = 0
                } else {
                    btnPaddingLeft = 16
                    btnPaddingTop = 7
                    btnPaddingRight = 16
                    btnPaddingBottom = 7
                }
            }
            ButtonSize.MEDIUM -> {
                labelButtonFont = R.style.H7
                if (style == ButtonStyle.LINK) {
                    btnPaddingLeft = 0
                    btnPaddingTop = 0
                    btnPaddingRight = 0
                    btnPaddingBottom = 0
                } else {
                    btnPaddingLeft = 16
                    btnPaddingTop = 9
                    btnPaddingRight = 16
                    btnPaddingBottom = 9
                }
            }
            ButtonSize.LARGE -> {
                labelButtonFont = R.style.H6
                if (style == ButtonStyle.LINK) {
                    btnPaddingLeft = 0
                    btnPaddingTop = 0
                    btnPaddingRight = 0
                    btnPaddingBottom = 0
                } else {
                    btnPaddingLeft = 16
                    btnPaddingTop = 12
                    btnPaddingRight = 16
                    btnPaddingBottom = 12
                }
            }
            else -> {}
        }
    }

    /**
     * Mengatur color button dan ripple effect
     */
    var btnLayoutColor: Int = 0
    /**
     * Drawable resource id for the progress bar, not a color value. btnLayoutColor above likewise
     * holds a drawable resource id for the background.
     */
    var progressBarBtnColor: Int = 0
    /**
     * Resolved color value for the label text. The icons use leftColor and rightColor, which
     * always receive the same value as the label, except when setDisable handles FILLED.
     */
    var labelButtonTextColor: Int = 0
    var leftColor = 0
    var rightColor = 0
    /**
     * Chooses the background drawable, the progress bar drawable and the content colors from the
     * style and then the type. Colors are resolved through the given context at once, so the
     * fields hold color values rather than resource ids. Example: OUTLINE with WARNING gives
     * ripple_outline_button_warning, progress_bar_button_warning and orange_brand_500 for the
     * label and both icons. Any other style changes nothing, and under FILLED or OUTLINE an
     * unmatched type changes nothing either.
     */
    fun setStyle(
        style: ButtonStyle,
        context: Context,
        type: ButtonType
    ) {
        when (style) {
            ButtonStyle.FILLED -> {
                when (type) {
                    // These five filled types share white gray_50 content and the white progress
                    // bar. Only the background drawable differs, and the inner when picks it.
                    ButtonType.PRIMARY, ButtonType.DANGER, ButtonType.WARNING, ButtonType.SUCCESS, ButtonType.INFO -> {
                        progressBarBtnColor = R.drawable.progress_bar_button_white
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50)
                        leftColor = ContextCompat.getColor(context, R.color.gray_50)
                        rightColor = ContextCompat.getColor(context, R.color.gray_50)
                        // Checks the type again, already narrowed to the five types above, to pick
                        // the matching fill drawable.
                        when (type) {
                            ButtonType.PRIMARY -> btnLayoutColor = R.drawable.ripple_fill_button_primary
                            ButtonType.DANGER -> btnLayoutColor = R.drawable.ripple_fill_button_danger
                            ButtonType.WARNING -> btnLayoutColor = R.drawable.ripple_fill_button_warning
                            ButtonType.SUCCESS -> btnLayoutColor = R.drawable.ripple_fill_button_success
                            ButtonType.INFO -> btnLayoutColor = R.drawable.ripple_fill_button_info
                            else -> {}
                        }
                    }
                    // PRIMARY_WHITE reverses the primary look: a white fill with blue_500 content
                    // and the primary progress bar.
                    ButtonType.PRIMARY_WHITE -> {
                        btnLayoutColor = R.drawable.ripple_fill_button_primary_white
                        progressBarBtnColor = R.drawable.progress_bar_button_primary
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500)
                        leftColor = ContextCompat.getColor(context, R.color.blue_500)
                        rightColor = ContextCompat.getColor(context, R.color.blue_500)
                    }
                    // LIGHT puts gray_700 content on the light fill and uses the light progress
                    // bar.
                    ButtonType.LIGHT -> {
                        btnLayoutColor = R.drawable.ripple_fill_button_light
                        progressBarBtnColor = R.drawable.progress_bar_button_light
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700)
                        leftColor = ContextCompat.getColor(context, R.color.gray_700)
                        rightColor = ContextCompat.getColor(context, R.color.gray_700)
                    }
                    else -> {}
                }
            }
            // Outline buttons color the text, icons and progress bar in the type's 500 shade and
            // use a per-type outline ripple drawable. PRIMARY_WHITE instead takes gray_50 content
            // and the white progress bar.
            ButtonStyle.OUTLINE -> {
                when (type) {
                    ButtonType.PRIMARY -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500)
                        btnLayoutColor = R.drawable.ripple_outline_button_primary
                        progressBarBtnColor = R.drawable.progress_bar_button_primary
                        leftColor = ContextCompat.getColor(context, R.color.blue_500)
                        rightColor = ContextCompat.getColor(context, R.color.blue_500)
                    }
                    ButtonType.DANGER -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500)
                        btnLayoutColor = R.drawable.ripple_outline_button_danger
                        progressBarBtnColor = R.drawable.progress_bar_button_danger
                        leftColor = ContextCompat.getColor(context, R.color.red_500)
                        rightColor = ContextCompat.getColor(context, R.color.red_500)
                    }
                    ButtonType.WARNING -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                        btnLayoutColor = R.drawable.ripple_outline_button_warning
                        progressBarBtnColor = R.drawable.progress_bar_button_warning
                        leftColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                        rightColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                    }
                    ButtonType.SUCCESS -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500)
                        btnLayoutColor = R.drawable.ripple_outline_button_success
                        progressBarBtnColor = R.drawable.progress_bar_button_success
                        leftColor = ContextCompat.getColor(context, R.color.green_500)
                        rightColor = ContextCompat.getColor(context, R.color.green_500)
                    }
                    ButtonType.PRIMARY_WHITE -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50)
                        btnLayoutColor = R.drawable.ripple_outline_button_primary_white
                        progressBarBtnColor = R.drawable.progress_bar_button_white
                        leftColor = ContextCompat.getColor(context, R.color.gray_50)
                        rightColor = ContextCompat.getColor(context, R.color.gray_50)
                    }
                    ButtonType.INFO -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500)
                        btnLayoutColor = R.drawable.ripple_outline_button_info
                        progressBarBtnColor = R.drawable.progress_bar_button_info
                        leftColor = ContextCompat.getColor(context, R.color.cyan_500)
                        rightColor = ContextCompat.getColor(context, R.color.cyan_500)
                    }
                    ButtonType.LIGHT -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700)
                        btnLayoutColor = R.drawable.ripple_outline_button_light
                        progressBarBtnColor = R.drawable.progress_bar_button_light
                        leftColor = ContextCompat.getColor(context, R.color.gray_700)
                        rightColor = ContextCompat.getColor(context, R.color.gray_700)
                    }
                    else -> {}
                }
            }
            // LINK and NUDE use the same per-type colors and progress bars as OUTLINE, but the
            // background is always the transparent drawable.
            ButtonStyle.LINK, ButtonStyle.NUDE -> {
                // This is set before the type check, so even a type with no branch below ends up
                // with the transparent background.
                btnLayoutColor = R.drawable.transparent_background
                when (type) {
                    ButtonType.PRIMARY -> {
                        leftColor = ContextCompat.getColor(context, R.color.blue_500)
                        rightColor = ContextCompat.getColor(context, R.color.blue_500)
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500)
                        progressBarBtnColor = R.drawable.progress_bar_button_primary
                    }
                    ButtonType.DANGER -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500)
                        progressBarBtnColor = R.drawable.progress_bar_button_danger
                        leftColor = ContextCompat.getColor(context, R.color.red_500)
                        rightColor = ContextCompat.getColor(context, R.color.red_500)
                    }
                    ButtonType.WARNING -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                        progressBarBtnColor = R.drawable.progress_bar_button_warning
                        leftColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                        rightColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                    }
                    ButtonType.SUCCESS -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500)
                        progressBarBtnColor = R.drawable.progress_bar_button_success
                        leftColor = ContextCompat.getColor(context, R.color.green_500)
                        rightColor = ContextCompat.getColor(context, R.color.green_500)
                    }
                    ButtonType.PRIMARY_WHITE -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50)
                        progressBarBtnColor = R.drawable.progress_bar_button_white
                        leftColor = ContextCompat.getColor(context, R.color.gray_50)
                        rightColor = ContextCompat.getColor(context, R.color.gray_50)
                    }
                    ButtonType.INFO -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500)
                        progressBarBtnColor = R.drawable.progress_bar_button_info
                        leftColor = ContextCompat.getColor(context, R.color.cyan_500)
                        rightColor = ContextCompat.getColor(context, R.color.cyan_500)
                    }
                    ButtonType.LIGHT -> {
                        labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700)
                        progressBarBtnColor = R.drawable.progress_bar_button_light
                        leftColor = ContextCompat.getColor(context, R.color.gray_700)
                        rightColor = ContextCompat.getColor(context, R.color.gray_700)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Disable / enable button
     */
    var btnLayoutIsEnable: Boolean = true
    /**
     * Sets the enabled flag and swaps text and icon colors between a lighter disabled shade and
     * the type's 500 shade. It only overwrites colors, so it has to follow setStyle; in the
     * reverse order setStyle would bring back full colors on a disabled button.
     * progressBarBtnColor is never changed here. Example: OUTLINE with DANGER goes from red_500 to
     * red_100 on disable, and back to red_500 on enable.
     */
    fun setDisable(
        disable: Boolean,
        style: ButtonStyle,
        type: ButtonType,
        context: Context
    ) {
        if(disable){ // true
            btnLayoutIsEnable = false
            when (style) {
                // A disabled FILLED button only gets gray_50 label text. Its icon colors and
                // background drawable keep whatever setStyle set.
                ButtonStyle.FILLED -> labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50)
                ButtonStyle.OUTLINE -> {
                    when (type) {
                        ButtonType.PRIMARY -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_100)
                            leftColor = ContextCompat.getColor(context, R.color.blue_100)
                            rightColor = ContextCompat.getColor(context, R.color.blue_100)
                        }
                        ButtonType.DANGER -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.red_100)
                            leftColor = ContextCompat.getColor(context, R.color.red_100)
                            rightColor = ContextCompat.getColor(context, R.color.red_100)
                        }
                        ButtonType.WARNING -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_100)
                            leftColor = ContextCompat.getColor(context, R.color.orange_brand_100)
                            rightColor = ContextCompat.getColor(context, R.color.orange_brand_100)
                        }
                        ButtonType.SUCCESS -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.green_100)
                            leftColor = ContextCompat.getColor(context, R.color.green_100)
                            rightColor = ContextCompat.getColor(context, R.color.green_100)
                        }
                        // PRIMARY_WHITE dims to gray_400 rather than a 100 shade. LIGHT below dims
                        // to gray_300.
                        ButtonType.PRIMARY_WHITE -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_400)
                            leftColor = ContextCompat.getColor(context, R.color.gray_400)
                            rightColor = ContextCompat.getColor(context, R.color.gray_400)
                        }
                        ButtonType.INFO -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_100)
                            leftColor = ContextCompat.getColor(context, R.color.cyan_100)
                            rightColor = ContextCompat.getColor(context, R.color.cyan_100)
                        }
                        // LIGHT also writes the background again, to the same outline drawable
                        // that setStyle uses for it, before dimming its content.
                        ButtonType.LIGHT -> {
                            btnLayoutColor = R.drawable.ripple_outline_button_light
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_300)
                            leftColor = ContextCompat.getColor(context, R.color.gray_300)
                            rightColor = ContextCompat.getColor(context, R.color.gray_300)
                        }
                        else -> {}
                    }
                }
                // LINK and NUDE follow the outline mapping of disabled colors. For LIGHT the
                // background is set to the transparent drawable again.
                ButtonStyle.LINK, ButtonStyle.NUDE -> {
                    when (type) {
                        ButtonType.PRIMARY -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_100)
                            leftColor = ContextCompat.getColor(context, R.color.blue_100)
                            rightColor = ContextCompat.getColor(context, R.color.blue_100)
                        }
                        ButtonType.DANGER -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.red_100)
                            leftColor = ContextCompat.getColor(context, R.color.red_100)
                            rightColor = ContextCompat.getColor(context, R.color.red_100)
                        }
                        ButtonType.WARNING -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_100)
                            leftColor = ContextCompat.getColor(context, R.color.orange_brand_100)
                            rightColor = ContextCompat.getColor(context, R.color.orange_brand_100)
                        }
                        ButtonType.SUCCESS -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.green_100)
                            leftColor = ContextCompat.getColor(context, R.color.green_100)
                            rightColor = ContextCompat.getColor(context, R.color.green_100)
                        }
                        ButtonType.PRIMARY_WHITE -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_400)
                            leftColor = ContextCompat.getColor(context, R.color.gray_400)
                            rightColor = ContextCompat.getColor(context, R.color.gray_400)
                        }
                        ButtonType.INFO -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_100)
                            leftColor = ContextCompat.getColor(context, R.color.cyan_100)
                            rightColor = ContextCompat.getColor(context, R.color.cyan_100)
                        }
                        ButtonType.LIGHT -> {
                            btnLayoutColor = R.drawable.transparent_background
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_300)
                            leftColor = ContextCompat.getColor(context, R.color.gray_300)
                            rightColor = ContextCompat.getColor(context, R.color.gray_300)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }else{ // false
            // Enabling sets the flag. For OUTLINE, LINK and NUDE it restores the same 500 shades
            // that setStyle assigns, for example gray_700 for LIGHT and gray_50 for PRIMARY_WHITE.
            btnLayoutIsEnable = true
            // FILLED and any other style fall to the empty else. Enabling them only flips the flag
            // and leaves the colors as the last setStyle or setDisable call left them.
            when (style) {
                ButtonStyle.OUTLINE, ButtonStyle.LINK, ButtonStyle.NUDE -> {
                    when (type) {
                        ButtonType.PRIMARY -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500)
                            leftColor = ContextCompat.getColor(context, R.color.blue_500)
                            rightColor = ContextCompat.getColor(context, R.color.blue_500)
                        }
                        ButtonType.DANGER -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500)
                            leftColor = ContextCompat.getColor(context, R.color.red_500)
                            rightColor = ContextCompat.getColor(context, R.color.red_500)
                        }
                        ButtonType.WARNING -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                            leftColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                            rightColor = ContextCompat.getColor(context, R.color.orange_brand_500)
                        }
                        ButtonType.SUCCESS -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500)
                            leftColor = ContextCompat.getColor(context, R.color.green_500)
                            rightColor = ContextCompat.getColor(context, R.color.green_500)
                        }
                        ButtonType.PRIMARY_WHITE -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50)
                            leftColor = ContextCompat.getColor(context, R.color.gray_50)
                            rightColor = ContextCompat.getColor(context, R.color.gray_50)
                        }
                        ButtonType.INFO -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500)
                            leftColor = ContextCompat.getColor(context, R.color.cyan_500)
                            rightColor = ContextCompat.getColor(context, R.color.cyan_500)
                        }
                        ButtonType.LIGHT -> {
                            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700)
                            leftColor = ContextCompat.getColor(context, R.color.gray_700)
                            rightColor = ContextCompat.getColor(context, R.color.gray_700)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Mengatur jarak antara label dan icon
     * */
    var labelPaddingLeft: Int = 0
    /**
     * Space around the label, set by setContent: 8 on a side that faces an icon and 0 otherwise.
     * Top and bottom are reset to 0 on every call.
     */
    var labelPaddingTop: Int = 0
    var labelPaddingRight: Int = 0
    var labelPaddingBottom: Int = 0
    /**
     * Padding around the left icon. setContent sets it only for ICON, where all four sides become
     * 0, and for TRAILING_AND_LEADING, where left and right become 0; other content keeps earlier
     * values.
     */
    var leftIconPaddingLeft: Int = 0
    var leftIconPaddingTop: Int = 0
    var leftIconPaddingRight: Int = 0
    var leftIconPaddingBottom: Int = 0
    var btnFitPaddingLeft: Int = 0
    var btnFitPaddingTop: Int = 0
    var btnFitPaddingRight: Int = 0
    var btnFitPaddingBottom: Int = 0
    /**
     * Visibility of the label and the icons, as View.VISIBLE or View.GONE. The start value 0
     * equals View.VISIBLE.
     */
    var modeLabelVisibility: Int = 0
    var modeRightIconVisibility: Int = 0
    var modeLeftIconVisibility: Int = 0
    /**
     * Decides which of the label, left icon and right icon are shown, and the space between them.
     * Example: TRAILING gives left icon GONE, right icon VISIBLE, and label padding 0 on the left
     * and 8 on the right, whatever iconVisibility was. Fields a branch does not name keep their
     * previous values. This includes modeLabelVisibility, which only ICON and TEXT write, so after
     * an ICON call a later LEADING call leaves the label hidden.
     */
    fun setContent(
        content: ButtonContent,
        iconVisibility: Boolean
    ) {
        // Jika icon tidak digunakan
        if (!iconVisibility) {
            // Sets the default for both icons from iconVisibility. Each of the five content
            // branches below sets both icon visibilities again, so this default only stays for
            // content that falls to the empty else.
            modeLeftIconVisibility = View.GONE
            modeRightIconVisibility = View.GONE
        } else {
            modeLeftIconVisibility = View.VISIBLE
            modeRightIconVisibility = View.VISIBLE
        }

        // Vertical label padding is cleared for every content value, including one that has no
        // branch below.
        labelPaddingTop = 0
        labelPaddingBottom = 0
        when (content) {
            // Both icons are forced visible, with 8 between each icon and the label. The left
            // icon's own horizontal padding is cleared.
            ButtonContent.TRAILING_AND_LEADING -> {
                modeLeftIconVisibility = View.VISIBLE
                modeRightIconVisibility = View.VISIBLE
                labelPaddingLeft = 8
                labelPaddingRight = 8
                leftIconPaddingLeft = 0
                leftIconPaddingRight = 0
            }
            ButtonContent.ICON -> {
                // Icon only: the label is hidden and the single icon sits in the left slot with no
                // padding. Label padding is left as it was.
                modeLabelVisibility = View.GONE
                modeLeftIconVisibility = View.VISIBLE
                modeRightIconVisibility = View.GONE
                leftIconPaddingLeft = 0
                leftIconPaddingTop = 0
                leftIconPaddingRight = 0
                leftIconPaddingBottom = 0
            }
            // Text only: the label is shown, both icons are hidden, and the label has no side
            // padding.
            ButtonContent.TEXT -> {
                modeLabelVisibility = View.VISIBLE
                modeLeftIconVisibility = View.GONE
                modeRightIconVisibility = View.GONE
                labelPaddingLeft = 0
                labelPaddingRight = 0
            }
            // The icon comes after the text, so the 8 of spacing goes on the label's right.
            ButtonContent.TRAILING -> {
                modeLeftIconVisibility = View.GONE
                modeRightIconVisibility = View.VISIBLE
                labelPaddingLeft = 0
                labelPaddingRight = 8
            }
            // The icon comes before the text, so the 8 of spacing goes on the label's left.
            ButtonContent.LEADING -> {
                modeLeftIconVisibility = View.VISIBLE
                modeRightIconVisibility = View.GONE
                labelPaddingLeft = 8
                labelPaddingRight = 0
            }
            else -> {}
        }
    }
}
