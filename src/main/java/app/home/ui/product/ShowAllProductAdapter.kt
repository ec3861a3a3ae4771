/*
 * Works like ProductAdapter, but for ThumbnailLink items, and also shows each item's title under
 * its image. It adds paging-style growth through addData, which appends items and notifies only
 * the inserted range, and clearData, which empties the list. replaceDatas and setDatas replace the
 * contents in the same ways as in ProductAdapter. Taps on an image travel through
 * ShowAllProductAdapterClickListener, the companion onViewClick and notifyItemClick to the
 * registered listener, along with the ThumbnailLink at that position.
 */
package app.home.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.account.profile.ThumbnailLink
import app.ui.binding.ProductInfoItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

class ShowAllProductAdapter @Inject constructor(private val context: Context) :
        RecyclerView.Adapter<ShowAllProductAdapter.ShowAllProductViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var datas : ArrayList<ThumbnailLink> = arrayListOf()

    fun addData(newData : List<ThumbnailLink>){
        // The old size is where the new block starts: with 10 items held and 5 added, rows 10 to
        // 14 are announced as inserted and rows 0 to 9 stay in place.
        val preDataSize = datas.size
        datas.addAll(newData)
        (this@ShowAllProductAdapter).notifyItemRangeInserted(preDataSize, newData.size)
    }
    fun clearData(){
        datas.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = datas.size

    fun replaceDatas(newDatas : List<ThumbnailLink>){
        // The snapshot keeps the items safe if newDatas is this same backing list, which
        // datas.clear() would otherwise empty before addAll runs.
        val items = newDatas.toList()
        datas.clear()
        datas.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShowAllProductViewHolder, position: Int) {
        val data = datas[position]
        val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .placeholder(R.drawable.ic_failed_loadimg)

        Glide.with(context).load(data.image).apply(options)
                .thumbnail(0.1f).into(holder.binding.ivProdukAstra)
        holder.binding.title.text = data.title
        // The bound position is used at click time to read from datas as it is then.
        holder.binding.ivProdukAstra.setOnClickListener(ShowAllProductAdapterClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowAllProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_home_showall_product_comp_productinfoitem, parent, false)
        return ShowAllProductViewHolder(view)
    }

    /**
     * Shares the caller's list and does not notify the RecyclerView.
     */
    fun setDatas(datas: ArrayList<ThumbnailLink>) {
        this.datas = datas
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
    /**
     * Exposes the live backing list, so changes made through it bypass the adapter's
     * notifications.
     */
    fun getDatas(): ArrayList<ThumbnailLink> = datas
    companion object {
        // Entry point used by the item click listener
        fun onViewClick(adapter: ShowAllProductAdapter, position: Int, view: View) {
            adapter.notifyItemClick(position, view)
        }
    }
    private fun notifyItemClick(position: Int, view: View) {
        // A tap does nothing until setOnItemClickListener has been called.
        onItemClickListener?.onItemClick(view, datas[position])
    }
    interface OnItemClickListener {
        fun onItemClick(view: View, item: ThumbnailLink)
    }
    inner class ShowAllProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductInfoItemBinding = ProductInfoItemBinding.bind(itemView)
    }

}
