package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.bindings.RadioButtonBinding
import app.resources.R
import app.strings.StringDecoder

class OptionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val defaultText = StringDecoder.decodeStr("55562")
    private val binding: RadioButtonBinding = RadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    var radioButtonLabel: String = defaultText
        set(value) {
            field = value
            binding.radioButtonLabel.text = value
        }

    var value: String = defaultText

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ApRadioButton).apply {
            // A missing attribute falls back to defaultText. Assigning through the setter also
            // updates the label view.
            radioButtonLabel = getString(R.styleable.ApRadioButton_radioButtonLabel) ?: defaultText
            val isDisabled = getBoolean(R.styleable.ApRadioButton_radioButtonDisable, false)
            val isChecked = getBoolean(R.styleable.ApRadioButton_radioButtonChecked, false)
            value = getString(R.styleable.ApRadioButton_radioButtonValue) ?: defaultText

            // The checked attribute is applied whether or not the button is disabled.
            setRadioButtonDisabled(isDisabled)
            binding.radioButton.isChecked = isChecked

            val background = if (binding.radioButton.isEnabled) {
                R.drawable.radio_button_selected
            } else {
                R.drawable.radio_button_unselected
            }
            binding.radioButton.background = ContextCompat.getDrawable(context, background)

            recycle()
        }

        // Both the button and the surrounding layout report the same value. A click on the layout
        // does not change the checked state here.
        binding.radioButton.setOnClickListener { fireClick() }
        binding.radioButtonLayout.setOnClickListener { fireClickFromLayout() }
    }

    /**
     * Sets the checked state of the custom RadioButton.
     * If checked and the RadioButton was not previously checked, triggers the click listener.
     */
    fun setRadioButtonChecked(isChecked: Boolean) {
        // Fires only on an unchecked-to-checked change, and before the state is written, so the
        // listener still sees isChecked() as false. Unchecking never notifies, and repeating true
        // notifies once.
        if (isChecked && !binding.radioButton.isChecked) {
            listener?.onClick(this, value)
        }
        binding.radioButton.isChecked = isChecked
    }

    /**
     * Returns the current checked state of the custom RadioButton.
     */
    var isChecked: Boolean
        get() = binding.radioButton.isChecked
        /**
         * Programmatically sets the checked state of the RadioButton.
         */
        set(isChecked) {
            // Unlike setRadioButtonChecked, this never notifies the listener.
            binding.radioButton.isChecked = isChecked
        }

    /**
     * Enables or disables the RadioButton.
     */
    fun setRadioButtonDisabled(isDisabled: Boolean) {
        binding.radioButton.isEnabled = !isDisabled
    }

    /**
     * Sets a single click listener for the RadioButton.
     * The lambda gets the calling OptionView and the current value.
     */
    fun setOnRadioButtonClickListener(callback: (OptionView, String) -> Unit) {
        // Replaces any earlier listener, so only one is active at a time.
        listener = object : Listener {
            override fun onClick(view: OptionView, value: String) {
                callback(view, value)
            }
        }
    }

    /**
     * Interface to be used for custom click listeners on the RadioButton.
     */
    interface Listener {
        fun onClick(view: OptionView, value: String)
    }

    private fun fireClick() {
        listener?.onClick(this, value)
    }

    private fun fireClickFromLayout() {
        listener?.onClick(this, value)
    }
}
