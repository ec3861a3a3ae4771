/*
 * Adapter that shows vouchers as cards and tracks which one the user picks. Each item's isSelected
 * flag in data mirrors the contents of _selectedData. Taps on a card or its checkbox go to the
 * click listener with the position and item, and the caller is expected to route them to
 * onCheckBoxChecked. The size of the selection decides the bottom bar button returned by
 * getBottomBarBtnPrimaryProperties.
 */
package app.ui.voucher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import javax.inject.Inject
import app.R
import app.di.core.cache.AuthCache
import app.di.common.ui.loadImage
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.ui.binding.VoucherEligibleCardBinding
import app.ui.checkout.model.VoucherData
import app.ui.payment.shared.paymentmethod.PaymentMethod

class VoucherSelectionAdapter @Inject constructor(
    private val cacheAuth: AuthCache,
    @ApplicationContext
    private val context: Context
) : SelectableListAdapter<VoucherData>() {

    /**
     * Vouchers picked so far, filled by onCheckBoxChecked and setSelectedVoucher.
     */
    protected val _selectedData: MutableList<VoucherData>

    val selectedData get() = _selectedData
    val selectedDataSize get() = selectedData.size
    /**
     * Both scan data, not dataFiltered, for the first item whose isSelected flag is set, and the
     * index is -1 when none is set.
     */
    val currentSelectedItem get() = data.find { it.isSelected }
    val currentSelectedItemIndex get() = data.indexOfFirst { it.isSelected }

    init {
        _selectedData = mutableListOf()
    }

    /**
     * For example, one held voucher with isSelected true gives the outlined danger button, while
     * the same size with false gives the filled choose button.
     */
    fun getBottomBarBtnPrimaryProperties(isSelected: Boolean): ButtonProperties {
        return if (selectedDataSize > 0 && isSelected) {
            ButtonProperties(context.getString(R.string.mitalor_btn_use_voucher_later), ButtonType.DANGER, ButtonStyle.OUTLINE)
        } else {
            ButtonProperties(context.getString(R.string.choose), ButtonType.PRIMARY, ButtonStyle.FILLED)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Both lambdas read dataFiltered at the bound position, and either listener may be null, in
     * which case the tap does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoucherSelectionAdapter.VoucherViewHolder).onBindViewHolder(dataFiltered[position], { onItemClickListener?.onItemClick(position, dataFiltered[position]) }, { onItemDetailClickListener?.onItemClick(position, dataFiltered[position]) })
    }

    /**
     * Toggles the selection. For example, with item 2 selected, tapping 2 leaves nothing selected,
     * and tapping 4 moves the selection to 4. Both indexes are notified so their cards rebind.
     */
    fun onCheckBoxChecked(newSelectedIndex: Int, newSelectedData: VoucherData) {
        val currentSelectedItemIndex = currentSelectedItemIndex
        if (currentSelectedItemIndex < 0) {
            data[newSelectedIndex].isSelected = true
            _selectedData.add(newSelectedData)
        } else {
            // This runs before the flag is cleared, because currentSelectedItem finds the old
            // voucher by that flag.
            _selectedData.remove(currentSelectedItem)
            data[currentSelectedItemIndex].isSelected = false
            notifyItemChanged(currentSelectedItemIndex)
            if (currentSelectedItemIndex != newSelectedIndex) {
                data[newSelectedIndex].isSelected = true
                _selectedData.add(newSelectedData)
            }
        }
        notifyItemChanged(newSelectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = VoucherEligibleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherSelectionAdapter.VoucherViewHolder(binding)
    }

    /**
     * Always records the given voucher, whether or not a cached voucher exists.
     */
    fun setSelectedVoucher(selectedData: VoucherData) {
        _selectedData.add(selectedData)
        // When nothing in the list is selected, the cached voucher is added and moved to the top
        cacheAuth.selectedVoucher?.let {
            val selectedVoucherExist = currentSelectedItem
            if (selectedVoucherExist == null) {
                dataFiltered.add(it)
                Collections.swap(dataFiltered, currentSelectedItemIndex, 0)
                notifyItemMoved(currentSelectedItemIndex, 0)
            }
        }
    }

    class VoucherViewHolder(val binding: VoucherEligibleCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The isSelected flag drives both the checkbox state and the outlined background, so
         * rebinding after a flag change updates both.
         */
        fun onBindViewHolder(data: VoucherData, onClickListener: () -> Unit, onDetailClickListener: () -> Unit) {
            binding.apply {
                tvTitleVoucher.text = data.title
                ivLogo.loadImage(data.imageThumbnail, placeholder = R.drawable.ic_logo_blue)
                tvMaxCashbackInfo.text = data.maxRedemptionInfo
                tvMinTrxInfo.text = data.minTransactionInfo
                cbSelectVoucher.setCheckboxChecked(data.isSelected)
                layoutContent.setBackgroundResource(
                    if (data.isSelected) {
                        R.drawable.shape_outline_primary
                    } else {
                        R.drawable.rectangle_grey_300_radius_8
                    }
                )
                cardContent.setOnClickListener { onClickListener() }
                // A checkbox change and a card tap call the same callback.
                cbSelectVoucher.setOnCheckedChangeListener { _, _ -> onClickListener() }
                // Each payment-method badge shows only when paymentMethodInfo contains that
                // method, and is GONE otherwise so it takes up no space.
                cardAp.visibility = if (data.paymentMethodInfo.contains(PaymentMethod.BALANCE)) View.VISIBLE else View.GONE
                cardPl.visibility = if (data.paymentMethodInfo.contains(PaymentMethod.PAYLATER)) View.VISIBLE else View.GONE
                tvInfo.setOnClickListener { onDetailClickListener() }
            }
        }
    }

    /**
     * Label, type and style for the bottom bar primary button.
     */
    data class ButtonProperties(var label: String, var type: ButtonType, var style: ButtonStyle)
}
