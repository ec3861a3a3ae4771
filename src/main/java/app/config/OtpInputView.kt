package app.config

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.di.R

/**
 * Six-digit code field used for OTPs and PINs. Digits only; an error turns the digits red until it
 * is cleared.
 */
class OtpInputView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val normalColors: ColorStateList = textColors

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
    }

    fun setError(error: Boolean) {
        if (error) setTextColor(ContextCompat.getColor(context, R.color.red_500))
        else setTextColor(normalColors)
    }

    /** Clears the typed code and any error shown on it. */
    fun resetInput() {
        text?.clear()
        setError(false)
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
