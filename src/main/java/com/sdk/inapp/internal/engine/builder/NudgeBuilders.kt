package com.sdk.inapp.internal.engine.builder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.InAppWidget
import ads.nativecampaign.model.ViewCreationMeta
import app.inapp.engine.view.applyGravity
import app.inapp.engine.view.resolveDimension
import app.model.EngineContext
import app.model.SdkInstance
import com.sdk.inapp.internal.image.ImageManager
import com.sdk.inapp.internal.model.enums.DisplaySize
import com.sdk.inapp.internal.model.enums.Orientation
import com.sdk.inapp.internal.model.style.ContainerStyle

/**
 * Lays out a nudge (a small in-app pinned to a screen position): full screen it spans the parent,
 * minimised it takes its style's size at its payload's position.
 */
open class NudgeBuilder(
    protected val sdkInstance: SdkInstance,
    protected val viewCreationMeta: ViewCreationMeta,
    protected val payload: ContainerCampaign,
    protected val densityScale: Float,
) {
    /** The size of the nudge when shown full screen: the parent's, less the status bar. */
    fun getFullScreenViewDimension(style: ContainerStyle): EngineContext {
        val parent = viewCreationMeta.parentDimensions
        sdkInstance.logger.log { "getFullScreenViewDimension(): $style in $parent" }
        return EngineContext(parent.width, parent.height - viewCreationMeta.statusBarHeight)
    }

    /** Gives [parent] (the nudge's root) its size and places it at the payload's position. */
    fun applyLayout(parent: RelativeLayout, style: ContainerStyle, dimensions: EngineContext) {
        val size = if (style.displaySize == DisplaySize.FULLSCREEN) getFullScreenViewDimension(style) else dimensions
        val layoutParams = FrameLayout.LayoutParams(size.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        applyGravity(sdkInstance, layoutParams, payload.position)
        parent.layoutParams = layoutParams
    }
}

/** A nudge whose background image follows the nudge's size. */
open class ResizeableNudgeBuilder(
    sdkInstance: SdkInstance, viewCreationMeta: ViewCreationMeta, payload: ContainerCampaign, densityScale: Float,
) : NudgeBuilder(sdkInstance, viewCreationMeta, payload, densityScale) {
    fun handleBackgroundImageForResizeableNudge(style: ContainerStyle, imageView: ImageView) {
        imageView.scaleType = if (style.displaySize == DisplaySize.FULLSCREEN) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
    }
}

/** A full-screen GIF nudge: the image centred in a frame the size of the screen. */
class ImageNudgeBuilder(
    private val context: Context,
    sdkInstance: SdkInstance, viewCreationMeta: ViewCreationMeta, payload: ContainerCampaign, densityScale: Float,
    private val imageView: ImageView,
) : ResizeableNudgeBuilder(sdkInstance, viewCreationMeta, payload, densityScale) {
    fun createView(orientation: Orientation, popupOverlay: RelativeLayout, padding: EngineContext): View {
        val frame = FrameLayout(context)
        val style = payload.primaryContainer?.style as? ContainerStyle
        val size = if (style != null) getFullScreenViewDimension(style) else viewCreationMeta.parentDimensions.copy()
        frame.layoutParams = ViewGroup.LayoutParams(size.width - padding.width, size.height - padding.height)
        (imageView.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
        frame.addView(imageView)
        sdkInstance.logger.log { "ImageNudgeBuilder createView(): $orientation $size in ${popupOverlay.id}" }
        return frame
    }
}

/** A feedback nudge widget: its text (or image) in a frame of the widget's style size. */
class NudgeViewBuilder(
    private val context: Context,
    sdkInstance: SdkInstance, viewCreationMeta: ViewCreationMeta, payload: ContainerCampaign,
    private val imageManager: ImageManager,
    densityScale: Float,
    private val widget: InAppWidget,
) : ResizeableNudgeBuilder(sdkInstance, viewCreationMeta, payload, densityScale) {
    fun createView(orientation: Orientation, popupOverlay: RelativeLayout, padding: EngineContext): View {
        val style = widget.component.style
        val size = resolveDimension(viewCreationMeta.parentDimensions, style)
        size.width -= padding.width
        val frame = FrameLayout(context)
        val image = imageManager.getImageFromUrl(context, widget.component.content, payload.campaignId)
        val content: View = if (image != null) {
            ImageView(context).apply { setImageBitmap(image) }
        } else {
            TextView(context).apply { text = widget.component.content }
        }
        frame.addView(content)
        val layoutParams = android.widget.LinearLayout.LayoutParams(size.width, size.height)
        applyGravity(layoutParams, orientation, style)
        frame.layoutParams = layoutParams
        return frame
    }
}
