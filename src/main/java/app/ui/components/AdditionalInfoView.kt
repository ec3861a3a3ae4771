/*
 * Builds a card that starts hidden, fills its title, description and action text with decoded
 * strings, and lets callers show or hide it and attach click callbacks to the action text and the
 * title container.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.AdditionalBillerBinding
import app.strings.StringDecoder

class AdditionalInfoView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: AdditionalBillerBinding

    init {
        val layoutInflater = context.getSystemService(StringDecoder.decode("50205")) as LayoutInflater
        binding = AdditionalBillerBinding.inflate(layoutInflater)

        // GONE rather than INVISIBLE, so the card takes no layout space until isVisible(true) is
        // called.
        binding.root.visibility = View.GONE

        binding.tvAdditionalInfoTitle.text = StringDecoder.decode("50209")
        binding.tvAdditionalDescription.text = StringDecoder.decode("50210")
        binding.tvAdditionalAction.text = StringDecoder.decode("50211")

        addView(binding.root)
    }

    /**
     * Only the inflated root is toggled; this FrameLayout itself keeps its own visibility.
     */
    fun isVisible(isVisible : Boolean) {
        binding.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun onClickAction(callback: (View) -> Unit) {
        // Each call replaces the previous listener, so only the latest callback runs.
        binding.tvAdditionalAction.setOnClickListener {
            callback.invoke(it)
        }
    }

    fun onClickInfo(callback: (View) -> Unit) {
        binding.infoTitleContainer.setOnClickListener {
            callback.invoke(it)
        }
    }
}
