/*
 * Shows a horizontal, page-snapping banner list and passes the first visible position to a
 * caller's callback each time scrolling comes to rest. The callback is read only when the scroll
 * settles, so it can be registered before or after setAdapter. A later registration replaces the
 * earlier one.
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
import app.ui.binding.TopBannerBinding
import app.strings.StringLookup

class TopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private lateinit var binding: TopBannerBinding

    /**
     * Null until onPageChangeListener is called; while it is null, settled scrolls report nothing.
     */
    private var onPageChanged: ((Int) -> Unit)? = null

    /**
     * Lets setAdapter detach the listener it added before, so only one stays attached.
     */
    private var currentScrollListener: RecyclerView.OnScrollListener? = null


    init {
        context.obtainStyledAttributes(attrs, R.styleable.TopBanner, 0, 0).apply {
            recycle()
        }
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("45077")) as LayoutInflater
        binding = TopBannerBinding.inflate(inflater)
        addView(binding.root)
    }

    fun onPageChangeListener(callback: (index: Int) -> Unit) {
        onPageChanged = callback
    }

    fun <A : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<A>) {
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    SCROLL_STATE_IDLE -> {
                        val layoutManager = binding.rvTopBanner.layoutManager as LinearLayoutManager
                        // Partly visible items count here, so the reported index is that of the
                        // leftmost item showing.
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        onPageChanged?.invoke(firstVisibleItemPosition)
                    }
                }
            }
        }
        binding.rvTopBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        currentScrollListener?.let { binding.rvTopBanner.removeOnScrollListener(it) }
        currentScrollListener = scrollListener
        binding.rvTopBanner.addOnScrollListener(scrollListener)
        binding.rvTopBanner.setAdapter(adapter)
        // The list does not save or restore its own state, such as scroll position, across
        // recreation.
        binding.rvTopBanner.isSaveEnabled = false
        binding.rvTopBanner.setHasFixedSize(true)
        // Attaching a second snap helper would throw IllegalStateException, so one is added only
        // while no fling listener is set.
        if (binding.rvTopBanner.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(binding.rvTopBanner)
    }

}
