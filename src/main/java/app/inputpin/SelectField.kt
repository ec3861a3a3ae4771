package app.inputpin

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import app.bindings.SelectBinding
import app.strings.StringLookup
import java.util.Objects

/**
 * Custom select input field composed of a background view and option label.
 * Displays a select field label, current value, and a down-chevron icon.
 */
public class SelectField(
    context: Context,
    attributeSet: AttributeSet,
) : FrameLayout(context, attributeSet) {

    private var binding: SelectBinding

    private var isSelectFieldActive: Boolean = false

    /**
     * The current selected text displayed in the select field.
     */
    public var selectedText: String = StringLookup.decodeStringCached("55933")
        /**
         * Only setText changes it. The hint setter changes the label but never this value.
         */
        private set

    /**
     * Whether the select field is disabled.
     * When true, the disabled background is shown.
     */
    public var selectFieldDisabled: Boolean = false
        set(value) {
            field = value
            binding.backgroundDisabled.visibility =
                if (value) VISIBLE else INVISIBLE
        }


    /**
     * The label displayed above the current selection.
     */
    public var selectFieldLabel: String = StringLookup.decodeStringCached("55934")
        set(value) {
            field = value
            binding.inputLabel.text = value
        }

    /**
     * The down-chevron icon shown on the right side of SelectField.
     * Defaults to R.drawable.ic_down_chevron.
     */
    public var selectIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null),
        StringLookup.decodeStringCached("55935")
    )
        set(value) {
            field = value
            binding.iconDown.setImageDrawable(value)
        }

    /**
     * The placeholder text displayed when no option has been selected.
     */
    public var selectFieldHint: String = StringLookup.decodeStringCached("55936")
        set(value) {
            // Writes to the same label as setText, so setting a hint replaces the shown selection
            // while selectedText keeps its value.
            field = value
            binding.optionLabel.text = value
        }

    init {
        // Defaults are captured first because the setters below overwrite these properties. They
        // are the fallbacks when an attribute is missing.
        val defaultLabel = selectFieldLabel
        val defaultHint = selectFieldHint

        val layoutInflater: LayoutInflater = Objects.requireNonNull(
            context.getSystemService(StringLookup.decodeStringCached("55937")),
            StringLookup.decodeStringCached("55938")
        ) as LayoutInflater
        // Inflated without a parent. It is attached later by addView.
        binding = SelectBinding.inflate(layoutInflater)

        context.obtainStyledAttributes(attributeSet, R.styleable.ApSelect, 0, 0).apply {
            selectFieldLabel = getString(R.styleable.ApSelect_selectFieldLabel) ?: defaultLabel
            selectFieldHint = getString(R.styleable.ApSelect_selectFieldHint) ?: defaultHint
            // A missing attribute means enabled. The setter shows or hides the disabled overlay.
            selectFieldDisabled = getBoolean(R.styleable.ApSelect_selectFieldDisabled, false)
            val icon = getDrawable(R.styleable.ApSelect_selectIcon)
            // Falls back to the chevron. requireNonNull throws if that drawable cannot be loaded.
            selectIcon = icon ?: Objects.requireNonNull<Drawable>(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_down_chevron,
                    null
                ),
                StringLookup.decodeStringCached("55935")
            )
            recycle()
        }

        binding.iconDown.setImageDrawable(selectIcon)

        addView(binding.root)
        // Starts with the inactive gray underline.
        setSelectFieldActiveState(false)
        // Runs after the attributes are applied, so it sees the final label, hint and disabled
        // values.
        initComponent()
    }

    /**
     * Initializes the component with label, hint text, and disabled state.
     */
    private fun initComponent() {
        binding.optionLabel.text = selectFieldHint
        binding.inputLabel.text = selectFieldLabel

        // Runs only when enabled. When disabled, the overlay stays as the disabled setter left it.
        if (!selectFieldDisabled) {
            binding.apSelect.isClickable = false
            binding.backgroundDisabled.visibility = INVISIBLE
        }
    }

    /**
     * Updates the displayed text in the option label.
     * Also adjusts the hint color based on whether text exists.
     *
     * @param text The text to display in the option label
     */
    private fun updateOptionLabel(text: CharSequence) {
        binding.optionLabel.text = text
        // Empty text uses the lighter gray; any other text uses the darker gray.
        if (text.isEmpty()) binding.optionLabel.setTextColor(
            ContextCompat.getColor(context, R.color.gray_400)
        )
        else binding.optionLabel.setTextColor(
            ContextCompat.getColor(context, R.color.gray_700)
        )
    }

    /**
     * Clears text if it exists
     */
    public fun clearText() {
        // Does nothing when nothing is selected, so the label is not redrawn.
        if (selectedText.isNotEmpty()) {
            setText(StringLookup.decodeStringCached("55941"))
        }
    }

    /**
     * Toggles the visual active/inactive indicator.
     *
     * @param isSelectFieldActive True to highlight the field, false to reset it
     */
    public fun setSelectFieldActiveState(isSelectFieldActive: Boolean) {
        this.isSelectFieldActive = isSelectFieldActive
        if (isSelectFieldActive) binding.lineView.setBackgroundResource(R.color.blue_500)
        else binding.lineView.setBackgroundResource(R.color.gray_300)
    }

    /**
     * Updates the displayed text inside the SelectField.
     *
     * @param text The new text to display in the SelectField.
     */
    public fun setText(text: CharSequence) {
        // Stored as a String copy of the text, so later changes to a mutable CharSequence are not
        // reflected.
        selectedText = text.toString()
        updateOptionLabel(text)
    }

}
