/*
 * Builds a top bar from an inflated binding that is added as a child of this FrameLayout, with a
 * notification badge that starts hidden. setNotificationCount later shows or hides the badge and
 * sets its text. A tap on the notification icon goes through handleNotificationClick and then
 * invokeAction, which runs the callback most recently given to setOnNotificationClickListener. The
 * badge text and colours are read from StringLookup.
 */
package app.balance.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.R
import app.strings.StringLookup
import app.ui.binding.TopAppBarCompBinding

class TopAppBarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: TopAppBarCompBinding

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TopAppBar,
            0, 0
        )
        typedArray.recycle()

        binding = TopAppBarCompBinding.inflate(
            context.getSystemService(StringLookup.decode("44965")) as LayoutInflater
        )
        addView(binding.root)

        // Hidden until setNotificationCount receives a non-zero number.
        binding.badge.visibility = GONE

    }

    private fun handleNotificationClick(action: () -> Unit, view: View) {
        invokeAction(action, view)
    }

    private fun invokeAction(action: () -> Unit, @Suppress("UNUSED_PARAMETER") view: View) {
        action()
    }

    fun setNotificationCount(number: Int) {
        if (number == 0) {
            binding.badge.visibility = GONE
        } else {
            // Counts 1 to 99 show their own digits; for example, 42 shows the text 42. Counts of
            // 100 or more go to the else branch and show a fixed decoded label instead. Negative
            // counts match neither branch, so the badge keeps whatever visibility and text it had
            // before.
            val isLessThanHundred = number in 1..<100
            val textColor = StringLookup.decode("44969")
            val backgroundColor = StringLookup.decode("44970")
            if (isLessThanHundred) {
                binding.badge.visibility = VISIBLE
                binding.badge.setupBadge(
                    text = number.toString(),
                    textSize = 8,
                    badgeColor = backgroundColor,
                    textColor = textColor,
                )
            } else {
                if (number > 99) {
                    binding.badge.visibility = VISIBLE
                    binding.badge.setupBadge(
                        text = StringLookup.decode("44971"),
                        textSize = 8,
                        badgeColor = backgroundColor,
                        textColor = textColor,
                    )
                }
            }
        }
    }

    fun setOnNotificationClickListener(action: () -> Unit) {
        // Each call replaces the icon's listener, so only the latest action runs.
        binding.notificationIcon.setOnClickListener { handleNotificationClick(action, it) }

    }

}
