/*
 * Picks a raw animation resource and a pixel size from dimension resources for a LoadingStyle.
 * Both fields are only meaningful after getStyle has run.
 */
package app.ui.bottomsheet

import android.content.Context

import app.resources.R
import app.resources.styles.LoadingStyle

class LoadingStyleConfig {

    /**
     * Both values stay 0 for any style other than JALDEZO or SPINNER.
     */
    var animationResource: Int = 0
    var loadingSize: Int = 0

    fun getStyle(context: Context, style: LoadingStyle) {
        when (style) {
            LoadingStyle.JALDEZO -> {
                animationResource = R.raw.jaldezo_loading
                loadingSize = context.resources.getDimensionPixelSize(R.dimen.jaldezo_size)
            }
            LoadingStyle.SPINNER -> {
                animationResource = R.raw.spinner_loading
                loadingSize = context.resources.getDimensionPixelSize(R.dimen.spinner_size)
            }
            else -> {

            }
        }
    }

}
