/*
 * Implements a selectable filter chip whose label, left icon, content layout, disabled state,
 * checked state and code come from the ApChip XML attributes. The init block reads these
 * attributes, then reapplies layout and appearance. Appearance depends on two flags, isSelected
 * and chipDisabled, which are turned into a background, icon tints and a text colour through the
 * shared LabelChipColors helper. A click on the body toggles selection, runs onClick and notifies
 * the listener with chipCode. A click on the right icon detaches the chip from its parent.
 */
package app.inputpin

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.bindings.ChipBinding
import app.resources.R
import app.resources.styles.ChipContent
import app.strings.StringDecoder
import app.text.span.toPx
import app.ui.bottomsheet.LabelChipColors

import java.util.Objects

class FilterChipView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val chipHelper = LabelChipColors()
    /**
     * Inflating with attachToParent set to true adds the chip layout as this FrameLayout's child,
     * so the binding's views are live before any setter touches them.
     */
    private val binding = ChipBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: OnChipClickListener? = null

    /**
     * Invoked after the selection is toggled when the chip body is clicked while enabled.
     */
    var onClick: (() -> Unit)? = null

    var chipLabel: String = StringDecoder.decodeStr("54835")
        set(value) {
            field = value
            binding.chipLabel.text = value
        }

    @JvmName("setChipLabelText") fun setChipLabel(label: String) { chipLabel = label }

    /**
     * The non-null assertion throws during construction if the heart drawable cannot be resolved.
     */
    var chipLeftIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_heart, null)!!
        set(value) {
            field = value
            binding.leftIcon.setImageDrawable(value)
        }

    var chipContent: ChipContent = ChipContent.TEXT
        set(value) {
            field = value
            // Repaddings and icon visibility are recomputed each time the content mode changes.
            initComponent()
        }

    var chipDisabled: Boolean = false
        set(value) {
            field = value
            // helper() first updates the disabled flag in chipHelper and then refreshes
            // appearance, so the background reads the new enable state.
            helper()
        }

    lateinit var chipCode: String

    init {
        // The default is captured before the setter on the next lines overwrites chipLabel.
        val default = chipLabel
        context.obtainStyledAttributes(attrs, R.styleable.ApChip, 0, 0)
            .apply {
                chipLabel = getString(R.styleable.ApChip_chipLabel) ?: default
                chipLeftIcon = getDrawable(R.styleable.ApChip_chipLeftIcon)
                    ?: ContextCompat.getDrawable(context, R.drawable.ic_heart)!!

                val defaultIndex = ChipContent.TEXT.ordinal
                val index = getInt(R.styleable.ApChip_chipContent, defaultIndex)
                val values = ChipContent.values()
                // An out-of-range enum index falls back to TEXT. For example, an index equal to
                // values.size is not in values.indices.
                chipContent = if (index in values.indices) values[index] else ChipContent.TEXT

                chipDisabled = getBoolean(R.styleable.ApChip_chipDisabled, false)
                // Assigning isSelected goes through the overridden setSelected, which refreshes
                // the appearance immediately.
                isSelected = getBoolean(R.styleable.ApChip_chipChecked, false)
                chipCode = getString(R.styleable.ApChip_chipCode) ?: StringDecoder.decodeStr("54839")
                // recycle() releases the TypedArray, so no attribute may be read after it.
                recycle()
            }

        initComponent()
        helper()
        binding.leftIcon.setImageDrawable(chipLeftIcon)
        binding.chipLabel.text = chipLabel

        binding.chipLayout.setOnClickListener { onChipBodyClicked() }
        binding.rightIcon.setOnClickListener { onRemoveClicked() }
    }

    private fun helper() {
        applyDisabledState()
        refreshAppearance()
    }

    /** Apply all appearance (background, colors, clickable) */
    private fun refreshAppearance() {
        // The background depends on the helper's enable flag and the selection. For example, a
        // disabled and selected chip gets chip_select_disabled.
        val bgRes = when {
            !chipHelper.chipLayoutIsEnable && !isSelected -> R.drawable.chip_disabled
            !chipHelper.chipLayoutIsEnable && isSelected -> R.drawable.chip_select_disabled
            chipHelper.chipLayoutIsEnable && !isSelected -> R.drawable.chip_unselected
            else -> R.drawable.chip_selected
        }
        binding.chipLayout.background = AppCompatResources.getDrawable(context, bgRes)

        // Colours are computed for the current selection and disabled state before either branch
        // below reads them.
        chipHelper.setLabelChipColors(isSelected, chipDisabled, context)

        if (isSelected) {
            binding.leftIcon.setColorFilter(chipHelper.leftColor)
            binding.rightIcon.setColorFilter(chipHelper.rightColor)
            binding.chipLabel.setTextColor(chipHelper.labelChipTextColor)
        } else {
            applyIconColors()
        }

        // Only the outer view's clickability changes. The body and remove-icon listeners are
        // attached to child views.
        isClickable = !chipDisabled
    }

    /**
     * Apply paddings and icon visibility according to ChipContent
     */
    private fun initComponent() {
        binding.chipLabel.setPaddingRelative(
            chipContent.labelPaddingLeft.toPx(),
            chipContent.labelPaddingTop.toPx(),
            chipContent.labelPaddingRight.toPx(),
            chipContent.labelPaddingBottom.toPx()
        )
        // The left icon reuses the label's padding values from chipContent.
        binding.leftIcon.setPaddingRelative(
            chipContent.labelPaddingLeft.toPx(),
            chipContent.labelPaddingTop.toPx(),
            chipContent.labelPaddingRight.toPx(),
            chipContent.labelPaddingBottom.toPx()
        )
        binding.leftIcon.visibility = chipContent.modeLeftIconVisibility
        binding.rightIcon.visibility = chipContent.modeRightIconVisibility
    }

    /** Set the disabled state, the layout's enable flag and the icon and text colors */
    private fun applyDisabledState() {
        chipHelper.setDisable(chipDisabled)
        binding.chipLayout.isEnabled = chipHelper.chipLayoutIsEnable
        applyIconColors()
    }

    private fun applyIconColors() {
        binding.leftIcon.setColorFilter(chipHelper.leftColor)
        binding.rightIcon.setColorFilter(chipHelper.rightColor)
        binding.chipLabel.setTextColor(chipHelper.labelChipTextColor)
    }

    /** Listener interface for chip clicks */
    interface OnChipClickListener {
        fun onClick(chip: FilterChipView, code: String)
    }

    fun setOnChipClickListener(callback: (chip: FilterChipView, code: String) -> Unit) {
        listener = object : OnChipClickListener {
            override fun onClick(chip: FilterChipView, code: String) {
                callback(chip, code)
            }
        }
    }

    /**
     * Every selection change, whether from XML, code or a body click, repaints the chip.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refreshAppearance()
    }

    /** Called when the chip body is clicked */
    private fun onChipBodyClicked() {
        // A disabled chip keeps its selection and skips onClick, but the listener below is still
        // notified.
        if (!chipDisabled) {
            isSelected = !isSelected
            onClick?.invoke()
        }

        // notify the click listener
        listener?.onClick(this, chipCode)
    }

    /** Called when the right icon is clicked; removes the chip from its parent */
    private fun onRemoveClicked() {
        if (!chipDisabled) {
            val parent = parent
            // If the chip is not attached to a parent, this throws instead of removing the view.
            Objects.requireNonNull(parent, StringDecoder.decodeStr("54842"))
            (parent as ViewGroup).removeView(this)
        }
    }
}
