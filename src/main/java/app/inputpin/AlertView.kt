/*
 * A FrameLayout-based alert banner that inflates its layout, reads title, description, type, mode,
 * content, icon and button text from XML styled attributes, and pushes each value into the bound
 * views. Setting a public property updates the views at once: type and mode rerun initComponent,
 * which restyles colours, icons and icon gravity, while content reruns updateWordingLayout, which
 * shows nothing, an icon or a text button on the right and resizes the text area's weight. The
 * init block assigns properties one at a time, so it calls both methods again at the end to apply
 * the final combination.
 */
package app.inputpin

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.strings.StringLookup

import app.bindings.AlertBinding

import app.resources.R

import app.resources.styles.AlertContent
import app.resources.styles.AlertMode
import app.resources.styles.AlertType
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType

import app.text.span.TextSpan
import app.text.span.applySpans
import app.text.span.parseHtml

class AlertView constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Field initializers bypass the setter, so this default reaches the view only when
     * initComponent runs.
     */
    var alertTitle: String = StringLookup.decode("54918")
        set(value) {
            field = value
            binding.title.text = alertTitle
        }

    var alertDescription: String = StringLookup.decode("54919")
        set(value) {
            field = value
            binding.description.text = value
        }

    var alertType: AlertType = AlertType.INFO
        set(value) {
            field = value
            initComponent()
        }

    var alertMode: AlertMode = AlertMode.SINGLE_LINE
        set(value) {
            field = value
            initComponent()
        }

    /**
     * The cast throws if the drawable resource cannot be loaded, since getDrawable returns a
     * nullable value.
     */
    var alertIcon: Drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_close, null) as Drawable
        set(value) {
            field = value
            binding.rightIconBtnAlert.setLeftDrawable(value)
        }

    var alertContent: AlertContent = AlertContent.PLAIN
        set(value) {
            field = value
            updateWordingLayout()
        }

    var alertButtonText: String = StringLookup.decode("54921")
        set(value) {
            field = value
            binding.rightIconBtnAlert.setButtonLabel(value)
        }

    /**
     * Assigned in init before any property setter runs there, because every setter dereferences
     * it.
     */
    private var binding: AlertBinding

    init {
        val inflater = context.getSystemService(
            StringLookup.decode("54922")
        ) as LayoutInflater
        // Inflated without a parent; it joins the view tree only through the addView call further
        // down.
        binding = AlertBinding.inflate(inflater)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ApAlert,
            0,
            0
        )
        alertTitle =
            typedArray.getString(R.styleable.ApAlert_alertTitle) ?: alertTitle
        alertDescription =
            typedArray.getString(R.styleable.ApAlert_alertDescription)
                ?: alertDescription

        val typeList = AlertType.values()
        // Enum attributes are stored as ordinals; an out-of-range value, such as -1 or one equal
        // to values().size, falls back to INFO instead of throwing.
        val typePosition = typedArray.getInt(
            R.styleable.ApAlert_alertType,
            AlertType.INFO.ordinal
        )
        alertType = if (typePosition >= 0 && typePosition < typeList.size) {
            typeList[typePosition]
        } else {
            AlertType.INFO
        }

        val modeList = AlertMode.values()
        val modePosition = typedArray.getInt(
            R.styleable.ApAlert_alertMode,
            AlertMode.SINGLE_LINE.ordinal
        )
        alertMode = if (modePosition >= 0 && modePosition < modeList.size) {
            modeList[modePosition]
        } else {
            AlertMode.SINGLE_LINE
        }

        val contentList = AlertContent.values()
        val contentPosition = typedArray.getInt(
            R.styleable.ApAlert_alertContent,
            AlertContent.PLAIN.ordinal
        )
        // This assignment runs updateWordingLayout with the default button text and icon, since
        // those attributes are read only afterwards.
        alertContent = if (contentPosition >= 0 && contentPosition < contentList.size) {
            contentList[contentPosition]
        } else {
            AlertContent.PLAIN
        }

        alertIcon = typedArray.getDrawable(R.styleable.ApAlert_alertIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_close, null) as Drawable

        alertButtonText =
            typedArray.getString(R.styleable.ApAlert_alertButtonText) ?: alertButtonText

        // The typed array must not be read after recycling, so every attribute is fetched above
        // this call.
        typedArray.recycle()

        addView(binding.root)

        // The alertType and alertMode setters ran while alertContent was still PLAIN, so their
        // BUTTON-specific gravity and style were skipped until this rerun.
        initComponent()
        updateWordingLayout()
    }

    /**
     * Picks the right-hand control from alertContent and sizes the text area: PLAIN gives weight
     * 0.1, BUTTON 0.5, and anything else 0.3.
     */
    private fun updateWordingLayout() {
        val layoutParams = binding.wordingLayout.layoutParams as LinearLayout.LayoutParams
        if (alertContent == AlertContent.PLAIN) {
            // INVISIBLE rather than GONE, so the button still takes its space in the row.
            binding.rightIconBtnAlert.visibility = View.INVISIBLE
            layoutParams.weight = 0.1f
        } else {
            binding.rightIconBtnAlert.visibility = View.VISIBLE
            binding.rightIconBtnAlert.isClickable = true
            if (alertContent == AlertContent.BUTTON) {
                binding.rightIconBtnAlert.setButtonContent(ButtonContent.TEXT)
                binding.rightIconBtnAlert.setButtonLabel(alertButtonText)
                layoutParams.weight = 0.5f
            } else {
                binding.rightIconBtnAlert.setButtonContent(ButtonContent.ICON)
                binding.rightIconBtnAlert.setLeftDrawable(alertIcon)
                layoutParams.weight = 0.3f
            }
        }
    }

    fun onClick(action: () -> Unit) {
        binding.rightIconBtnAlert.setOnClick(action)
    }

    /**
     * The HTML text lasts until alertDescription is set or a type or mode change reruns
     * initComponent, both of which write the plain string back.
     */
    fun setAlertHTMLDescription(text: String) {
        binding.description.text = text.parseHtml()
    }

    fun setAlertHTMLTitle(text: String) {
        binding.title.text = text.parseHtml()
    }

    fun setAlertSpannableDescription(spans: List<TextSpan>) {
        binding.description.applySpans(spans)
    }

    fun setAlertSpannableTitle(spans: List<TextSpan>) {
        binding.title.applySpans(spans)
    }

    /**
     * Both the whole banner and the right-hand button call the same listener; a button click
     * reports the button view, not the banner.
     */
    fun setOnAlertClickListener(listener: OnClickListener) {
        binding.alertLayout.setOnClickListener { listener.onClick(it) }
        binding.rightIconBtnAlert.setOnClick {
            listener.onClick(binding.rightIconBtnAlert)
        }
    }

    /**
     * Restyles colours, icons and visibility from alertType and alertMode, then sets icon gravity
     * and margins for the current mode and content.
     */
    private fun initComponent() {
        binding.alertLayout.setBackgroundResource(alertType.backgroundDrawable)
        binding.title.setTextColor(ContextCompat.getColor(context, alertType.titleColor))
        binding.description.setTextColor(ContextCompat.getColor(context, alertType.descriptionColor))
        binding.leftIcon.backgroundTintList =
            ContextCompat.getColorStateList(context, alertType.leftIconColor)
        binding.leftIcon.setBackgroundResource(alertType.leftIconImageDrawable)
        // Requires a ButtonType constant with the same name as the alert type; otherwise valueOf
        // throws IllegalArgumentException.
        binding.rightIconBtnAlert.setButtonType(ButtonType.valueOf(alertType.name))
        binding.title.visibility = alertMode.titleVisibility
        binding.description.visibility = alertMode.descriptionVisibility
        // Rewrites the plain strings, replacing any HTML or span formatting applied earlier.
        binding.description.text = alertDescription
        binding.title.text = alertTitle
        // Modes other than SINGLE_LINE and DOUBLE_LINE leave the existing layout params as they
        // are.
        if (alertMode == AlertMode.SINGLE_LINE) {
            val leftIconParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
            val rightIconParams = binding.rightIcon.layoutParams as LinearLayout.LayoutParams
            val descriptionParams = binding.description.layoutParams as LinearLayout.LayoutParams
            
            leftIconParams.gravity = Gravity.CENTER_VERTICAL
            // Reassigning layoutParams makes the view request a new layout pass.
            binding.leftIcon.layoutParams = leftIconParams
            descriptionParams.setMargins(0, 0, 0, 0)
            binding.description.layoutParams = descriptionParams
            
            if (alertContent == AlertContent.BUTTON) {
                rightIconParams.gravity = Gravity.CENTER_VERTICAL
                binding.rightIcon.layoutParams = rightIconParams
                binding.rightIconBtnAlert.setButtonStyle(ButtonStyle.NUDE)
            }
        } else if (alertMode == AlertMode.DOUBLE_LINE) {
            val rightIconParams = binding.rightIcon.layoutParams as LinearLayout.LayoutParams
            val leftIconParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
            val descriptionParams = binding.description.layoutParams as LinearLayout.LayoutParams
            
            descriptionParams.setMargins(0, 0, 0, 0)
            leftIconParams.gravity = Gravity.TOP or Gravity.START
            
            if (alertContent == AlertContent.BUTTON) {
                rightIconParams.gravity = Gravity.BOTTOM or Gravity.END
                leftIconParams.gravity = Gravity.TOP or Gravity.START
                // setMargins takes pixels, so this leaves 100 px below the description for the
                // button anchored at bottom-end.
                descriptionParams.setMargins(0, 0, 0, 100)
                binding.rightIconBtnAlert.setButtonStyle(ButtonStyle.NUDE)
            }
        }
    }
}
