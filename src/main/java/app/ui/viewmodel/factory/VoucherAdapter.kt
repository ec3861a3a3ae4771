/*
 * Shows coupon items in a RecyclerView as cards with name, formatted price, thumbnail and an
 * active or out-of-stock look. The adapter owns its backing list: addData appends, clearData
 * empties and refreshData replaces, each sending the matching range notification so the
 * RecyclerView stays in step with the list. Clicks travel from the holder's root view through a
 * lambda to the one registered OnItemClickListener, and only active items get a click handler.
 */
package app.ui.viewmodel.factory

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.MitalorBuyVoucherItemBinding
import app.ui.coupon.CouponItem
import app.core.text2.CurrencyFormatter
import app.di.common.ui.loadImage
import javax.inject.Inject

class VoucherAdapter @Inject constructor() : RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {

    private val data = mutableListOf<CouponItem>()
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(data: CouponItem)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        // The item is looked up by the bound position when the click happens, and with no listener
        // set the click does nothing.
        holder.onBindViewHolder(data[position], onClickListener = {
            onItemClickListener?.onItemClick(data[position])
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = MitalorBuyVoucherItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VoucherViewHolder(binding)
    }

    fun addData(data: List<CouponItem>) {
        val oldSize = this.data.size
        this.data.addAll(data)
        // New rows follow the old ones, e.g. with 10 items and 5 added, positions 10 to 14 are
        // reported as inserted.
        notifyItemRangeInserted(oldSize, data.size)
    }

    fun clearData() {
        val oldSize = this.data.size
        this.data.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    fun refreshData(data: List<CouponItem>) {
        val oldSize = this.data.size
        this.data.clear()
        // Every old row is reported removed and then every new row inserted, e.g. 8 old and 3 new
        // items give a removal of 0 to 7, then an insertion of 0 to 2.
        notifyItemRangeRemoved(0, oldSize)
        this.data.addAll(data)
        notifyItemRangeInserted(0, this.data.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    class VoucherViewHolder(val binding: MitalorBuyVoucherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(data: CouponItem, onClickListener: () -> Unit) {
            binding.mitalorBuyVoucherTitle.text = data.name
            // A null price is shown as 0.
            binding.mitalorBuyVoucherPoin.text =
                binding.root.context.getString(
                    R.string.mitalor_user_point,
                    CurrencyFormatter.format(data.price ?: 0.0)
                )
            binding.ivBuyVoucher.loadImage(
                data.imageThumbnail,
                placeholder = R.drawable.ic_logo_blue
            )
            // Both branches set the click handler, stamp, alpha and tint, because holders are
            // reused and would otherwise keep a previous item's state.
            if (data.active) {
                binding.root.setOnClickListener { onClickListener() }
                binding.ivVoucherOutOfStockStamp.visibility = View.GONE
                binding.ivBuyVoucher.alpha = 1f
                // The colour must be a string Color.parseColor accepts; a null colour clears the
                // tint.
                binding.ivVoucherHead.backgroundTintList = data.backgroundColor?.let {
                    ColorStateList.valueOf(Color.parseColor(it))
                }
            } else {
                binding.root.setOnClickListener(null)
                binding.ivVoucherOutOfStockStamp.visibility = View.VISIBLE
                binding.ivVoucherHead.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.gray_400)
                )
                binding.ivBuyVoucher.alpha = 0.5f
            }
        }
    }
}
