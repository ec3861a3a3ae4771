/*
 * Builds a toolbar view: during construction it reads the XML attributes for title, text color and
 * shadow, inflates the layout with them and adds it as its first child. Later calls reach those
 * views by rebinding that first child, and the setters change the back action, title, color and
 * shadow in place.
 */
package app.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.jaldezo.R
import app.strings.StringLookup
import app.ui.binding.CompToolbarBinding
import unnamed.setInvisible
import unnamed.setVisible

class AppToolbar(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * This value is not cached: each access calls bind on child 0, so it works only after init has
     * added the inflated root.
     */
    private val binding get() = CompToolbarBinding.bind(getChildAt(0))

    init {
        context.obtainStyledAttributes(attrs, R.styleable.JaldezoSdkCompToolbar, 0, 0)
            .apply {
                val titleString =
                    getString(R.styleable.JaldezoSdkCompToolbar_titleToolbar) ?: StringLookup.getDecodedStringCached("54267")
                // This reads the same attribute as textColor, and only the defaults differ (272727
                // black for the back icon, plain black for the title).
                val textColorBack =
                    getColor(
                        R.styleable.JaldezoSdkCompToolbar_textColorToolbar,
                        ContextCompat.getColor(context, R.color.jaldezo_sdk_black_272727)
                    )
                val textColor =
                    getColor(
                        R.styleable.JaldezoSdkCompToolbar_textColorToolbar,
                        ContextCompat.getColor(context, R.color.jaldezo_sdk_black)
                    )
                val dropShadow =
                    getBoolean(R.styleable.JaldezoSdkCompToolbar_dropShadow, true)

                recycle()

                val inflater =
                    context.getSystemService(StringLookup.getDecodedStringCached("54268")) as LayoutInflater
                CompToolbarBinding.inflate(inflater).apply {
                    // An empty attribute string falls back to a second lookup string, while a
                    // missing attribute already got the first one when it was read.
                    labelToolbarTitle.text = if (titleString.isEmpty()) StringLookup.getDecodedStringCached("54271") else titleString
                    labelToolbarTitle.setTextColor(textColor)
                    btnBack.setColorFilter(textColorBack)
                    toolbarShadow setInvisible dropShadow
                    addView(root)
                }
            }
    }

    fun setBackClickAction(action: () -> Unit) {
        binding.btnBack.setOnClickListener { action() }
    }

    /**
     * This takes a color resource ID, not a color int, and the resolved color goes to both the
     * back icon and the title.
     */
    fun setTextColor(textColor: Int) {
        val actualColor = ContextCompat.getColor(context, textColor)
        binding.apply {
            btnBack.setColorFilter(actualColor)
            labelToolbarTitle.setTextColor(actualColor)
        }
    }

    var dropShadow: Boolean
        get() = binding.toolbarShadow.isVisible
        set(value) {
            binding.toolbarShadow setVisible value
        }

    var title: String
        get() = binding.labelToolbarTitle.text.toString()
        set(value) {
            binding.labelToolbarTitle.text = value
        }
}
