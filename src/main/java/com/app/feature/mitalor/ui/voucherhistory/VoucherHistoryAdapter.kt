/*
 * Shows a list of vouchers in a RecyclerView, where each row has the voucher name, a used-on or
 * expired-on date, a thumbnail and a gray-tinted header. The adapter owns its list, and addData,
 * clearData and refreshData change it, each sending the matching range notification so
 * RecyclerView stays in step with the list. When a row is bound, the inner holder formats its
 * dates through the adapter's formatDate, which uses DateTimeHelper. A row is clickable only when
 * the voucher has a non-blank partner claim URL, and a click goes to whatever listener was given
 * through setOnItemClickListener.
 */
package com.app.feature.mitalor.ui.voucherhistory

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import app.di.common.DateTimeHelper
import app.di.common.ui.loadImage
import app.ui.binding.VoucherHistoryItemBinding
import com.app.features.loyalty.ui.myvoucher.model.VoucherItem
import com.app.feature.lopro.ui.voucher.model.VoucherStatus
import app.strings.StringLookup
import java.util.Locale
import javax.inject.Inject

class VoucherHistoryAdapter @Inject constructor(
    private val dateTime: DateTimeHelper
) : RecyclerView.Adapter<VoucherHistoryAdapter.VoucherViewHolder>() {

    /**
     * Change this list only through the adapter's own methods, because each of them sends the
     * notification that matches what changed.
     */
    private val data: MutableList<VoucherItem> = ArrayList()
    /**
     * Stays null until a listener is set, and clicks on rows do nothing until then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(data: VoucherItem)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Appends the new items after the existing ones, so the inserted range starts at the old size:
     * with 5 existing items and 3 new ones, positions 5 to 7 are notified.
     */
    fun addData(data: List<VoucherItem>) {
        val size = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    /**
     * The count has to be read before clearing, because afterwards the size is 0 and no removal
     * would be reported.
     */
    fun clearData() {
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Builds a Locale from two strings looked up through StringLookup, then hands the raw date,
     * two more looked-up format strings and that locale to DateTimeHelper. It is public so that
     * the inner view holder can call it.
     */
    fun formatDate(data: String): String {
        val locale = Locale(
            StringLookup.decodeStringCached("41358"),
            StringLookup.decodeStringCached("41359")
        )
        return dateTime.ParseAndFormatWithLocale(
            data,
            StringLookup.decodeStringCached("41360"),
            StringLookup.decodeStringCached("41361"),
            locale
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The click lambda reads the item at the position this row was bound with.
     */
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.onBindViewHolder(data[position]) {
            onItemClickListener?.onItemClick(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        return VoucherViewHolder(
            VoucherHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Replaces all content by removing the old range and inserting the new one from 0: with 4 old
     * items and 6 new ones, positions 0 to 3 are removed and 0 to 5 are inserted.
     */
    fun refreshData(data: List<VoucherItem>) {
        val currentSize = this.data.size

        this.data.clear();
        notifyItemRangeRemoved(0, currentSize)

        this.data.addAll(data)
        notifyItemRangeInserted(0, this.data.size)
    }

    /**
     * It is an inner class so it can reach the adapter's formatDate.
     */
    inner class VoucherViewHolder(
        private val binding: VoucherHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(
            data: VoucherItem,
            onClickListener: () -> Unit
        ) {
            binding.astrakuHistoryVoucherTitle.text = data.name
            // A redeemed voucher shows the used text with its claim time, or with its expiry time
            // when claimedAt is null. Every other status shows the expired text.
            if (data.status == VoucherStatus.REDEEMED) {
                binding.astrakuHistoryVoucherExpiry.text =
                    binding.root.context.getString(
                        R.string.mitalor_myvoucher_used,
                        formatDate(data.claimedAt ?: data.expiredAt)
                    )
            } else {
                binding.astrakuHistoryVoucherExpiry.text =
                    binding.root.context.getString(
                        R.string.mitalor_myvoucher_expired,
                        formatDate(data.expiredAt)
                    )
            }
            binding.ivHistoryVoucher.loadImage(
                url = data.imageThumbnail,
                placeholder = R.drawable.ic_logo_blue
            )
            // The header tint is set on every bind and is always gray_400, whatever the status.
            binding.ivVoucherHead.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.root.context, R.color.gray_400)
            )
            // A recycled view may still carry the previous row's click listener, so the else
            // branch clears it for vouchers with no partner claim URL.
            if (data.partnerClaimUrl.isNotBlank()) {
                binding.root.setOnClickListener {
                    onClickListener()
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }
}
