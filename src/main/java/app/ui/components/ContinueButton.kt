package app.ui.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.di.R
import app.ui.binding.CompButtonErrorLabelBinding

/**
 * The pay / continue button at the foot of the confirmation screens, with an error label under it
 * and an optional terms text. It starts disabled; each screen enables it once its input or data allows.
 */
class ContinueButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: CompButtonErrorLabelBinding =
        CompButtonErrorLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setButtonTitle(context.getString(R.string.continue_label))
        binding.compButtonErrorLabelBtnPayOutlined.visibility = View.GONE
        binding.tnc.visibility = View.GONE
        hideError()
        setState(false)
    }

    /** Enables (true) or disables (false) the button. */
    fun setState(buttonState: Boolean) {
        binding.compButtonErrorLabelBtnPay.isEnabled = buttonState
        binding.compButtonErrorLabelBtnPayOutlined.isEnabled = buttonState
    }

    fun setButtonTitle(title: String) {
        binding.compButtonErrorLabelBtnPay.text = title
        binding.compButtonErrorLabelBtnPayOutlined.text = title
    }

    fun showTnc(text: CharSequence, type: TextView.BufferType) {
        binding.tnc.setText(text, type)
        binding.tnc.visibility = View.VISIBLE
    }

    /** Lets the clickable spans of the terms text receive taps. */
    fun setListener() {
        binding.tnc.movementMethod = LinkMovementMethod.getInstance()
    }

    fun showError(message: String) {
        binding.labelErrorMsg.text = message
        binding.labelErrorMsg.visibility = View.VISIBLE
    }

    fun hideError() {
        binding.labelErrorMsg.visibility = View.GONE
    }

    fun onClick(action: (View) -> Unit) {
        val listener = ActionClickAdapter(this, action)
        binding.compButtonErrorLabelBtnPay.setOnClickListener(listener)
        binding.compButtonErrorLabelBtnPayOutlined.setOnClickListener(listener)
    }

    fun onClickButtonPrimary(function: (View) -> Unit) {
        binding.compButtonErrorLabelBtnPay.setOnClickListener(FunctionClickAdapter(this, function))
    }

    companion object {
        /**
         * The button is disabled before the action runs, so a second tap can't start the payment
         * twice; the callers enable it again when the action ends.
         */
        @JvmStatic
        fun onActionClick(continueButton: ContinueButton, action: (View) -> Unit, view: View) {
            continueButton.setState(false)
            action(view)
        }

        @JvmStatic
        fun onFunctionClick(continueButton: ContinueButton, function: (View) -> Unit, view: View) {
            continueButton.setState(false)
            function(view)
        }
    }
}
