/*
 * Shows a header card at the top of a RecyclerView, with a list of coupons below it. The adapter
 * keeps the coupons in its own list and shifts every index by one to make room for the header.
 * getItemViewType and onCreateViewHolder choose a holder by position. onBindViewHolder fills in
 * each coupon's dates, image and tint, and sends clicks to whichever listener was registered.
 * addData, refreshData and clearData change the list and send change notifications whose positions
 * account for the header.
 */
package app.ui.viewmodel.factory

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.strings.StringLookup
import app.ui.binding.VoucherHistoryCardBinding
import app.ui.binding.VoucherItemBinding
import app.ui.coupon.Coupon
import app.di.common.DateTimeHelper
import app.di.common.ui.loadImage

import java.util.Locale

import javax.inject.Inject

/**
 * Both callbacks can be registered at any time, since the bind lambdas read them only when a click
 * happens.
 */
class VoucherAdapter2 @Inject constructor(
    private val dateTime: DateTimeHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the coupons in display order; the coupon at index i appears at adapter position i + 1.
     */
    private val data: MutableList<Coupon> = mutableListOf()

    companion object {
        private const val VOUCHER_HISTORY_VIEW = 1
        private const val MY_VOUCHER_LIST_VIEW = 2
    }

    /**
     * Until a listener is set, taps on coupon rows do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var onVoucherHistoryClickListener: (() -> Unit)? = null

    interface OnItemClickListener {
        fun onItemClick(data: Coupon)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun setOnVoucherHistorylickListener(listener: () -> Unit) {
        this.onVoucherHistoryClickListener = listener
    }

    // Position 0 is the voucher history header; vouchers follow from position 1.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VOUCHER_HISTORY_VIEW
            else -> MY_VOUCHER_LIST_VIEW
        }
    }

    /**
     * The extra one is the header, so an empty coupon list still shows one row.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    fun addData(data: List<Coupon>) {
        val previousCount = this.data.size

        this.data.addAll(data)
        // Positions start after the header; with 3 coupons already present and 2 added, this
        // reports 2 items inserted starting at position 4.
        this.notifyItemRangeInserted(previousCount + 1, data.size)
    }

    inner class MyVoucherViewHolder(
        private val binding: VoucherItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(data: Coupon, onClickListener: (() -> Unit)) {
            binding.mitalorMyVoucherTitle.text = data.name

            // Coupons whose partnerType matches this looked-up value show a single expiry line;
            // all others show a start-to-expiry range with a calendar icon.
            val otherPartnerType = StringLookup.decode("40555")
            val isOtherPartner = data.partnerType == otherPartnerType
            val countryTag = StringLookup.decode("40556")
            val langTag = StringLookup.decode("40557")
            val responseDateFormat = StringLookup.decode("40559")
            val serverDateFormat = StringLookup.decode("40558")
            if (!isOtherPartner) {
                val missingDate = StringLookup.decode("40560")

                // A blank date is not parsed; the looked-up missingDate text is shown in its
                // place.
                val startDate = if (data.startDate.isNotBlank()) {
                    dateTime.ParseAndFormatWithLocale(
                        data.startDate,
                        responseDateFormat,
                        serverDateFormat,
                        Locale(langTag, countryTag)
                    )
                } else {
                    missingDate
                }

                val expiryDate = if (data.expiryDate.isNotBlank()) {
                    dateTime.ParseAndFormatWithLocale(
                        data.expiryDate,
                        responseDateFormat,
                        serverDateFormat,
                        Locale(langTag, countryTag)
                    )
                } else {
                    missingDate
                }

                // Puts the formatted start and expiry dates into a string resource with two
                // placeholders.
                val expiryApplyDate = binding.root.context.getString(
                    R.string.mitalor_myvoucher_apply_active,
                    startDate,
                    expiryDate
                )

                binding.ivCalendar.visibility = View.VISIBLE
                binding.mitalorMyVoucherExpiry.text = expiryApplyDate
            }
            else {
                // The icon and text are reset first, so a reused view does not keep the previous
                // coupon's range when expiredAt is blank.
                binding.ivCalendar.visibility = View.GONE
                binding.mitalorMyVoucherExpiry.text = ""
                if (data.partnerType == otherPartnerType && data.expiredAt.isNotBlank()) {

                    binding.ivCalendar.visibility = View.GONE

                    binding.mitalorMyVoucherExpiry.text = binding.root.context.getString(
                        R.string.mitalor_myvoucher_other_active,
                        dateTime.ParseAndFormatWithLocale(
                            data.expiredAt,
                            responseDateFormat,
                            serverDateFormat,
                            Locale(langTag, countryTag)
                        )
                    )
                }
            }

            binding.ivMyVoucher.loadImage(
                data.imageThumbnail,
                placeholder = R.drawable.ic_logo_blue
            )

            // The header tint is applied only when the coupon supplies a color string.
            data.backgroundColor?.let {
                binding.ivVoucherHead.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }

            // Each bind replaces the click listener, so a reused view calls only the latest
            // coupon's callback.
            binding.root.setOnClickListener {
                onClickListener()
            }
        }
    }

    inner class VoucherHistoryViewHolder(
        private val binding: VoucherHistoryCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(onClickListener: (() -> Unit)) {
            binding.root.setOnClickListener {
                onClickListener()
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the header type gets a coupon row.
        return when (viewType) {
            VOUCHER_HISTORY_VIEW -> {
                val binding = VoucherHistoryCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                VoucherHistoryViewHolder(binding)
            }
            else -> {
                val binding = VoucherItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                MyVoucherViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is MyVoucherViewHolder -> {
                // Converts the adapter position to a list index by subtracting one, so position 1
                // binds data[0].
                holder.onBindViewHolder(data[position - 1]) {
                    onItemClickListener?.onItemClick(data[position - 1])
                }
            }
            is VoucherHistoryViewHolder -> {
                holder.onBindViewHolder {
                    onVoucherHistoryClickListener?.invoke()
                }
            }
        }
    }

    fun refreshData(data: List<Coupon>) {
        val previousDataSize = this.data.size

        this.data.clear()
        // The removal is reported before the new items are added, so each notification matches the
        // list's state at that moment; with 3 old and 5 new coupons, this reports 3 removed, then
        // 5 inserted, both from position 1.
        this.notifyItemRangeRemoved(1, previousDataSize)
        this.data.addAll(data)
        this.notifyItemRangeInserted(1, this.data.size)
    }

    /**
     * Removes all coupons but keeps the header, which getItemCount always counts.
     */
    fun clearData() {
        val count = data.size

        this.data.clear()
        this.notifyItemRangeRemoved(1, count)
    }
}
