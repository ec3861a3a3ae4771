/*
 * Shows CategoryFilter items as selectable chips whose selection lives in each item's isSelected
 * flag. A click clears every other item's flag, sets its own, rebinds all chips and only then
 * calls the listener. getSelectedItem reads the flags back.
 */
package app.home.ui.product

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.account.profile.CategoryFilter
import app.ui.binding.ProductCategoryItemBinding
import javax.inject.Inject

/**
 * The product categories as a row of chips: a click selects that category (and only that one)
 * and reports it to the listener.
 */
class ProductCategoryAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<ProductCategoryAdapter.ProductCategoryViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private val datas: ArrayList<CategoryFilter> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newDatas: List<CategoryFilter>) {
        datas.clear()
        // The list is copied but the items are shared, so selection changes made by clicks show in
        // the caller's objects too.
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * The flags passed to setData are kept, so before any click this can return null or the first
     * of several selected items.
     */
    fun getSelectedItem(): CategoryFilter? = datas.firstOrNull { it.isSelected }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryViewHolder =
        ProductCategoryViewHolder(ProductCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int) {
        val item = datas[position]
        holder.binding.label.text = item.categoryValue
        holder.binding.cardContainer.isSelected = item.isSelected
        holder.binding.cardContainer.setOnClickListener { view ->
            datas.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(view, item)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: CategoryFilter)
    }

    class ProductCategoryViewHolder(val binding: ProductCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
