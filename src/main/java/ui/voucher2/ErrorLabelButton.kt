/*
 * Wraps a single inflated button in a FrameLayout. The constructor reads a title attribute,
 * falling back to a looked-up string, and reads an error message that has no fallback. onClick
 * makes each tap disable the button before running the callback, and setState is the public way to
 * enable it again.
 */
package ui.voucher2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.strings.StringLookup
import app.jaldezo.R
import unnamed.ErrorLabelButtonBinding

class ErrorLabelButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ErrorLabelButtonBinding
    /**
     * Null when the attribute is absent.
     */
    private var errorMsg: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.JaldezoSdkCompButtonErrorLabel, 0, 0
        )

        val buttonTitle =
            typedArray.getString(R.styleable.JaldezoSdkCompButtonErrorLabel_buttonTitle)
                ?: StringLookup.lookup("54065")

        errorMsg = typedArray.getString(
            R.styleable.JaldezoSdkCompButtonErrorLabel_errorMessage
        )
        typedArray.recycle()

        val inflater = context.getSystemService(StringLookup.lookup("54066")) as LayoutInflater
        binding = ErrorLabelButtonBinding.inflate(inflater)
        binding.button.text = buttonTitle
        addView(binding.root)
    }

    // Binds to the view that was added as the first child
    private fun getBinding(): ErrorLabelButtonBinding {
        return ErrorLabelButtonBinding.bind(getChildAt(0))
    }

    fun onClick(callback: (View) -> Unit) {
        binding.button.setOnClickListener {
            // Disabling before the callback stops a second tap from running it again. The button
            // stays disabled until the caller calls setState(true).
            disable()
            callback(it)
        }
    }

    fun setState(enable: Boolean) {
        // This is the only public way to re-enable the button after a click.
        binding.button.isEnabled = enable
    }

    fun setButtonTitle(title: String) {
        binding.button.text = title
    }

    private fun disable() {
        binding.button.isEnabled = false
    }

    private fun enable() {
        binding.button.isEnabled = true
    }

}
