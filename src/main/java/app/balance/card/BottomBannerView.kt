/*
 * Shows a horizontal, page-snapping carousel of banner cards, with a page indicator under it, a
 * shimmer placeholder while loading and a view-all action. setAdapter must run first, because it
 * installs the layout manager, snap helper and scroll listener. setData then casts the adapter to
 * BannerAdapter, loads the items and sizes the indicator. The listener keeps the list looping by
 * jumping back toward the middle when either end comes fully into view. On every settled scroll it
 * moves the indicator to a slot derived from the first visible position, using the slot count that
 * setData stores.
 */
package app.balance.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import app.di.R
import app.di.common.ui.hide
import app.di.common.ui.makeInvisible
import app.di.common.ui.show
import app.ui.binding.BottomBannerCompBinding
import app.banner.adapter.BannerAdapter
import app.pageindicator.PageIndicatorAdapter
import app.ui.banner.BannerCardItem
import app.strings.StringLookup

class BottomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val bottomIndicatorAdapter = PageIndicatorAdapter()
    /**
     * Number of indicator slots, set by setData; it stays 0 until then, which turns the indicator
     * update off.
     */
    private var indicatorSlotCount = 0
    /**
     * Kept so that a later setAdapter call can detach the previous listener before it adds its
     * own.
     */
    private var currentScrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var binding: BottomBannerCompBinding

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BottomBanner, 0, 0).apply {
            recycle()
        }
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("47035")) as LayoutInflater
        binding = BottomBannerCompBinding.inflate(inflater)
        addView(binding.root)
    }

    /**
     * True shows the shimmer placeholders and hides the list, title and view-all text; false does
     * the reverse.
     */
    fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.bottomBannerShimmer.showShimmer(true)
            binding.bannerShimmer.show()
            binding.textAllBannerNewShimmer.show()
            binding.titleBannerNewShimmer.show()

            binding.promotionRv.makeInvisible()
            binding.promotionomeLabel.makeInvisible()
            binding.promotionViewallText.makeInvisible()
        } else {
            binding.bottomBannerShimmer.hideShimmer()
            binding.bannerShimmer.hide()
            binding.textAllBannerNewShimmer.hide()
            binding.titleBannerNewShimmer.hide()

            binding.promotionRv.show()
            binding.promotionomeLabel.show()
            binding.promotionViewallText.show()
        }
    }

    fun <A : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<A>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    SCROLL_STATE_IDLE -> {
                        val layoutManager = binding.promotionRv.layoutManager as LinearLayoutManager
                        // Maps the list position onto one indicator slot per data item.
                        // For example, with 5 items, position 7 gives (7 + 1) % 5 = 2.
                        val slotCount = indicatorSlotCount
                        // Guards against modulo by zero, which would throw ArithmeticException
                        // before setData has run.
                        if (slotCount > 0) {
                            val firstVisibleItemPosition = ((layoutManager.findFirstVisibleItemPosition() + 1) % slotCount)
                            bottomIndicatorAdapter.moveItem(firstVisibleItemPosition)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
    
                val totalItemCount = adapter.itemCount
                val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Keep the carousel looping by jumping away from either end of the list
                if (totalItemCount > 1) {
                    when {
                        (firstPosition == 0) -> {
                            val position = (totalItemCount / 3) * 2
                            layoutManager.scrollToPositionWithOffset(position, 80)
                            // Writes the looked-up string to standard output only.
                            print(StringLookup.getDecodedStringCached("46927"))
                        }
                        (lastPosition == (totalItemCount - 1)) -> {
                            val position = (totalItemCount / 3 - 1)
                            layoutManager.scrollToPositionWithOffset(position, 80)
                            print(StringLookup.getDecodedStringCached("46928"))
    
                        }
                    }
                }
    
            }
        }

        binding.promotionRv.setAdapter(adapter)
        // Only one scroll listener stays attached, so repeated setAdapter calls do not stack
        // indicator updates.
        currentScrollListener?.let { binding.promotionRv.removeOnScrollListener(it) }
        currentScrollListener = scrollListener
        binding.promotionRv.addOnScrollListener(scrollListener)
        binding.promotionRv.layoutManager = layoutManager
        binding.promotionRv.setHasFixedSize(true)
        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so the snap helper is attached only the first time.
        if (binding.promotionRv.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(binding.promotionRv)
    }

    fun setData(data: List<BannerCardItem>) {
        // Fails with a cast error unless setAdapter ran earlier with a BannerAdapter.
        val adapter = binding.promotionRv.adapter as BannerAdapter
        adapter.loadData(data)

        val layoutManager = binding.promotionRv.layoutManager as LinearLayoutManager
        // Starts at the position equal to the item count, for example 5 with five items, 100 px
        // from the start.
        layoutManager.scrollToPositionWithOffset(data.size, 100)

        binding.compIndicator.setAdapter(bottomIndicatorAdapter)
        // The indicator gets one slot per item. The scroll listener moves it within these
        // slots.
        indicatorSlotCount = data.size
        bottomIndicatorAdapter.loadData(data.size)
    }

    /**
     * Each call replaces the earlier click action.
     */
    fun setOnViewAllClicked(action: () -> Unit) {
        binding.promotionViewallText.setOnClickListener {
            action()
        }
    }

}
