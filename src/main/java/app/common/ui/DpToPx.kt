package app.common.ui

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to pixels at the context's display density. */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

/** dp to pixels at the system display's density, for callers without a context. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
