/*
 * Turns in-app campaign style models into Android view settings: percentage margins and sizes
 * become pixels through toPercentSize, alignment enums become Gravity flags or RelativeLayout
 * rules, and color and border models become GradientDrawable, StateListDrawable and ColorStateList
 * objects. It also wires D-pad focus ids and a Back-key listener onto a focus view. On Back,
 * handleKeyEvent removes the in-app view and passes a rebuilt config meta to showInApp, which
 * hands a hide task to the instance's view handler. dismissInApp clears visibility, the registry
 * entry and auto-dismiss runnables and sends a DISMISS lifecycle event, and removeAllInApps
 * repeats removal, dismissal and marking for every visible campaign of an instance. The functions
 * keep no state of their own; shared state lives in InAppRegistry, ActivityTracker and the module
 * controller.
 */
@file:JvmName("ViewUtils")

package app.inapp.engine.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.strings.StringDecoder

import app.campaign.trigger.ActivityTracker
import app.campaign.trigger.ConfigurationChangeHandler
import app.campaign.trigger.InAppCampaignStore
import app.campaign.trigger.InAppModuleProvider
import app.campaign.trigger.CampaignUtils
import app.sdk.inapp.engine.triggerForPosition
import com.sdk.inapp.internal.exceptions.InAppException
import app.campaign.trigger.store.InAppRegistry
import app.device.id.ContextUtils
import app.model.EngineContext
import app.model.SdkInstance
import inapp.logging.SdkLogger
import com.sdk.inapp.internal.model.Border
import ads.nativecampaign.model.ColorValue
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.Insets2
import ads.nativecampaign.model.InAppPayload
import ads.nativecampaign.model.InAppWidget
import ads.nativecampaign.model.Margin
import com.sdk.inapp.internal.model.actions.ButtonAction
import app.sdk.inapp.engine.model.action.ContentAction
import com.sdk.inapp.model.actions.ViewHolderState
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMetaWithContainer
import app.sdk.inapp.engine.model.layout.Alignment
import app.campaign.model.event.InAppPosition
import app.campaign.trigger.model.event.LifecycleEvent
import com.sdk.inapp.internal.model.enums.Orientation
import app.sdk.inapp.engine.model.layout.ViewAlignment
import com.sdk.inapp.internal.model.style.ButtonStyle
import com.sdk.inapp.internal.model.style.ContainerStyle
import com.sdk.inapp.internal.model.style.InAppStyle
import com.sdk.inapp.internal.model.style.NextFocusNavigation

// Helpers for the in-app view layer: layout math, styling, key handling and dismissal.

private val TAG = StringDecoder.getDecodedStringCached("86163")

/**
 * Maps the alignment to a Gravity flag and falls back to CENTER_HORIZONTAL when toGravity returns
 * null, which happens only for ViewAlignment.NONE.
 */
fun setContainerAlignment(container: LinearLayout, viewAlignment: ViewAlignment) {
    val gravity = viewAlignment.toGravity()
    SdkLogger.print{TAG + StringDecoder.getDecodedStringCached("85484") + viewAlignment + StringDecoder.getDecodedStringCached("85485") + gravity}
    container.gravity = gravity ?: Gravity.CENTER_HORIZONTAL
}

/**
 * Converts each margin percentage to pixels, with left and right measured against the width and
 * top and bottom against the height. For example, margin.left 5.0 with width 1080 gives 5 * 1080 /
 * 100 = 54.
 */
fun createSpacing(
    sdkInstance: SdkInstance,
    viewDimension: EngineContext,
    margin: Margin
): Insets2 {
    // A margin of exactly 0.0 yields 0 without calling toPercentSize, which would also give 0.
    val left = if (margin.left == 0.0) 0 else margin.left.toPercentSize(viewDimension.width)
    val right = if (margin.right == 0.0) 0 else margin.right.toPercentSize(viewDimension.width)
    val top = if (margin.top == 0.0) 0 else margin.top.toPercentSize(viewDimension.height)
    val bottom =
        if (margin.bottom == 0.0) 0 else margin.bottom.toPercentSize(viewDimension.height)
    val insets = Insets2(left = left, right = right, top = top, bottom = bottom)
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("85999") + insets}

    return insets
}

/**
 * Forces the soft keyboard to hide for the given view.
 */
fun hideKeyboard(sdkInstance: SdkInstance, view: View?) {
    try {
        sdkInstance.logger.log{"hideKeyboard(): started"}
        if (view == null) {
            sdkInstance.logger.log{"hideKeyboard(): view is null"}
            return
        }
        val context = view.context
        // Returns early when ContextUtils reports the view's context as unavailable, so no system
        // service is requested.
        if (!ContextUtils.isContextAvailable(context)) {
            sdkInstance.logger.log{"hideKeyboard(): Context is null"}
            return
        }
        // The service name comes from StringDecoder and the result is cast to InputMethodManager.
        // A failing lookup or cast ends in the catch below.
        val inputMethodManager =
            view.context.getSystemService(StringDecoder.getDecodedStringCached("86210")) as InputMethodManager
        // Passing flags 0 asks for an unconditional hide of the input method attached to this
        // view's window token.
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    } catch (e: Throwable) {
        // Every Throwable is swallowed and only logged, so callers never see a failure from this
        // method.
        sdkInstance.logger.log{"hideKeyboard(): error while hiding keyboard"}
    }
}

/**
 * Calculates the actual pixel dimensions for a view based on the style configuration.
 * Handles both percentage-based values and wrap_content (-2 convention) for the height.
 */
fun resolveDimension(viewDimension: EngineContext, style: InAppStyle): EngineContext {
    // Width is always a percentage of the reference width. For example, 80.0 of 1000 gives 800.
    val width = style.width.toPercentSize(viewDimension.width)
    // Only a height of exactly -2.0 becomes WRAP_CONTENT, which is also -2, so the returned height
    // is then a layout flag rather than pixels. Any other value is a percentage; for example, 50.0
    // of 1920 gives 960.
    val height =
        if (style.height == -2.0) ViewGroup.LayoutParams.WRAP_CONTENT else style.height.toPercentSize(
            viewDimension.height
        )

    return EngineContext(width, height)
}

/**
 * Only four positions map to a gravity. Any other InAppPosition throws InAppException, which
 * applyGravity with an InAppPosition passes on to its caller.
 */
private fun getGravityForPosition(sdkInstance: SdkInstance, position: InAppPosition): Int {
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84795") + position}
    val gravity = when (position) {
        // TOP and BOTTOM are combined with CENTER, while the two bottom corners use START or END
        // so that they follow the layout direction.
        InAppPosition.TOP -> Gravity.TOP or Gravity.CENTER
        InAppPosition.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER
        InAppPosition.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
        InAppPosition.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
        else -> throw InAppException(StringDecoder.getDecodedStringCached("86190") + position)
    }
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84825") + gravity}
    return gravity
}

/**
 * Converts an internal [ColorValue] model to an Android int color constant.
 * Applies opacity (alpha) scaling.
 */
fun getColor(color: ColorValue): Int {
    // The alpha is a fraction scaled to 0..255 and rounded by adding 0.5 before truncation. For
    // example, 0.5 gives 128 and 1.0 gives 255.5, which truncates to 255.
    val alpha = (255 * color.alpha + 0.5f).toInt()
    return Color.argb(alpha, color.red, color.green, color.blue)
}


/**
 * Builds a [GradientDrawable] programmatically to represent a button or container background.
 */
fun getDrawable(
    bgColor: ColorValue?,
    border: Border?,
    densityScale: Float
): GradientDrawable {
    val drawable = GradientDrawable()
    // A null background color leaves the drawable with no fill. A null border leaves it with
    // square corners and no stroke.
    bgColor?.let {
        drawable.setColor(getColor(it))
    }
    border?.let { applyBorder(it, drawable, densityScale) }

    return drawable
}

/**
 * Modifies text size based on focus state.
 * If focused, applies `focusedStateStyle` font size; otherwise defaults to standard font size.
 */
fun applyFocusTextSize(
    sdkInstance: SdkInstance,
    view: View,
    widget: InAppWidget,
    hasFocus: Boolean
) {
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("86041") + hasFocus}
    // Only Button views are changed. The style is cast to ButtonStyle, so a widget with any other
    // style type throws ClassCastException here.
    if (view is Button) {
        val style = widget.component.style as ButtonStyle
        var textSize = style.font.size
        val focusedStateStyle = style.focusedStateStyle

        // The focused font size applies only while the view has focus and a focusedStateStyle
        // exists. Otherwise the base size is set again, which restores the size when focus is
        // lost.
        if (hasFocus && focusedStateStyle != null) {
            textSize = focusedStateStyle.font.size
        }
        sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("86089") + textSize}
        // Button.textSize takes scaled-pixel units, so the style's font size is treated as sp.
        view.textSize = textSize
    }
}

/**
 * Convenience overload that applies the border to a new, empty GradientDrawable.
 */
fun applyBorder(border: Border, densityScale: Float): GradientDrawable {
    return applyBorder(border, GradientDrawable(), densityScale)
}

fun applyBorder(
    border: Border,
    drawable: GradientDrawable,
    densityScale: Float
): GradientDrawable {
    // Radius and stroke width are multiplied by densityScale. For example, radius 8.0 at density
    // 2.75 gives 22f, and width 1.5 gives 4.125, which truncates to a 4 px stroke.
    if (border.radius != 0.0) drawable.cornerRadius = border.radius.toFloat() * densityScale
    // A stroke is drawn only when a color is present and the width is non-zero. A radius alone
    // still rounds the corners.
    if (border.color != null && border.width != 0.0) {
        drawable.setStroke((border.width * densityScale).toInt(), getColor(border.color))
    }

    return drawable
}

fun removeAllInApps(context: Context, sdkInstance: SdkInstance) {
    sdkInstance.logger.log{"removeAllInApps(): started"}
    if (!ContextUtils.isContextAvailable(context)) {
        sdkInstance.logger.log{"removeAllInApps(): Context is null"}
        return
    }
    // For each visible campaign of this instance, the loop removes its view, dismisses it, marks
    // it with a status string and then runs finishInAppActivity.
    val set = InAppRegistry.getAllVisibleInAppForInstance(sdkInstance).entries
    for ((campaignId, payload) in set) {
        sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("85340") + campaignId}
        // Campaigns with no registered view are skipped entirely, so they are neither dismissed
        // nor marked as shown.
        val view = InAppRegistry.getVisibleCampaignsView()[campaignId] as View? ?: continue
        // The view is detached on the main thread because the view hierarchy may only be changed
        // there. This block is posted, so it can run after the dismissal steps below.
        ContextUtils.runOnMainThread {
            (view.parent as ViewGroup).removeView(view)
        }
        dismissInApp(sdkInstance, payload)
        InAppCampaignStore.markAsShown(
            context,
            sdkInstance,
            payload,
            StringDecoder.getDecodedStringCached("86217")
        )
        sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("85411") + campaignId}

        //finish last activity now
        finishInAppActivity(sdkInstance, context)
    }
}

fun setRelativeAlignment(sdkInstance: SdkInstance, view: View, alignment: Alignment) {
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84687") + alignment}
    // The view must already carry RelativeLayout.LayoutParams; otherwise the cast throws. addRule
    // adds to the existing rules, so rules from earlier calls stay in place.
    val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
    when (alignment) {
        Alignment.CENTER -> {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        Alignment.TOP_LEFT -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }

        Alignment.TOP_RIGHT -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }

        Alignment.BOTTOM_LEFT -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }

        Alignment.BOTTOM_RIGHT -> {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }

        else -> {}
    }
    // Setting the params again triggers requestLayout, so the new rules take effect.
    view.layoutParams = layoutParams
}

/**
 * Creates a [StateListDrawable] to handle different visual states (Normal vs Focused).
 */
fun createBackgroundStateDrawable(
    sdkInstance: SdkInstance,
    densityScale: Float,
    style: ButtonStyle
): StateListDrawable {
    sdkInstance.logger.log{"createBackgroundStateDrawable(): started"}
    val stateDrawable = StateListDrawable()
    // The focused state is added first because StateListDrawable uses the first matching entry.
    // The empty state set that follows matches every state, so adding it first would hide the
    // focused drawable.
    if (style.focusedStateStyle != null) {
        val border = style.focusedStateStyle.border
        val background = style.focusedStateStyle.background
        val focusedDrawable = getDrawable(background?.color, border, densityScale)
        stateDrawable.addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
    }
    // Without a base background the list has no entry for the unfocused state, and the view then
    // shows no background when it is not focused.
    if (style.background != null) {
        stateDrawable.addState(intArrayOf(), getDrawable(style.background.color, style.border, densityScale))
    }
    sdkInstance.logger.log{"createBackgroundStateDrawable(): done"}
    return stateDrawable
}

fun getTag(): String {
    return TAG
}

/**
 * Returns null when the list is null or contains no ButtonAction; otherwise it returns the first
 * ButtonAction in list order.
 */
fun List<ViewHolderState>?.getFirstAction(): ButtonAction? {
    return this?.filterIsInstance<ButtonAction>()?.firstOrNull()
}

fun applyMargins(
    layoutParams: LinearLayout.LayoutParams,
    style: InAppStyle,
    parentViewDimensions: EngineContext
) {
    // Unlike createSpacing, there is no zero shortcut. Each side is converted directly; for
    // example, top 2.5 against height 800 gives 20.
    val margin: Margin = style.margin
    layoutParams.leftMargin = margin.left.toPercentSize(parentViewDimensions.width)
    layoutParams.rightMargin = margin.right.toPercentSize(parentViewDimensions.width)
    layoutParams.topMargin = margin.top.toPercentSize(parentViewDimensions.height)
    layoutParams.bottomMargin = margin.bottom.toPercentSize(parentViewDimensions.height)
}

fun scaleBitmap(imageBitmap: Bitmap, bitmapDimension: EngineContext): Bitmap {
    // Width and height must both be positive, or Bitmap.createScaledBitmap throws
    // IllegalArgumentException. The true flag enables bilinear filtering.
    return Bitmap.createScaledBitmap(
        imageBitmap, bitmapDimension.width, bitmapDimension.height, true
    )
}

/**
 * Sets the next focus view ids for D-Pad navigation, offsetting each id by 30000.
 */
fun setNextFocusIds(
    sdkInstance: SdkInstance,
    view: View,
    nextFocusNavigation: NextFocusNavigation?
) {
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84484") + nextFocusNavigation}

    if (nextFocusNavigation == null) {
        sdkInstance.logger.log{"setNextFocusIds(): nextFocusNavigation is null"}
        return
    }
    // Each navigation index is offset by 30000, so a value of 3 targets the view id 30003. The
    // neighbours resolve only if their ids carry the same offset.
    view.setNextFocusUpId(nextFocusNavigation.up + 30000)
    view.setNextFocusRightId(nextFocusNavigation.right + 30000)
    view.setNextFocusDownId(nextFocusNavigation.down + 30000)
    view.setNextFocusLeftId(nextFocusNavigation.left + 30000)
    sdkInstance.logger.log{"setNextFocusIds(): done"}
}

fun setupFocusHandling(
    sdkInstance: SdkInstance,
    context: Context,
    focusView: View,
    inAppView: View,
    payload: ContainerCampaign
) {
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84915") + inAppView.id + StringDecoder.getDecodedStringCached("84916") + focusView.id  }

    // No focus handling is applied for this template type.
    if (payload.templateType == StringDecoder.getDecodedStringCached("86202")) {
        return
    }

    // The focus changes and the listener are applied on the main thread. Being focusable in touch
    // mode lets requestFocus succeed on touch devices, so the view can receive key events such as
    // Back.
    ContextUtils.runOnMainThread {
        focusView.isFocusable = true
        focusView.isFocusableInTouchMode = true
        focusView.requestFocus()
        setOnKeyListener(context, sdkInstance, focusView, inAppView, payload)
    }
}

/**
 * Public entry point for the key listener; it only delegates to handleKeyEvent.
 */
fun onKeyEvent(
    sdkInstance: SdkInstance,
    payload: ContainerCampaign,
    context: Context,
    view: View,
    focusView: View,
    keyCode: Int,
    event: KeyEvent
): Boolean {
    return handleKeyEvent(sdkInstance, payload, context, view, focusView, keyCode, event)
}

/**
 * Intercepts the hardware 'Back' button and dismisses the in-app view,
 * applying the exit animation of the primary container if one is set.
 */
private fun handleKeyEvent(
    sdkInstance: SdkInstance,
    payload: ContainerCampaign,
    context: Context,
    view: View,
    focusView: View,
    keyCode: Int,
    event: KeyEvent
): Boolean {
    try {
        sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("85506") + event.action + StringDecoder.getDecodedStringCached("85507") + keyCode}
        // Only the ACTION_DOWN of KEYCODE_BACK is handled. The matching ACTION_UP and every other
        // key fall through to return false.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            sdkInstance.logger.log{"handleKeyEvent(): Key back pressed"}

            payload.primaryContainer?.let { primaryContainer ->
                val style = primaryContainer.style as ContainerStyle
                val inAppAnimation = style.animation
                if (inAppAnimation != null && inAppAnimation.exit != -1) {
                    sdkInstance.logger.log{"handleKeyEvent(): setting an exit animation on current in-app"}
                    val animation = AnimationUtils.loadAnimation(context, inAppAnimation.exit)
                    // fillAfter keeps the animation's final frame applied to the view after the
                    // animation ends.
                    animation.fillAfter = true
                    view.animation = animation
                }
            }
            sdkInstance.logger.log{"handleKeyEvent(): removing view"}
            (view.parent as ViewGroup).removeView(view)
            // For one template type the meta is an InAppConfigMetaWithContainer that also carries
            // payload.position. Every other type gets a plain InAppConfigMeta without a position.
            showInApp(
                sdkInstance,
                if (payload.templateType == StringDecoder.getDecodedStringCached("86242")) InAppConfigMetaWithContainer(sdkInstance.instanceMeta.instanceId,
                    payload.campaignId,
                    CampaignUtils.getContainerId(payload),
                    payload.supportedOrientations,
                    payload.position,
                    payload.inAppType,
                    payload.templateType,
                    payload.campaignName,
                    payload.campaignContext,
                    payload.primaryContainer) else 
                InAppConfigMeta(sdkInstance.instanceMeta.instanceId,
                                payload.campaignId,
                                CampaignUtils.getContainerId(payload),
                                payload.supportedOrientations,
                                payload.inAppType,
                                payload.templateType,
                                payload.campaignName,
                                payload.campaignContext,
                                (payload).primaryContainer),
                context
            )
            // Returning true consumes the Back press, so the host activity does not also handle
            // it.
            return true
        }
    } catch(e: Throwable) {
        sdkInstance.logger.log(1, e) {"handleKeyEvent(): error while handling key"}
    }
    sdkInstance.logger.log{"handleKeyEvent(): no action to handle on the key"}
    return false
}

/**
 * Sets the hardware key listener on the focus view.
 */
fun setOnKeyListener(
    context: Context,
    sdkInstance: SdkInstance,
    focusView: View,
    inAppView: View,
    payload: ContainerCampaign
) {
    // The listener's own view is the focus view, while inAppView is the view that handleKeyEvent
    // removes. The lambda passes them to onKeyEvent in that order.
    focusView.setOnKeyListener { view, keyCode, event ->
        onKeyEvent(sdkInstance, payload, context, inAppView, view, keyCode, event)
    }
}

fun applyBorderPadding(borderWidth: Int, containerLayout: RelativeLayout) {
    // Adds the border width to the existing padding on every side, which moves content inward past
    // the stroke. For example, padding 10 with border 3 becomes 13. A width of 0 leaves the
    // padding unchanged, and repeated calls keep adding.
    if (borderWidth != 0) {
        val oldInsets = Insets2(
            left = containerLayout.paddingLeft,
            right = containerLayout.paddingRight,
            top = containerLayout.paddingTop,
            bottom = containerLayout.paddingBottom
        )
        containerLayout.setPadding(
            oldInsets.left + borderWidth,
            oldInsets.top + borderWidth,
            oldInsets.right + borderWidth,
            oldInsets.bottom + borderWidth
        )
    }
}

fun loadBitmapFromDrawable(
    sdkInstance: SdkInstance,
    context: Context,
    resId: Int
): Bitmap? {
    return try {
        sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84466") + resId}

        // A missing drawable yields null. A drawable without an intrinsic size reports -1, so
        // createBitmap throws and the catch also returns null.
        ContextCompat.getDrawable(context, resId)?.let { drawable ->
            // Ensure bounds are set so it renders correctly
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.draw(canvas)

            sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84485") + resId }
            bitmap
        }

    } catch (e: Throwable) {
        sdkInstance.logger.log(1, e) {"loadBitmapFromDrawable(): error while loading drawable"}
        null
    }
}

/**
 * Exhaustive mapping. Only NONE returns null, and callers then choose their own fallback gravity.
 */
fun ViewAlignment.toGravity(): Int? {
    return when (this) {
        ViewAlignment.LEFT -> Gravity.START
        ViewAlignment.RIGHT -> Gravity.END
        ViewAlignment.CENTER -> Gravity.CENTER
        ViewAlignment.TOP -> Gravity.TOP
        ViewAlignment.BOTTOM -> Gravity.BOTTOM
        ViewAlignment.NONE -> null
    }
}

/**
 * Looks up the instance's view handler, submits a hide task for the given campaign against the
 * current activity name, and then removes that campaign's auto-dismiss runnable for the same
 * activity.
 */
fun showInApp(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, context: Context) {
    val viewHandler =
        InAppModuleProvider.getControllerForInstance(sdkInstance).viewHandler
    viewHandler.submitHideTask(
        inAppConfigMeta, ActivityTracker.notNullCurrentActivityName, context
    )
    viewHandler.removeAutoDismissRunnable(
        ActivityTracker.notNullCurrentActivityName,
        inAppConfigMeta.campaignId
    )
}

/**
 * Creates a [ColorStateList] (Text Color) for buttons based on focus/interaction state.
 */
fun createTextColorStateList(sdkInstance: SdkInstance, style: ButtonStyle): ColorStateList {
    sdkInstance.logger.log{"createTextColorStateList(): started"}
    val colors = ArrayList<Int>()
    // Two slots start with a -1 placeholder: slot 0 holds the focused state and slot 1 holds the
    // default state. Colors are appended in the same order, focused first.
    var states = arrayOf(IntArray(1) { -1 }, IntArray(1) { -1 })

    val focusedStyle = style.focusedStateStyle
    if (focusedStyle?.font != null) {
        sdkInstance.logger.log{"createTextColorStateList(): focused state is not null"}
        // The focused color is force-unwrapped, so a focused font whose color is null throws
        // NullPointerException.
        colors.add(getColor(focusedStyle.font.color!!))
        states[0] = intArrayOf(android.R.attr.state_focused)
    }
    if (style.font.color != null) {
        states[1] = intArrayOf()
        colors.add(getColor(style.font.color!!))
    }
    // When no focused color was added, the list shrinks to the default slot only. For example, a
    // base color alone gives states [[]] with one color, while both colors give [[focused], []]
    // with [focused, base].
    if (states[0][0] == -1) {
        states = arrayOf(states[1])
    }
    val colorStateList =
        ColorStateList(states, colors.toIntArray())
    sdkInstance.logger.log{TAG + StringDecoder.getDecodedStringCached("84743") + states.contentToString() }
    return colorStateList
}

/**
 * Applies the background and clips the view to the background's outline.
 */
fun applyBackgroundClip(
    view: View,
    drawable: Drawable,
    templateType: String
) {
    // The drawable becomes the outline source, and clipToOutline then clips the view's content to
    // that shape, such as the rounded corners of a GradientDrawable.
    view.background = drawable
    view.outlineProvider = ViewOutlineProvider.BACKGROUND
    view.clipToOutline = true
}

fun triggerPositionalCampaign(sdkInstance: SdkInstance, campaignPayload: InAppPayload) {
    sdkInstance.logger.log{"triggerPositionalCampaign(): Positional triggering started"}
    // Returns without triggering unless the template type matches one specific value. The payload
    // is then cast to ContainerCampaign to read its position.
    if (campaignPayload.templateType != StringDecoder.getDecodedStringCached("86214")) {
        return
    }
    triggerForPosition(
        sdkInstance,
        (campaignPayload as ContainerCampaign).position,
        campaignPayload.campaignId
    )
}

/*
 * Finishes the current activity if its class name matches the expected one,
 * then waits until a different activity becomes current.
 */
fun finishInAppActivity(sdkInstance: SdkInstance, context: Context) {
    // Does nothing unless the new-activity in-app option is enabled and the context is available.
    if (sdkInstance.initConfig.inApp.isShowInAppInNewActivityEnabled && ContextUtils.isContextAvailable(
            context
        )
    ) {
        val activity = ActivityTracker.activity
        if (activity == null) {
            sdkInstance.logger.log{"finishActivityOnInAppCampaignDismiss(): Activity is null"}
            return
        }
        val targetActivityName = StringDecoder.getDecodedStringCached("86180")
        // Acts only when the tracked activity's class name equals the target name, and in that
        // case posts finish to the main thread.
        if (activity.javaClass.name == targetActivityName) {
            sdkInstance.logger.log{"finishActivityOnInAppCampaignDismiss(): Starting activity and current activity same"}
            ContextUtils.runOnMainThread {
                activity.finish()
            }
            // Polls ActivityTracker without sleeping until an activity is tracked and its name is
            // non-null and different from the target. The caller therefore returns only after the
            // switch has happened.
            var currentActivityName: String?
            do {
                currentActivityName = ActivityTracker.currentActivityName
            } while (ActivityTracker.activity == null || currentActivityName == null || currentActivityName == targetActivityName)
        }
    }
}

/**
 * Dismisses an InApp:
 * 1. Marks InApps as no longer visible and clears the configuration cache.
 * 2. Untracks the view from the Registry.
 * 3. Notifies the controller of the dismiss lifecycle event.
 * 4. Removes all auto dismiss runnables.
 */
fun dismissInApp(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta) {
    try {
        sdkInstance.logger.log{"dismissInApp(): starting dismiss"}
        // The view handler is fetched first, so a missing controller fails before any visibility
        // or registry state is changed.
        val viewHandler =
            InAppModuleProvider.getControllerForInstance(sdkInstance).viewHandler
        sdkInstance.logger.log{"dismissInApp(): got view handle"}
        ActivityTracker.updateInAppVisibility(false)
        ConfigurationChangeHandler.getInstance().clearGeneralInAppFromConfigCache()
        // The campaign is removed from the visible-views map by campaign id. Later lookups by
        // removeAllInApps then find no view for it.
        InAppRegistry.getVisibleCampaignsView().remove(inAppConfigMeta.campaignId)
        InAppModuleProvider.getControllerForInstance(sdkInstance)
            .notifyLifecycleChange(inAppConfigMeta, LifecycleEvent.DISMISS)
        sdkInstance.logger.log{"dismissInApp(): dismiss lifecycle notified"}
        viewHandler.removeAllAutoDismissRunnable()
    } catch (e: Throwable) {
        sdkInstance.logger.log{"dismissInApp(): failed"}
    }
}

fun applyGravity(
    layoutParams: FrameLayout.LayoutParams,
    parentOrientation: Orientation,
    inAppStyle: InAppStyle
) {
    // An explicit alignment always wins. For NONE, a vertical parent centers the child
    // horizontally, and any other orientation leaves the existing gravity unchanged.
    inAppStyle.alignment.toGravity()?.let {
        layoutParams.gravity = it
    } ?: run {
        if (Orientation.VERTICAL == parentOrientation) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
    }
}

fun applyGravity(
    layoutParams: LinearLayout.LayoutParams,
    parentOrientation: Orientation,
    inAppStyle: InAppStyle
) {
    // Same rule as the FrameLayout overload, applied to LinearLayout params.
    inAppStyle.alignment.toGravity()?.let {
        layoutParams.gravity = it
    } ?: run {
        if (Orientation.VERTICAL == parentOrientation) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
    }
}

fun applyGravity(
    sdkInstance: SdkInstance,
    layoutParams: FrameLayout.LayoutParams,
    inAppPosition: InAppPosition
) {
    // Throws InAppException for any position other than TOP, BOTTOM, BOTTOM_LEFT or BOTTOM_RIGHT.
    layoutParams.gravity = getGravityForPosition(sdkInstance, inAppPosition)
}

/* Converts a percentage of the container reference into a size in pixels. */
fun Double.toPercentSize(containerReference: Int): Int {
    // The multiplication and division are done in Double and then truncated toward zero. For
    // example, 33.3 of 1080 is 359.64, which becomes 359, and -2.0 of 1000 becomes -20.
    return (this * containerReference / 100).toInt()
}

/**
 * Replaces the content of [ContentAction] items within a list.
 */
fun List<ViewHolderState>.setActionContent(content: String) = apply {
    // Mutates every ContentAction in place and returns the same list for chaining. All other state
    // types are left untouched.
    this.filterIsInstance<ContentAction>().forEach { action ->
        action.content = content
    }
}
