/*
 * Lists coupons in a RecyclerView as not-eligible cards. The adapter owns a private mutable list
 * and exposes it read-only. onCreateViewHolder inflates the card and builds its binding by hand,
 * throwing if any child is missing. Each bind fills the card from one coupon and sends footer taps
 * to an optional listener with the index and the coupon. clearData, addData and refreshData change
 * the list and send the matching notify calls.
 */
package ui.voucher2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.strings.StringLookup
import app.jaldezo.R
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.coupon.model.Coupon
import app.inputpin.CheckboxGroupView
import unnamed.NotEligibleVoucherCardBinding
import unnamed.loadImage

class NotEligibleVoucherAdapter : RecyclerView.Adapter<NotEligibleVoucherAdapter.VoucherViewHolder>() {

    private val _data: MutableList<Coupon> = mutableListOf()
    /**
     * Returns the same list object, not a copy, so it reflects later changes.
     */
    val data: List<Coupon> get() = _data

    /**
     * Null until set; until then, footer taps do nothing.
     */
    private var onItemDetailClickListener: OnItemDetailClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.jaldezo_sdk_mitalor_apply_voucher_not_eligible_card, parent, false
        )
        // Looks up every child of the card; a missing one is reported by its resource name
        var id = R.id.card_ap_not_eli
        val balanceCard = ViewBindings.findChildViewById<CardView>(view, id)
        if (balanceCard != null) {
            id = R.id.card_content
            val contentCard = ViewBindings.findChildViewById<CardView>(view, id)
            if (contentCard != null) {
                id = R.id.card_pl_not_eli
                val payLaterCard = ViewBindings.findChildViewById<CardView>(view, id)
                if (payLaterCard != null) {
                    id = R.id.cb_select_voucher
                    val selectVoucher = ViewBindings.findChildViewById<CheckboxGroupView>(view, id)
                    if (selectVoucher != null) {
                        id = R.id.iv_logo
                        val logo = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (logo != null) {
                            id = R.id.ll_mitalor_voucher_card
                            val voucherCard = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (voucherCard != null) {
                                id = R.id.ll_mitalor_voucher_footer
                                val footerLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (footerLayout != null) {
                                    id = R.id.ll_mitalor_voucher_footer_icon
                                    val footerIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (footerIcon != null) {
                                        id = R.id.ll_mitalor_voucher_footer_info
                                        val notEligibleFooter = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (notEligibleFooter != null) {
                                            id = R.id.tv_info
                                            val info = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (info != null) {
                                                id = R.id.tv_max_cashback_info
                                                val maxCashbackInfo = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (maxCashbackInfo != null) {
                                                    id = R.id.tv_min_trx_info
                                                    val minTrxInfo = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (minTrxInfo != null) {
                                                        id = R.id.tv_title_voucher
                                                        val titleVoucher = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (titleVoucher != null) {
                                                            // The card root must be a LinearLayout, or this cast
                                                            // throws.
                                                            val binding = NotEligibleVoucherCardBinding(
                                                                view as LinearLayout, balanceCard, contentCard,
                                                                payLaterCard, selectVoucher, logo, voucherCard,
                                                                footerLayout, footerIcon, notEligibleFooter, info,
                                                                maxCashbackInfo, minTrxInfo, titleVoucher
                                                            )
                                                            return VoucherViewHolder(binding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when some child is missing. The message is a looked-up prefix followed by
        // that child's resource name.
        throw NullPointerException(StringLookup.lookup("52528") + resourceName)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        // The callback captures position from this bind and reads _data when tapped, so it reports
        // whatever coupon is at that index then.
        holder.onBindViewHolder(data[position]) {
            onItemDetailClickListener?.onItemClick(position, _data[position])
        }
    }

    fun clearData() {
        // The size is taken before clearing so the removed range covers every old item; an empty
        // list notifies a range of 0.
        val size = data.size
        _data.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addData(data: List<Coupon>) {
        _data.addAll(data)
        // Appends rather than replaces, and rebinds every item.
        notifyDataSetChanged()
    }

    fun refreshData(data: List<Coupon>) {
        // For example, with 3 old and 5 new coupons, this removes range 0..3 and then inserts
        // 0..5.
        val size = this.data.size
        _data.clear()
        notifyItemRangeRemoved(0, size)
        _data.addAll(data)
        notifyItemRangeInserted(0, this.data.size)
    }

    /**
     * Always equals getItemCount.
     */
    val dataSize: Int get() = data.size

    fun setOnItemDetailClickListener(listener: OnItemDetailClickListener) {
        onItemDetailClickListener = listener
    }

    interface OnItemDetailClickListener {
        fun onItemClick(position: Int, data: Coupon)
    }

    class VoucherViewHolder(val binding: NotEligibleVoucherCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(data: Coupon, onDetailClickListener: () -> Unit) {
            // Every view is set on each bind, including the GONE and empty cases, because a
            // recycled holder would otherwise show the previous coupon's values.
            binding.titleVoucher.text = data.title
            binding.logo.loadImage(
                data.imageThumbnail,
                placeholder = R.drawable.jaldezo_sdk_ic_logo_blue
            )
            binding.maxCashbackInfo.text = data.maxRedemptionInfo
            binding.minTrxInfo.text = data.minTransactionInfo

            // The balance and paylater badges are decided separately, so both, one or neither may
            // show.
            val balanceView =
                if (data.paymentMethodInfo.contains(PaymentMethod.BALANCE)) View.VISIBLE
                else View.GONE

            val laterView =
                if (data.paymentMethodInfo.contains(PaymentMethod.PAYLATER)) View.VISIBLE
                else View.GONE

            binding.balanceCard.visibility = balanceView
            binding.payLaterCard.visibility = laterView

            // Replaces the previous listener on each bind, so a recycled holder only calls the
            // callback from its latest bind.
            binding.footerLayout.setOnClickListener {
                onDetailClickListener()
            }

            // With a null notEligibleInfo the footer text is cleared.
            if (data.notEligibleInfo != null) {
                // The info value is passed as the format argument of the footer string resource.
                binding.notEligibleFooter.text = binding.root.context.getString(
                    R.string.jaldezo_sdk_mitalor_apply_voucher_not_eligible_footer_info,
                    data.notEligibleInfo
                )
            } else {
                binding.notEligibleFooter.text = ""
            }
        }
    }
}
