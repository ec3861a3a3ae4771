package app.inputpin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import app.strings.StringLookup
import app.resources.R
import app.bindings.ButtonComponentBinding
import app.text.span.toPx
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonSize
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.ButtonWidth
import app.ui.bottomsheet.ButtonStyleConfig

import java.util.Objects

/**
 * Custom Button View for various types of buttons.
 */
@SuppressLint("CustomViewStyleable")
class ButtonView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Each update call first calls a set method on this helper and then reads its fields, so the
     * set call must stay first.
     */
    private val buttonHelper = ButtonStyleConfig()

    /**
     * Data Binding of the View
     */
    private lateinit var binding: ButtonComponentBinding

    /**
     * OnClick Listener
     */
    private var onClick: (() ->Unit)? = null

    fun setOnClick(action: (() -> Unit)?) {
        onClick = action
    }

    

    /**
     * Label Button Text.
     */
    var btnLabel: String = StringLookup.getDecodedStringCached("55834")
        set(value) {
            field = value
            binding.labelBtn.text = value
        }

    @JvmName("setBtnLabelText") fun setBtnLabel(label: String) { btnLabel = label }

    /**
     * Left Drawable Button.
     */
    var btnLeftIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null)
        set(value) {
            field = value
            binding.leftIcon.setImageDrawable(value)
        }

    /**
     * Right Drawable Button.
     */
    var btnRightIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null)
        set(value) {
            field = value
            binding.rightIcon.setImageDrawable(value)
        }


    /**
     * Based on this value the Drawable views have different visibility.
     */
    var btnContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            // Update changes.
            updateContent()
            updateLayout()
        }

    /**
     * Based on this value the background and the button color are getting changed.
     */
    var btnStyle: ButtonStyle = ButtonStyle.FILLED
        set(value) {
            field = value
            updateStyle()
            updateSize()
            updateLayout()
        }

    /**
     * Based on this value the background and the button color are getting changed.
     */
    var btnType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            updateStyle()
        }



    /**
     * Based on this value the typography, sizes are getting changed.
     */
    var btnSize: ButtonSize = ButtonSize.MEDIUM
        set(value) {
            field = value
            updateSize()
        }


    /**
     * Triggers the update function and helps to disable or enable the button.
     */
    var btnDisabled: Boolean = false
        set(value) {
            field = value
            updateDisabled()
        }

    @JvmName("setBtnDisabledValue") fun setBtnDisabled(disabled: Boolean) { btnDisabled = disabled }

    /**
     * Based on this value the  width of the button is getting changed.
     */
    var btnWidth: ButtonWidth = ButtonWidth.WRAP_CONTENT
        set(value) {
            field = value
            updateLayout()
        }

    init {
        // Inflate the layout.
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("55835"))
        // Inflation has to come before the attribute reads below, because each property setter
        // writes into binding, and touching the lateinit binding earlier would throw.
        binding = ButtonComponentBinding.inflate(
            Objects.requireNonNull(inflater, StringLookup.getDecodedStringCached("55836")) as LayoutInflater
        )


        // Retrieve the values from the attributes with default values.
        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.ApButton, 0, 0
        )
        // These assignments go through the setters, so each one already updates binding.
        btnLabel = attributes.getString(R.styleable.ApButton_btnLabel)
            ?: StringLookup.getDecodedStringCached("55839")
        // Throws NullPointerException if neither the attribute nor the fallback resource gives a
        // drawable.
        btnLeftIcon = Objects.requireNonNull(
            attributes.getDrawable(R.styleable.ApButton_btnLeftIcon)
                ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
            StringLookup.getDecodedStringCached("55840")
        )
        btnRightIcon = attributes.getDrawable(R.styleable.ApButton_btnRightIcon)
            ?: Objects.requireNonNull(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null),
                StringLookup.getDecodedStringCached("55840")
            )
        // Out of range attribute values fall back to the defaults.
        btnContent = attributes.getInt(R.styleable.ApButton_btnContent, ButtonContent.TEXT.ordinal)
            .let { ButtonContent.values().getOrElse(it) { ButtonContent.TEXT } }
        // Integer attribute values are taken as enum ordinals, so the enum constant order must
        // match the attribute values.
        btnStyle = attributes.getInt(R.styleable.ApButton_btnStyle, ButtonStyle.FILLED.ordinal)
            .let { ButtonStyle.values().getOrElse(it) { ButtonStyle.FILLED } }
        btnType = attributes.getInt(R.styleable.ApButton_btnType, ButtonType.PRIMARY.ordinal)
            .let { ButtonType.values().getOrElse(it) { ButtonType.PRIMARY } }
        btnSize = attributes.getInt(R.styleable.ApButton_btnSize, ButtonSize.MEDIUM.ordinal)
            .let { ButtonSize.values().getOrElse(it) { ButtonSize.MEDIUM } }
        btnDisabled = attributes.getBoolean(R.styleable.ApButton_btnDisabled, false)
        btnWidth = attributes.getInt(R.styleable.ApButton_btnWidth, ButtonWidth.WRAP_CONTENT.ordinal)
            .let { ButtonWidth.values().getOrElse(it) { ButtonWidth.WRAP_CONTENT } }

        // Recycle the attributes to free up resources
        attributes.recycle()

        // Initialization of the view.
        helper()

        binding.linearLayoutBtn.setOnClickListener {
            onButtonClick(this@ButtonView, it)
        }
        binding.labelBtn.text = btnLabel
        binding.leftIcon.setImageDrawable(btnLeftIcon)
        binding.rightIcon.setImageDrawable(btnRightIcon)
        // Inflated without a parent, so the root is attached here, after its content is set.
        addView(binding.root)
    }

    /**
     * Handles the click events.
     */
    private fun onButtonClick(view: ButtonView, it: View) {
        // If onClick is null, the click does nothing. Clicks are set on linearLayoutBtn, whose
        // isEnabled is driven by updateDisabled.
        view.onClick?.invoke()
    }

    /**
     * Based on the user events this function helps to update the size of the btn.
     */
    private fun updateSize() {
        // setSize also takes btnStyle, so a style change needs updateSize too (see
        // setButtonStyle).
        buttonHelper.setSize(btnSize, btnStyle)
        val paddingLeft = buttonHelper.btnPaddingLeft.toPx
        val paddingTop = buttonHelper.btnPaddingTop.toPx
        val paddingRight = buttonHelper.btnPaddingRight.toPx
        val paddingBottom = buttonHelper.btnPaddingBottom.toPx
        // These are relative paddings, so "left" and "right" act as start and end in right-to-left
        // layouts.
        binding.linearLayoutBtn.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom)
        TextViewCompat.setTextAppearance(binding.labelBtn, buttonHelper.labelButtonFont)
    }

    /**
     * Based on the user events this function helps to update the style of the btn.
     */
    private fun updateStyle() {
        buttonHelper.setStyle(btnStyle, context, btnType)
        binding.linearLayoutBtn.setBackgroundResource(buttonHelper.btnLayoutColor)
        binding.progressBarBtn.setBackgroundResource(buttonHelper.progressBarBtnColor)
        // Style and disabled state share updateColors; a disabled button keeps the disabled
        // colors.
        if (btnDisabled) updateDisabled() else updateColors()
    }

    /**
     * Initializes the component.
     */
    private fun helper() {
        // Runs every update after all attributes are in. During init each setter fired with only
        // some properties read; btnContent, for example, laid out with the default btnWidth.
        // Running them all here leaves the final state independent of the order in which the
        // attributes were read.
        updateContent()
        updateStyle()
        updateSize()
        // This runs after updateStyle, so the colors from updateDisabled are the last ones
        // applied.
        updateDisabled()
        updateLayout()
    }

    /**
     * Based on the user events this function helps to update the size of the Layout of the btn.
     */
    private fun updateLayout() {
        buttonHelper.setWidth(btnWidth, btnContent, btnStyle)
        // A new LayoutParams is built each time, replacing any width pinned earlier.
        val buttonLayoutParams = LinearLayout.LayoutParams(buttonHelper.btnLayoutWidth, buttonHelper.btnLayoutHeight)
        binding.linearLayoutBtn.layoutParams = buttonLayoutParams
        binding.linearLayoutBtn.gravity = buttonHelper.btnLayoutGravity

        val rightIconLayoutParams =
            LinearLayout.LayoutParams(buttonHelper.btnLayoutRightWidth, buttonHelper.btnLayoutRightHeight)
        binding.rightLinearLayout.layoutParams = rightIconLayoutParams

        val buttonFitDevice = buttonHelper.btnFitPaddingLeft.toPx
        val buttonFitDeviceTop = buttonHelper.btnFitPaddingTop.toPx
        val buttonFitDeviceRight = buttonHelper.btnFitPaddingRight.toPx
        val buttonFitDeviceBottom = buttonHelper.btnFitPaddingBottom.toPx
        binding.linearLayoutFitDevice.setPaddingRelative(
            buttonFitDevice,
            buttonFitDeviceTop,
            buttonFitDeviceRight,
            buttonFitDeviceBottom
        )
    }

    /**
     * Based on the user events this function helps to update the content of the btn.
     */
    private fun updateContent() {
        buttonHelper.setContent(btnContent, true)

        val label = buttonHelper.labelPaddingLeft.toPx
        val labelTop = buttonHelper.labelPaddingTop.toPx
        val labelRight = buttonHelper.labelPaddingRight.toPx
        val labelBottom = buttonHelper.labelPaddingBottom.toPx
        binding.labelBtn.setPaddingRelative(label, labelTop, labelRight, labelBottom)

        val leftIcon = buttonHelper.leftIconPaddingLeft.toPx
        val leftIconTop = buttonHelper.leftIconPaddingTop.toPx
        val leftIconRight = buttonHelper.leftIconPaddingRight.toPx
        val leftIconBottom = buttonHelper.leftIconPaddingBottom.toPx
        binding.leftIcon.setPaddingRelative(leftIcon, leftIconTop, leftIconRight, leftIconBottom)

        // Visibility here comes from btnContent only. showLoading hides the label but not the
        // icons.
        binding.leftIcon.visibility = buttonHelper.modeLeftIconVisibility
        binding.rightIcon.visibility = buttonHelper.modeRightIconVisibility
        binding.labelBtn.visibility = buttonHelper.modeLabelVisibility

    }

    /**
     * Based on the enable or disable logic it helps to update the properties of the button.
     */
    private fun updateDisabled() {
        buttonHelper.setDisable(btnDisabled, btnStyle, btnType, context)
        binding.linearLayoutBtn.isEnabled = buttonHelper.btnLayoutIsEnable
        updateColors()
    }

    /**
     * Update View Colors.
     */
    private fun updateColors() {
        binding.labelBtn.setTextColor(buttonHelper.labelButtonTextColor)
        binding.leftIcon.setColorFilter(buttonHelper.leftColor)
        binding.rightIcon.setColorFilter(buttonHelper.rightColor)
    }


    /**
     * Show Loading with progressBar View
     */
    fun showLoading() {
        // The current measured width is captured before the label is hidden and pinned into
        // layoutParams, so the button keeps its width while the spinner shows. Before the first
        // layout this width is 0.
        val width = binding.linearLayoutBtn.width
        binding.labelBtn.visibility = View.GONE
        binding.progressBarBtn.visibility = View.VISIBLE
        binding.linearLayoutBtn.gravity = Gravity.CENTER
        binding.linearLayoutBtn.layoutParams.width = width
    }
    
    /**
     * Dismiss Loading
     */
    fun dismissLoading(action: ()->Unit) {
        // helper() rebuilds layout params, gravity and visibilities, which undoes the width pinned
        // by showLoading. The progress bar is hidden only after that, and the action runs last.
        helper()
        binding.progressBarBtn.visibility = View.GONE
        action()
    }

    // region ButtonView Setters

    /**
     * Sets the drawable for the left
     * @param drawable
     */
    fun setLeftDrawable(drawable: Drawable) {
        // Only the view changes. btnLeftIcon keeps its old value.
        binding.leftIcon.setImageDrawable(drawable)
    }
    
    /**
     * Sets the drawable for the right
     * @param drawable
     */
    fun setRightDrawable(drawable: Drawable) {
        binding.rightIcon.setImageDrawable(drawable)
    }

    /**
     * Sets the text color for the content button text and filters for both right and left drawables installed.
     * @param color
     */
    fun setButtonContentColor(color: Int) {
        // These colors last until updateColors runs again, which happens on a style, type or
        // disabled change or in dismissLoading.
        binding.labelBtn.setTextColor(color)
        binding.leftIcon.setColorFilter(color)
        binding.rightIcon.setColorFilter(color)
    }

    /**
     * Sets the text color of the button label.
     */
    fun setTextColor(color: Int) {
        binding.labelBtn.setTextColor(color)
    }

    /**
     * Sets the background resource for the button.
     */
    fun setBackgroundButton(color: Int) {
        // The value is passed as a background resource id, not a color int. updateStyle replaces
        // it.
        binding.linearLayoutBtn.setBackgroundResource(color)
    }

    /**
     * Set UI State of the Button.
     * Enabled or Disabled based on @Parameters
     */
    fun setButtonDisabled(disable: Boolean) {
        btnDisabled = disable
        updateDisabled()
    }

    /**
     * Defines the elements to be loaded for the button.
     */
    fun setButtonContent(content: ButtonContent) {
        btnContent = content
        updateContent()
        updateLayout()
    }

    /**
     * Defines the style configuration of the button layout
     */
    fun setButtonStyle(style: ButtonStyle) {
        btnStyle = style
        updateStyle()
        updateSize()
    }

    /**
     * Sets the type of the button.
     */
    fun setButtonType(type: ButtonType) {
        btnType = type
        updateStyle()
    }

    /**
     * Defines the text of the button
     */
    fun setButtonLabel(text: String) {
        // Only the displayed text changes. btnLabel still returns the previous value.
        binding.labelBtn.text = text
    }

// endregion
}
