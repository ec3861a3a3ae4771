/*
 * Implements a voucher row inside a FrameLayout. The constructor reads two optional text
 * attributes, falling back to looked-up strings, then inflates the binding and adds its root. The
 * row's container starts hidden and only appears after setupApplyVoucherComponent checks the
 * voucher feature flag. showSelectedVoucherInfo and resetSelectedVoucherInfo switch the row
 * between its selected and default looks, and onClick forwards taps on the apply control to the
 * caller.
 */
package ui.voucher2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.strings.StringLookup
import app.jaldezo.R
import app.sdk.qris.feature.FeatureCode
import app.ui.coupon.model.Coupon
import unnamed.ApplyVoucherBinding
import unnamed.setVisible

class ApplyVoucherView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ApplyVoucherBinding
    /**
     * Holds only the initial text; later updates write to the binding directly and leave this
     * field unchanged.
     */
    private var cashbackInfo: String
    private var totalVoucherUsed: String

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.JaldezoSdkCompApplyVoucher,
            0, 0
        )

        cashbackInfo =
            typedArray.getString(R.styleable.JaldezoSdkCompApplyVoucher_textCashbackInfo)
                ?: StringLookup.lookup("54007")

        totalVoucherUsed =
            typedArray.getString(R.styleable.JaldezoSdkCompApplyVoucher_textTotalVoucherUsed)
                ?: StringLookup.lookup("54008")

        // Recycled only after both attributes are read, because the typed array must not be
        // touched after recycle.
        typedArray.recycle()

        val inflater = context.getSystemService(StringLookup.lookup("54009")) as LayoutInflater
        binding = ApplyVoucherBinding.inflate(inflater)
        binding.cashbackInfo.text = cashbackInfo
        binding.totalVoucherUsed.text = totalVoucherUsed

        // Hidden from the start, so a caller that never calls setupApplyVoucherComponent never
        // shows the row.
        binding.container.setVisible(false)
        binding.voucherIcon.setImageResource(R.drawable.jaldezo_sdk_ic_voucher)
        binding.totalVoucherUsed.setVisible(false)

        addView(binding.root)
    }

    private fun setVoucherVisibility(show: Boolean) {
        binding.container.setVisible(show)
    }

    private fun initComponent() {
        // Reads the flag each time it is called, so calling setup again picks up a changed flag.
        if (isApplyVoucherEnableShowed()) {
            setVoucherVisibility(true)
        } else {
            setVoucherVisibility(false)
        }
    }

    fun isApplyVoucherEnableShowed(): Boolean {
        return FeatureCode.VOUCHER.visibility
    }

    fun setupApplyVoucherComponent() {
        initComponent()
    }

    fun onClick(callback: () -> Unit) {
        binding.applyVoucher.setOnClickListener {
            callback()
        }
    }

    fun showSelectedVoucherInfo(data: Coupon) {
        // Undone by resetSelectedVoucherInfo, which restores this icon, the title and the hidden
        // count.
        binding.voucherIcon.setImageResource(R.drawable.jaldezo_sdk_ic_checkmark_blue_circle)

        binding.cashbackInfo.text = data.cashbackInfo
        binding.totalVoucherUsed.setVisible(true)

        binding.totalVoucherUsed.text =
            resources.getString(
                R.string.jaldezo_sdk_mitalor_total_selected_voucher,
                data.countSelected
            )
    }

    fun resetSelectedVoucherInfo() {
        binding.voucherIcon.setImageResource(R.drawable.jaldezo_sdk_ic_voucher)
        // Restores a resource title rather than the attribute or fallback text set in init.
        binding.cashbackInfo.text =
            resources.getString(R.string.jaldezo_sdk_apply_voucher_title)
        binding.totalVoucherUsed.setVisible(false)
    }

}
