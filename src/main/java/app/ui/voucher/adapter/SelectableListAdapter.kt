package app.ui.voucher.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A list of vouchers shown in cards: the items (data; dataFiltered and items name the same list), the
 * listeners of a card's tap and of its detail link, and the list's refresh, paging and clearing.
 */
abstract class SelectableListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val data: MutableList<T> = mutableListOf()
    protected val dataFiltered: MutableList<T> get() = data
    protected val items: List<T> get() = data

    private var itemClickListener: ItemClickListener<T>? = null
    private var itemDetailClickListener: ItemDetailClickListener<T>? = null
    protected val onItemClickListener: ItemClickListener<T>? get() = itemClickListener
    protected val onItemDetailClickListener: ItemDetailClickListener<T>? get() = itemDetailClickListener

    fun getDataSize(): Int = data.size

    fun getItem(position: Int): T = data[position]

    /** Replaces the list. */
    fun refreshData(list: List<T>) {
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
        data.addAll(list)
        notifyItemRangeInserted(0, data.size)
    }

    /** Appends a further page. */
    fun addData(list: List<T>) {
        val size = data.size
        data.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun clearData() {
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun setOnItemClickListener(listener: ItemClickListener<T>) {
        itemClickListener = listener
    }

    fun setOnItemDetailClickListener(listener: ItemDetailClickListener<T>) {
        itemDetailClickListener = listener
    }

    interface ItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    interface ItemDetailClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }
}
