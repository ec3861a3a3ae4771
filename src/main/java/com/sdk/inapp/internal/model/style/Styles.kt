package com.sdk.inapp.internal.model.style

import ads.nativecampaign.model.ColorValue
import ads.nativecampaign.model.Margin
import ads.nativecampaign.model.TextStyle
import ads.nativecampaign.model.Transition
import app.sdk.inapp.engine.model.layout.Alignment
import app.sdk.inapp.engine.model.layout.ViewAlignment
import com.sdk.inapp.internal.model.Background
import com.sdk.inapp.internal.model.Border
import com.sdk.inapp.internal.model.Spacing
import com.sdk.inapp.internal.model.enums.DisplaySize
import com.sdk.inapp.internal.model.enums.Visibility

/**
 * What every widget and container style has: size as percentages of the parent (height -2 wraps
 * the content), margin, padding, alignment, whether it is drawn and whether it takes focus.
 */
open class InAppStyle(
    val height: Double,
    val width: Double,
    val margin: Margin,
    val padding: Spacing,
    val display: Boolean = true,
    val isFocusable: Boolean = false,
    val alignment: ViewAlignment = ViewAlignment.NONE,
) {
    override fun toString(): String = "${javaClass.simpleName}(height=$height, width=$width, margin=$margin, padding=$padding, display=$display)"
}

/** The look a button takes while focused; [hasStartFocus] puts the focus on it when shown. */
class FocusedStateStyle(val font: TextStyle, val background: Background?, val border: Border?, val hasStartFocus: Boolean)

/** Where a D-pad press moves the focus to: the payload ids of the next widgets. */
data class NextFocusNavigation(val up: Int, val right: Int, val down: Int, val left: Int)

/** Style of a text or a button. [maxLines] -1 leaves the lines unlimited. */
class ButtonStyle(
    height: Double, width: Double, margin: Margin, padding: Spacing,
    val font: TextStyle,
    val background: Background?,
    val border: Border?,
    val minHeight: Double = 0.0,
    val focusedStateStyle: FocusedStateStyle? = null,
    val textAlignment: ViewAlignment = ViewAlignment.NONE,
    val maxLines: Int = -1,
    val visibility: Visibility = Visibility.VISIBLE,
    display: Boolean = true,
    isFocusable: Boolean = false,
    alignment: ViewAlignment = ViewAlignment.NONE,
) : InAppStyle(height, width, margin, padding, display, isFocusable, alignment)

/** Style of an image: its real size (dp) sets its aspect ratio. */
class StyleAttributes(
    height: Double, width: Double, margin: Margin, padding: Spacing,
    val realHeight: Double,
    val realWidth: Double,
    val border: Border?,
    display: Boolean = true,
    alignment: ViewAlignment = ViewAlignment.NONE,
) : InAppStyle(height, width, margin, padding, display, false, alignment)

/** Style of a star rating bar. */
class RatingStyle(
    height: Double, width: Double, margin: Margin, padding: Spacing,
    val numberOfStars: Int,
    val isHalfStepAllowed: Boolean,
    val color: ColorValue,
    val realHeight: Double,
    val border: Border?,
    display: Boolean = true,
    alignment: ViewAlignment = ViewAlignment.NONE,
) : InAppStyle(height, width, margin, padding, display, false, alignment)

/** Style of a container; the primary container's [displaySize] makes it full screen or minimised. */
class ContainerStyle(
    height: Double, width: Double, margin: Margin, padding: Spacing,
    val background: Background?,
    val border: Border?,
    val animation: Transition? = null,
    val displaySize: DisplaySize? = null,
    val contentAlignment: ViewAlignment = ViewAlignment.NONE,
    display: Boolean = true,
    alignment: ViewAlignment = ViewAlignment.NONE,
) : InAppStyle(height, width, margin, padding, display, false, alignment)

/** Style of the close button: the corner it sits in. */
class CloseButtonStyle(
    height: Double, width: Double, margin: Margin, padding: Spacing,
    val position: Alignment,
    display: Boolean = true,
) : InAppStyle(height, width, margin, padding, display, false, ViewAlignment.NONE)
