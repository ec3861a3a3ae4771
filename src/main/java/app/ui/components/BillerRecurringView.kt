/*
 * A card view that inflates its own layout when constructed, adds it as a child, and lets callers
 * fill in a title, a text and an icon. setup keeps the layout's own sizes and styles, while
 * setupSmall also shrinks the logo, swaps text styles, caps the text width and changes the
 * padding. Both call show on the card as their last step.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.BillerRecurringWidgetBinding
import app.di.common.ui.show

class BillerRecurringView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: BillerRecurringWidgetBinding
    init {
        // The inflater comes from a system service looked up by a decoded name and cast to
        // LayoutInflater, so the cast throws if that service has another type.
        val inflater = context.getSystemService(StringDecoder.decode("50408")) as LayoutInflater
        binding = BillerRecurringWidgetBinding.inflate(inflater)

        addView(binding.root)
    }


    fun setup(titleRecurring: String, fillTextRecurring: String, iconRecurring: Int){
        binding.labelTitle.text = titleRecurring
        binding.fillText.text = fillTextRecurring
        binding.imgLogo.setImageResource(iconRecurring)
        binding.imgLogo.setImageResource(iconRecurring)
        binding.compBillerRecurring.show()
    }

    fun setupSmall(titleRecurring: String, fillTextRecurring: String, iconRecurring: Int){
        binding.labelTitle.text = titleRecurring
        binding.fillText.text = fillTextRecurring
        binding.imgLogo.setImageResource(iconRecurring)
        binding.imgLogo.setImageResource(iconRecurring)
        // These sizes, the max width and the padding below are raw pixels, not dp, so how large
        // they look depends on the screen density.
        binding.imgLogo.layoutParams.width = 70
        binding.imgLogo.layoutParams.height = 70
        binding.labelTitle.setTextAppearance(R.style.H8)
        binding.fillText.setTextAppearance(R.style.body4)
        binding.fillText.maxWidth = 1000
        binding.cardContainer.setPadding(32, 18,0 ,18)
        binding.compBillerRecurring.show()
    }

}
