/*
 * A toolbar FrameLayout that reads its label, shadow flag and colors from XML attributes, inflates
 * its binding and adds the root as its only child. Later accessors re-bind that child on each
 * call, so the title, shadow and colors can change after inflation. Back-button clicks go through
 * ToolbarClickListener, which calls runClickCallback in the companion.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.di.R
import app.ui.binding.CompToolbarBinding
import app.di.common.ui.hide
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import app.strings.StringDecoder

class ToolbarView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CompToolbar, 0, 0)
        // A missing label attribute gets a decoded default; an empty label is replaced by a second
        // default when the title is set.
        val labelText = a.getString(R.styleable.CompToolbar_label) ?: StringDecoder.decode("50023")
        // The shadow is shown unless the attribute sets it to false.
        val dropShadow = a.getBoolean(R.styleable.CompToolbar_dropShadow, true)
        val btnColor = a.getColor(
            R.styleable.CompToolbar_imageColor, ContextCompat.getColor(
                context, R.color.jaldezo_black_272727
            )
        )
        // The text color is read from the same attribute as the image color, with black as its default
        val textColor = a.getColor(
            R.styleable.CompToolbar_imageColor, ContextCompat.getColor(
                context, R.color.black
            )
        )
        a.recycle()

        val binding =
            CompToolbarBinding.inflate(context.getSystemService(StringDecoder.decode("50024")) as LayoutInflater)

        binding.labelToolbarTitle.text = labelText.ifEmpty { StringDecoder.decode("50027") }
        binding.labelToolbarTitle.setTextColor(textColor)
        binding.btnBack.setColorFilter(btnColor)
        // Here a hidden shadow is made invisible and keeps its space, while the dropShadow setter
        // uses gone.
        binding.toolbarShadow.setVisibleOrInvisible(dropShadow)
        addView(binding.root)
    }

    /**
     * Re-binds child 0 on every access, which is the root added by the constructor; a view
     * inserted before it would break every accessor.
     */
    private val binding get() = CompToolbarBinding.bind(getChildAt(0))

    fun onClick(callback: () -> Unit) {
        // Replaces any earlier back-button listener, so only the latest callback runs.
        binding.btnBack.setOnClickListener(ToolbarClickListener(callback))
    }

    /**
     * Hides the back button.
     */
    fun hideBackButton() {
        binding.btnBack.hide()
    }

    /**
     * Sets button drawable by resource id.
     * @param drawableId The resource id of the drawable
     */
    fun setButton(drawableId: Int) {
        binding.btnBack.setImageDrawable(ResourcesCompat.getDrawable(context.resources, drawableId, null))
    }

    /**
     * Reads true only when the shadow is VISIBLE, so a shadow the constructor made invisible also
     * reads false.
     */
    var dropShadow: Boolean
        get() = binding.toolbarShadow.visibility == View.VISIBLE
        set(value) = binding.toolbarShadow.setVisibleOrGone(value)

    /**
     * Sets text color and image color to same.
     * @param colorId The color resource id
     */
    fun setTextColor(colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        with(binding) {
            btnBack.setColorFilter(color)
            labelToolbarTitle.setTextColor(color)
        }
    }

    var title: String
        get() = binding.labelToolbarTitle.text.toString()
        set(value) {
            binding.labelToolbarTitle.text = value
        }

    companion object {
         fun runClickCallback(callback: () -> Unit, view: View) {
                callback()
            }
    }
}
