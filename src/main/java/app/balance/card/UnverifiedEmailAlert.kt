/*
 * Shows a floating alert whose description contains a bold, underlined, clickable phrase, and
 * passes taps on it to two optional callbacks. During init, the binding is inflated and added as a
 * child, the phrase is styled, and then the close button is wired. The phrase's span and the close
 * button read onVerify and onClose only when tapped, so listeners set after construction still
 * take effect. While a listener is unset, the matching tap does nothing.
 */
package app.balance.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.R
import app.strings.StringLookup
import app.ui.binding.FloatingAlertBinding

class UnverifiedEmailAlert(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Stays null until setOnCloseListener is called; the ?. call in handleCloseClick makes a tap a
     * no-op until then.
     */
    private var onClose: (() -> Unit)? = null
    private var onVerify: (() -> Unit)? = null

    private val binding: FloatingAlertBinding

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompFloatingAlertUnverifiedEmail)
        typedArray.recycle()

        binding = FloatingAlertBinding
            .inflate(context.getSystemService(StringLookup.decode("47166")) as LayoutInflater)
        addView(binding.root)

        // Must run after inflation because it reads the description's current text from the
        // binding.
        linkifyVerifyText()

        binding.compFloatingAlertButton.setOnClickListener { handleCloseClick(it) }
    }

    private fun handleCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onClose?.invoke()
    }

    fun setOnCloseListener(callback: () -> Unit) {
        onClose = callback
    }

    private fun linkifyVerifyText() {
        val textView = binding.compFloatingAlertDescription
        val text = textView.text
        val spannable = SpannableString(text)
        val target = StringLookup.decode("47171")
        // If the decoded phrase appears more than once, only its first match is styled.
        val startIndex = text.indexOf(target)
        // The highlighted phrase always spans 19 characters
        val endIndex = startIndex + 19

        // Bold
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Clickable underline
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onVerify?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link colour is parsed from a decoded string on every redraw and overrides
                // the colour set by super.
                ds.color = Color.parseColor(StringLookup.decode("47110"))
                ds.isUnderlineText = true
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannable
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan, so
        // onClick would never fire.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Replaces any earlier callback; the callback is read only when the phrase is tapped.
     */
    fun setOnVerifyListener(callback: () -> Unit) {
        onVerify = callback
    }
}
