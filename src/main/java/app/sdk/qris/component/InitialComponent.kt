package app.sdk.qris.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The merchant's avatar on the QR screens: the initials of the merchant's name. */
class InitialComponent(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    /** Shows the first letters of the name's first two words, upper-cased. */
    fun setInitial(name: String) {
        text = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }
    }
}
