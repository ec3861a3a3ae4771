package app.common.ui

import android.content.Context
import kotlin.math.roundToInt

/** dp to pixels at the context's display density. */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
