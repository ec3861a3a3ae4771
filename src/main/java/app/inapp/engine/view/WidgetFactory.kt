/*
 * Builds the rating-bar widget of a container in-app. The bar gets one whole star per configured
 * rating icon. Its width comes from the parent's dimensions and the widget's style, less the
 * caller's padding. Gravity and margins come from the same style.
 */
package app.inapp.engine.view

import android.content.Context
import android.widget.LinearLayout
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.InAppWidget
import ads.nativecampaign.model.ViewCreationMeta
import app.model.EngineContext
import app.model.SdkInstance
import com.sdk.inapp.internal.model.customrating.RatingWidgetConfig
import com.sdk.inapp.internal.model.enums.Orientation
import com.sdk.inapp.internal.widgets.ratingbar.CustomRatingBar

/** Builds the widgets the view engine delegates: the custom (icon) rating bar. */
class WidgetFactory(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val viewCreationMeta: ViewCreationMeta,
    private val payload: ContainerCampaign,
    private val densityScale: Float,
) {
    /**
     * The widget's component must be a RatingWidgetConfig, or the cast throws. Example: five
     * icons, a resolved width of 300 and a padding width of 24 give five stars in a bar 276 wide
     * whose height wraps its content.
     */
    fun createCustomRatingBar(widget: InAppWidget, orientation: Orientation, padding: EngineContext): CustomRatingBar {
        val config = widget.component as RatingWidgetConfig
        val ratingBar = CustomRatingBar(context)
        // A config with no icons still gets one star rather than zero.
        ratingBar.numStars = config.ratingIcons.size.coerceAtLeast(1)
        // A step of 1 allows only whole-star ratings.
        ratingBar.stepSize = 1f
        val size = resolveDimension(viewCreationMeta.parentDimensions, config.style)
        // The padding is taken off the resolved size object itself before the layout params read
        // its width.
        size.width -= padding.width
        val layoutParams = LinearLayout.LayoutParams(size.width, LinearLayout.LayoutParams.WRAP_CONTENT)
        applyGravity(layoutParams, orientation, config.style)
        val margin = createSpacing(sdkInstance, viewCreationMeta.parentDimensions, config.style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        ratingBar.layoutParams = layoutParams
        sdkInstance.logger.log { "createCustomRatingBar(): ${payload.campaignId} ${widget.id} at density $densityScale" }
        return ratingBar
    }
}
