/*
 * Shows a looping Lottie loading animation whose look comes from a LoadingStyle. The style is set
 * from the ApLoading XML attribute or later through the property. Each style change asks
 * LoadingStyleConfig for an animation resource and a size. Those values are then applied to the
 * animation view, and playback starts again. hideLoadingAnimation and showLoadingAnimation stop or
 * resume the animation without changing the style.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.resources.R
import app.bindings.LoadingBinding
import app.resources.styles.LoadingStyle
import app.strings.StringDecoder
import app.ui.bottomsheet.LoadingStyleConfig
import com.airbnb.lottie.LottieDrawable

class LoadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs){

    private var binding: LoadingBinding
    private val loadingHelper = LoadingStyleConfig()

    /**
     * The custom setter also runs when this is assigned in init, so construction applies the
     * animation twice: once here and once through the explicit call after recycle.
     */
    var loadingStyle: LoadingStyle = LoadingStyle.JALDEZO
        set(value) {
            field = value
            updateLoadingAnimation()
        }

    init {
        binding = LoadingBinding.inflate(
            context.getSystemService(StringDecoder.getDecodedStringCached("54865")) as LayoutInflater,
            this,
            true
        )

        val a = context.obtainStyledAttributes(attrs, R.styleable.ApLoading, 0, 0)
        val styleIndex = a.getInt(R.styleable.ApLoading_loadingStyle, LoadingStyle.JALDEZO.ordinal)
        // Out-of-range attribute values fall back to the default style
        loadingStyle =
            LoadingStyle.values().getOrElse(styleIndex) { LoadingStyle.JALDEZO }
        a.recycle()

        updateLoadingAnimation()
    }

    private fun updateLoadingAnimation() {
        // animationResource and loadingSize are read from the helper after this call, so getStyle
        // must come first for the current style to apply.
        loadingHelper.getStyle(context, loadingStyle)

        binding.loadingAnimation.setAnimation(loadingHelper.animationResource)
        // Width and height both take loadingSize, which keeps the animation square.
        binding.loadingAnimation.layoutParams = (binding.loadingAnimation.layoutParams as ViewGroup.LayoutParams).apply {
            width = loadingHelper.loadingSize
            height = loadingHelper.loadingSize
        }

        // Any style change leaves the animation visible and playing, even if it was hidden before.
        showLoadingAnimation()
    }

    fun hideLoadingAnimation() {
        // Cancelling before GONE stops the animation as well as hiding it.
        binding.loadingAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.GONE
    }

    fun showLoadingAnimation() {
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.repeatCount = LottieDrawable.INFINITE
        binding.loadingAnimation.playAnimation()
    }
}
