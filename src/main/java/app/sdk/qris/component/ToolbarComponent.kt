package app.sdk.qris.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.core.R
import unnamed.ToolbarQrBinding

/**
 * The QR screens' toolbar (jaldezo_sdk_comp_toolbar_qr): a back button and a title, with the
 * co-brand logo and pattern shown only when showCobrand is called.
 */
class ToolbarComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding = ToolbarQrBinding.inflate(LayoutInflater.from(context))

    init {
        context.obtainStyledAttributes(attrs, R.styleable.JaldezoSdkCompToolbar, 0, 0).apply {
            binding.labelToolbarTitle.text = getString(R.styleable.JaldezoSdkCompToolbar_titleToolbar)
            recycle()
        }
        binding.brandLogo.visibility = View.GONE
        binding.brandPattern.visibility = View.GONE
        addView(binding.root)
    }

    fun showCobrand() {
        binding.brandLogo.visibility = View.VISIBLE
        binding.brandPattern.visibility = View.VISIBLE
    }

    fun setOnBackClick(action: () -> Unit) {
        binding.btnBack.setOnClickListener { action() }
    }
}
