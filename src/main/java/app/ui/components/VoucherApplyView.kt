/*
 * Shows a voucher row whose cashback text and total-used text come from the CompApplyVoucher
 * styleable or from decoded fallbacks. The row then moves between an empty state and a
 * selected-voucher state. The apply layout and the total-used text start GONE until callers reveal
 * them. Selecting sets a checkmark icon, the voucher's cashback text and a formatted count, and
 * resetting restores the voucher icon and title and hides the count again.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.ui.binding.ApplyVoucherBinding2
import app.ui.checkout.model.VoucherData
import app.strings.StringDecoder

class VoucherApplyView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var binding: ApplyVoucherBinding2
    private var cashbackInfo: String
    private var totalVoucherUsed: String


    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CompApplyVoucher,
            0,
            0
        )

        // Indexes 0 and 1 are positions in the CompApplyVoucher array; getString returns null for
        // an unset attribute, so the decoded default applies.
        cashbackInfo =
            attributes.getString(0)
                ?: StringDecoder.decode("50301")
        totalVoucherUsed =
            attributes.getString(1)
                ?: StringDecoder.decode("50302")

        // Recycling releases the TypedArray, so it must come after both reads.
        attributes.recycle()

        val layoutInflater = context.getSystemService(StringDecoder.decode("50303")) as LayoutInflater
        binding = ApplyVoucherBinding2.inflate(layoutInflater)
        binding.tvCashbackInfo.text = cashbackInfo
        binding.tvTotalVoucherUsed.text = totalVoucherUsed

        binding.ivVoucher.setImageResource(R.drawable.ic_voucher)
        binding.tvTotalVoucherUsed.setVisibleOrGone(false)

        binding.layoutApplyVoucher.setVisibleOrGone(false)

        addView(binding.root)
    }

    fun setApplyVoucherVisible(isVisible : Boolean) {
        binding.layoutApplyVoucher.setVisibleOrGone(isVisible)
    }

    fun onClick(callback: () -> Unit) {
        binding.applyVoucherJaldezo.setOnClickListener {
            callback.invoke()
        }
    }

    fun resetSelectedVoucherInfo() {
        // tvTotalVoucherUsed keeps its last text here but is hidden, so showSelectedVoucherInfo
        // must set it again.
        binding.ivVoucher.setImageResource(R.drawable.jaldezo_sdk_ic_voucher)
        binding.tvCashbackInfo.text = resources.getString(R.string.jaldezo_sdk_apply_voucher_title)
        binding.tvTotalVoucherUsed.setVisibleOrGone(false)
    }

    fun showSelectedVoucherInfo(voucherData: VoucherData){
        binding.ivVoucher.setImageResource(R.drawable.ic_checkmark_blue_circle)
        binding.tvCashbackInfo.text = voucherData.cashbackInfo
        binding.tvTotalVoucherUsed.setVisibleOrGone(true)
        // The count is the format argument of the string resource; for example, with countSelected
        // 2 the text is that string with 2 filled in.
        binding.tvTotalVoucherUsed.text = resources.getString(R.string.mitalor_total_selected_voucher, voucherData.countSelected)
    }


}
