/*
 * Keeps its vouchers in one list, and each Coupon carries its own selection in isSelected, so the
 * list is the only record of which one is chosen. A tap does not change the selection by itself. A
 * tap on the card or a change of its check box goes to ItemClickListener, and the info link goes
 * to ItemDetailClickListener. The choice moves only when onCheckBoxChecked or setSelectedVoucher
 * is called.
 */
package sdk.lopro.feature.ui.voucher.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.ui.binding.VoucherEligibleCardBinding
import app.ui.coupon.model.Coupon
import app.ui.payment.shared.paymentmethod.PaymentMethod
import unnamed.PreferenceStore
import unnamed.loadImage

/**
 * The SDK's vouchers that apply to the payment, in cards with a check box: one at a time is chosen (tapping the
 * chosen one again clears it); a card's info link opens its detail. The voucher kept in [cacheAuth] comes back
 * first, chosen.
 */
class CheckListener(
    private val cacheAuth: PreferenceStore,
    private val context: Context
) : RecyclerView.Adapter<CheckListener.VoucherViewHolder>() {

    private val data: MutableList<Coupon> = mutableListOf()
    private var onItemClickListener: ItemClickListener? = null
    private var onItemDetailClickListener: ItemDetailClickListener? = null

    /**
     * The first chosen coupon, or null when none is chosen.
     */
    val currentSelectedItem: Coupon? get() = data.find { it.isSelected }

    fun getSelectedDataSize(): Int = data.count { it.isSelected }

    fun getDataSize(): Int = data.size

    /**
     * Replaces the whole list, so every card is redrawn.
     */
    fun refreshData(list: List<Coupon>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * New rows start at the old size: with 3 cards and 2 added, positions 3 and 4 are inserted.
     */
    fun addData(list: List<Coupon>) {
        val size = data.size
        data.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun clearData() {
        // The count is read before clearing because the removed range needs it.
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }

    /** A single-select toggle: the chosen card is cleared, and [position] is chosen unless it was the chosen one. */
    fun onCheckBoxChecked(position: Int, item: Coupon) {
        // Example: card 2 is chosen. A tap on 2 clears it and leaves nothing chosen; a tap on 4
        // clears 2 and chooses 4. When nothing is chosen, current is -1, so the tapped position is
        // always chosen.
        val current = data.indexOfFirst { it.isSelected }
        if (current >= 0) {
            data[current].isSelected = false
            notifyItemChanged(current)
        }
        if (current != position) {
            item.isSelected = true
            // The tapped coupon replaces the list entry at position, so item must be the coupon
            // bound there.
            data[position] = item
        }
        // The card is redrawn in both cases, whether it was chosen or cleared.
        notifyItemChanged(position)
    }

    /** The voucher chosen before (the view model leaves it out of the page) is put first, chosen. */
    fun setSelectedVoucher(selected: Coupon) {
        // A voucher already in the list, matched by id, changes nothing, not even its selection.
        if (data.any { it.id == selected.id }) return
        data.forEach { it.isSelected = false }
        selected.isSelected = true
        // Inserting at the front shifts every position by one, which is why the whole list is
        // refreshed.
        data.add(0, selected)
        notifyDataSetChanged()
    }

    /** The detail sheet's button: it takes back the chosen voucher, or chooses this one. */
    fun getBottomBarBtnPrimaryProperties(isSelected: Boolean): ButtonProperties =
        if (getSelectedDataSize() > 0 && isSelected) {
            // The outline danger button appears only when a voucher is chosen and isSelected is
            // true; otherwise the filled primary button appears.
            ButtonProperties(context.getString(R.string.mitalor_btn_use_voucher_later), ButtonType.DANGER, ButtonStyle.OUTLINE)
        } else {
            ButtonProperties(context.getString(R.string.choose), ButtonType.PRIMARY, ButtonStyle.FILLED)
        }

    fun setOnItemClickListener(listener: ItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnItemDetailClickListener(listener: ItemDetailClickListener) {
        onItemDetailClickListener = listener
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder =
        VoucherViewHolder(VoucherEligibleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            tvTitleVoucher.text = item.title
            ivLogo.loadImage(item.imageThumbnail, placeholder = R.drawable.jaldezo_sdk_ic_logo_blue)
            tvMaxCashbackInfo.text = item.maxRedemptionInfo
            tvMinTrxInfo.text = item.minTransactionInfo
            cbSelectVoucher.setCheckboxChecked(item.isSelected)
            layoutContent.setBackgroundResource(
                if (item.isSelected) R.drawable.shape_outline_primary else R.drawable.rectangle_grey_300_radius_8
            )
            // position and item are fixed when the card is bound, and the card and its check box
            // report the same click.
            cardContent.setOnClickListener { onItemClickListener?.onItemClick(position, item) }
            cbSelectVoucher.setOnCheckedChangeListener { _, _ -> onItemClickListener?.onItemClick(position, item) }
            tvInfo.setOnClickListener { onItemDetailClickListener?.onItemClick(position, item) }
            // Each payment badge shows only when the voucher lists that payment method.
            cardAp.visibility = if (item.paymentMethodInfo.contains(PaymentMethod.BALANCE)) View.VISIBLE else View.GONE
            cardPl.visibility = if (item.paymentMethodInfo.contains(PaymentMethod.PAYLATER)) View.VISIBLE else View.GONE
        }
    }

    class VoucherViewHolder(val binding: VoucherEligibleCardBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(position: Int, data: Coupon)
    }

    interface ItemDetailClickListener {
        fun onItemClick(position: Int, data: Coupon)
    }

    data class ButtonProperties(val label: String, val type: ButtonType, val style: ButtonStyle)
}
