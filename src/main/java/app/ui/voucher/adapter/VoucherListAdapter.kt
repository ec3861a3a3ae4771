/*
 * Shows VoucherData items as not-eligible voucher cards in a RecyclerView. The adapter inflates
 * one card binding per view holder. On bind, it passes the item and a callback that forwards
 * detail taps to onItemDetailClickListener with the row position. The holder then fills in the
 * title, logo, limits, payment-method badges and footer text.
 */
package app.ui.voucher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.ui.binding.MitalorVoucherNotEligibleCardBinding
import app.ui.checkout.model.VoucherData
import app.di.common.ui.loadImage
import app.ui.payment.shared.paymentmethod.PaymentMethod

import javax.inject.Inject

class VoucherListAdapter @Inject constructor() :
    SelectableListAdapter<VoucherData>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoucherViewHolder).apply {
            onBindViewHolder(data[position]) {
                // The position is captured when the row is bound, so the listener reports that
                // index.
                onItemDetailClickListener?.onItemClick(position, items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        // The binding is not attached to the parent because RecyclerView attaches the row itself.
        val binding: MitalorVoucherNotEligibleCardBinding =
            MitalorVoucherNotEligibleCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)

        return VoucherViewHolder(binding)
    }

    class VoucherViewHolder(val binding: MitalorVoucherNotEligibleCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(data: VoucherData, onDetailClickListener: () -> Unit) {
            with(binding) {
                tvTitleVoucher.text = data.title
                ivLogo.loadImage(data.imageThumbnail, placeholder = R.drawable.ic_logo_blue)
                tvMaxCashbackInfo.text = data.maxRedemptionInfo
                tvMinTrxInfo.text = data.minTransactionInfo

                // A badge shows only when its method is in paymentMethodInfo; for example, a list
                // holding only BALANCE shows cardApNotEli and hides cardPlNotEli.
                cardApNotEli.visibility  = if (data.paymentMethodInfo.contains(PaymentMethod.BALANCE)) View.VISIBLE else View.GONE
                cardPlNotEli.visibility  = if (data.paymentMethodInfo.contains(PaymentMethod.PAYLATER)) View.VISIBLE else View.GONE

                // The listener is replaced on every bind, so a recycled holder calls the callback
                // for its current item.
                tvInfo.setOnClickListener {
                    onDetailClickListener.invoke()
                }
                // When notEligibleInfo is null, the footer text is cleared.
                if (data.notEligibleInfo != null) {
                    llMitalorVoucherFooterInfo.text =
                        binding.root.context.getString(R.string.mitalor_apply_voucher_not_eligible_footer_info,
                            data.notEligibleInfo)
                } else {
                    llMitalorVoucherFooterInfo.text = ""
                }
            }
        }
    }
}
