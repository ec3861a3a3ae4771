/*
 * View extensions for dp conversion, visibility, conditional property setting, margins and
 * system-bar insets. Conversions use the system display metrics, not a view's own context. Card
 * margins can be applied at once or posted to the main thread to run after 100 ms.
 */
package app.di.common.ui

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * Converts through applyDimension and truncates toward zero, e.g. 3 at density 1.5 gives 4.5,
 * returned as 4.
 */
val Int.dp: Int get() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

val Float.dp: Float get() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

// Replaces the layout params with match-parent/wrap-content LinearLayout params,
// keeping the current margins where no new value is given
fun View.setMargin(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // Width and height are replaced with match-parent and wrap-content whatever they were before.
    val newParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // Any side without a new value falls back to 0 when the current params carry no margins.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    newParams.setMargins(
        start ?: params?.marginStart ?: 0, //getMarginStart
        top ?: params?.topMargin ?: 0,
        end ?: params?.rightMargin ?: 0,
        bottom ?: params?.bottomMargin ?: 0
    )
    layoutParams = newParams
}

/**
 * Calling this on a null view does nothing.
 */
fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View.setEnabledState(state: Boolean) {
    isEnabled = state
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setAlphaIf(
    condition: Boolean,
    valueIfTrue: Float,
    valueIfFalse: Float
) {
    alpha = if (condition) valueIfTrue else valueIfFalse
}

fun TextView.setTextIf(
    condition: Boolean,
    valueIfTrue: String,
    valueIfFalse: String
) {
    text = if (condition) valueIfTrue else valueIfFalse
}

fun View.setBackgroundIf(
    condition: Boolean,
    valueIfTrue: Drawable,
    valueIfFalse: Drawable
) {
    background = if (condition) valueIfTrue else valueIfFalse
}

fun CardView.setCardMargins(
    start: Int,
    top: Int,
    end: Int,
    bottom: Int
) {
    // Throws if the card's params are null or are not MarginLayoutParams.
    val params = (layoutParams as ViewGroup.MarginLayoutParams)
    params.setMargins(start, top, end, bottom)
    //Refresh view
    requestLayout()
}

/**
 * Any exception yields 0, including the one thrown on API 30+ when rootWindowInsets is null
 * because the view is not attached. Older versions read the deprecated stable inset, which is
 * null-checked instead.
 */
fun View.getBottomInset(): Int =
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
        } else {
            @Suppress("DEPRECATION")
            rootWindowInsets?.stableInsetBottom ?: 0
        }
    }catch (ex: Exception) { 0 }

/**
 * Uses the same version split and the same fallback to 0 as getBottomInset, reading the top
 * system-bar inset.
 */
fun View.getTopInset(): Int =
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top
        } else {
            @Suppress("DEPRECATION")
            rootWindowInsets?.stableInsetTop ?: 0
        }
    }catch (ex: Exception) { 0 }

/**
 * Multiplies by density and truncates, without applyDimension, e.g. 10 at density 2.75 gives 27.5,
 * returned as 27.
 */
val Int.toDp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Float.toDp: Float get() = (this * Resources.getSystem().displayMetrics.density)

/**
 * The Handler posts to the main looper, so the margins are set on the UI thread 100 ms later, even
 * when this is called from another thread.
 */
fun CardView.postCardMargins(
    start: Int,
    top: Int,
    end: Int,
    bottom: Int
){ Handler(Looper.getMainLooper())
        .postDelayed(
            { setCardMargins(start, top, end, bottom) },
            100
        )
}
