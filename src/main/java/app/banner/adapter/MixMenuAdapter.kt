/*
 * Shows a list of MixContentItem cards in a RecyclerView, and loadData replaces the whole list at
 * once. onBindViewHolder sets each card's icon, arrow, name and colored description, then uses the
 * item's flags to choose between a masked state, a shimmer loading state and normal content, and
 * sets per-row margins. Taps go through handleItemClick to the CardInfoListener passed to
 * setCardInfoListener. Loading items ignore taps, and error items get a separate callback.
 */
package app.banner.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.strings.StringLookup
import app.ui.banner.MixContentItem
import app.ui.binding.MixCardItemBinding
import app.di.common.ui.hide
import app.di.common.ui.makeInvisible
import app.di.common.ui.postCardMargins
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.show
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MixMenuAdapter @Inject constructor(
        @ApplicationContext private val context: Context
) : RecyclerView.Adapter<MixMenuAdapter.MixViewHolder>() {

    private var data: List<MixContentItem> = emptyList()
    /**
     * Null until setCardInfoListener is called; until then the safe calls in handleItemClick drop
     * every tap.
     */
    private var itemListener: (CardInfoListener)? = null

    override fun getItemCount(): Int = data.size

    /**
     * The list is stored by reference. Every row is rebound against it.
     */
    fun loadData(newData: List<MixContentItem>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MixViewHolder, position: Int) {
        val item = data[position]
        holder.binding.imgMixIc.background = AppCompatResources.getDrawable(context, item.icon)
        // The arrow slot shows the warning icon only when the description equals the string
        // StringLookup returns for key 45294; any other description gets the right arrow.
        if (item.description == StringLookup.getDecodedStringCached("45294"))
            holder.binding.imgMixArrow.background =
                    AppCompatResources.getDrawable(context, R.drawable.ic_warning_circle_fill)
        else
            holder.binding.imgMixArrow.background =
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_right)
        holder.binding.tvMixName.text = item.name
        holder.binding.tvMixDesc.text = item.description
        holder.binding.tvMixDesc.setTextColor(context.getColor(item.descriptionColor))
        // Masking needs both flags, so isHiding alone does nothing unless canHide is also true.
        // The description is made invisible rather than removed, and view2 to view4 are shown
        // instead. The else branch resets them because a recycled holder keeps the previous row's
        // state.
        if (item.isHiding && item.canHide) {
            holder.binding.view2.show()
            holder.binding.view3.show()
            holder.binding.view4.show()
            holder.binding.tvMixDesc.makeInvisible()

        } else {
            holder.binding.view2.makeInvisible()
            holder.binding.view3.makeInvisible()
            holder.binding.view4.makeInvisible()
            holder.binding.tvMixDesc.show()
        }


        // The listener is set again on every bind so it captures this row's item and position.
        holder.binding.cardMixItem.setOnClickListener {
            handleItemClick(item, position, it)
        }

        // Every row gets 16, 12 and 0 dp as its first, second and fourth margin values; only the
        // last row gets 16 dp as the third value, other rows 0. Each dp value is converted with
        // the system display metrics, for example at density 2.0, 16 dp gives 32 px and 12 dp
        // gives 24 px.
        val isLastItem = position == data.lastIndex
        if (isLastItem) {
            holder.binding.cardMixItem.postCardMargins(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics
                    ).toInt()
            )
        } else {
            holder.binding.cardMixItem.postCardMargins(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics
                    ).toInt()
            )
        }
        // While loading, the shimmer runs and the arrow is made invisible so the card shows no
        // action. The else branch stops the shimmer and restores the arrow, which recycled holders
        // need.
        if (item.isLoading) {
            holder.binding.cardItemShimmer.showShimmer(true)
            holder.binding.mixContentItemShimmer.show()
            holder.binding.mixContentTitleShimmer.show()
            holder.binding.imgMixArrow.makeInvisible()

        } else {
            holder.binding.mixContentItemShimmer.hide()
            holder.binding.mixContentTitleShimmer.hide()
            holder.binding.imgMixArrow.show()
            holder.binding.cardItemShimmer.hideShimmer()
        }
        // Card visibility follows isVisible after all other state has been set.
        holder.binding.cardMixItem.setVisibleOrGone(item.isVisible)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixViewHolder {
        val binding = MixCardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MixViewHolder(binding)
    }

    fun setCardInfoListener(listener: CardInfoListener) {
        itemListener = listener
    }

    /**
     * An error item calls onMixContentErrorClicked instead of the normal callback, so isError
     * takes priority. The normal path passes the position captured at bind time and the item's
     * name.
     */
    private fun handleItemClick(item: MixContentItem, position: Int, view: View) {
        if (item.isLoading) return
        if (item.isError) itemListener?.onMixContentErrorClicked()
        else {
            itemListener?.itemOnClickListener(position, item.name)
        }
    }

    inner class MixViewHolder(val binding: MixCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface CardInfoListener {
        fun itemOnClickListener(position: Int, menuName: String)
        fun onMixContentErrorClicked()
    }
}
