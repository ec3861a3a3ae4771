/*
 * Wraps a RecyclerView inflated from CompRecyclerViewBinding with a main spinner, a footer spinner
 * and an empty view, and the show and hide methods switch which of them is visible. A scroll
 * listener drives paging. When a downward scroll reaches the last item, it closes paging, shows
 * the footer spinner and calls listener. Paging stays closed until hideWaitMore, hideLoading or
 * reset reopens it, or hideWait does when a listener is set. Styled attributes set the empty
 * view's text size, message and icon.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.dpToPx
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.CompRecyclerViewBinding

class HistoryRecyclerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var visibleCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    /**
     * True while a load-more request may fire. It turns false when one fires or showWaitMore runs,
     * and stays false until reopened.
     */
    private var isLoadingMore: Boolean = true
    /**
     * When true, the scroll listener does nothing and leaves the paging state as it is.
     */
    var disabledLoadMore = false
    private val binding: CompRecyclerViewBinding

    init {
        val compAttr = context.obtainStyledAttributes(attrs, R.styleable.CompRecyclerView, 0, 0)
        // Attributes are read by index. The defaults are 60 px text and ic_illustration_error, and
        // the message is null when unset.
        val emptyTextSize = compAttr.getDimensionPixelSize(2, 60)
        val emptyMessage = compAttr.getString(1)
        val emptyIcon = compAttr.getResourceId(0, R.drawable.ic_illustration_error)

        compAttr.recycle()

        val inflater = context.getSystemService(StringDecoder.getDecodedStringCached("52048")) as LayoutInflater
        binding = CompRecyclerViewBinding.inflate(inflater)

        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        binding.labelErrorMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyTextSize.toFloat())

        // All overlays start hidden, so only the list shows until a show method is called.
        binding.wait.visibility = View.GONE
        binding.waitMore.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.labelErrorMsg.text = emptyMessage
        binding.imgIcon.setImageResource(emptyIcon)

        // With clipping off, items still draw over the 32 dp bottom padding, and the last item can
        // scroll clear of the bottom edge.
        binding.recyclerView.clipToPadding = false
        val bottomDP = 32
        binding.recyclerView.setPadding(0, 0, 0, dpToPx(bottomDP, context))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (!disabledLoadMore) {
                    // Only downward scrolls under a LinearLayoutManager are checked, so upward
                    // scrolls and other managers never request more.
                    if (dy > 0 && rv.layoutManager is LinearLayoutManager) {
                        val manager = rv.layoutManager as LinearLayoutManager
                        visibleCount = manager.childCount
                        totalItemCount = manager.itemCount
                        pastVisibleItems = manager.findFirstVisibleItemPosition()
                        // Example: 5 children on screen, first visible at 15, 20 items, gives 5 +
                        // 15 = 20 >= 20, so a request fires.
                        if (isLoadingMore && visibleCount + pastVisibleItems >= totalItemCount) {
                            // This is cleared before the callback, so later scroll events during
                            // the request don't fire again. It stays false even when no listener
                            // is set.
                            isLoadingMore = false
                            if (listener != null) {
                                binding.waitMore.visibility = View.VISIBLE
                                listener!!.onMoreRequest()
                            }
                        }
                    }
                }
            }
        })
        // The binding was inflated without a parent, so its root is attached here.
        addView(binding.root)
    }

    fun showWait() {
        binding.wait.visibility = View.VISIBLE
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Visibility doesn't change here; a showEmpty call displays these values.
     */
    fun setCustomEmptyView(iconResource: Int, title: String, description: String) {
        binding.imgIcon.setImageResource(iconResource)
        binding.tvEmptyTitle.text = title
        binding.labelErrorMsg.text = description
    }

    fun setLayoutManager(layout: RecyclerView.LayoutManager) {
        binding.recyclerView.layoutManager = layout
    }

    fun showData() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the list's layout space while the empty view shows.
     */
    fun showEmpty() {
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvEmptyTitle.visibility = View.VISIBLE
    }

    /**
     * Sets only the message and hides the title.
     */
    fun showEmpty(msg: String) {
        binding.labelErrorMsg.text = msg
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvEmptyTitle.visibility = View.GONE
    }

    fun showEmpty(emptyMessage: String, emptyMessageTitle: String) {
        binding.labelErrorMsg.text = emptyMessage
        binding.tvEmptyTitle.text = emptyMessageTitle
        binding.tvEmptyTitle.visibility = View.VISIBLE
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
    }

    /**
     * Hides the empty view in both cases, and toggles the spinner and its container together.
     */
    fun showLoading(show: Boolean = true) {
        binding.emptyView.visibility = View.GONE
        binding.wait.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.layoutContainerWait.visibility = View.VISIBLE
        } else {
            binding.layoutContainerWait.visibility = View.GONE
        }
    }

    /**
     * Closes paging without a scroll, so scrolling to the end won't call listener until it is
     * reopened.
     */
    fun showWaitMore() {
        isLoadingMore = false
        binding.waitMore.visibility = View.VISIBLE
    }

    /** Ends a page's loading, the first's or a later one's: no spinner, paging open again. */
    fun hideLoading() {
        showLoading(false)
        hideWaitMore()
    }

    /** Hides the footer spinner and lets the next scroll to the end ask for more. */
    fun hideWaitMore() {
        binding.waitMore.visibility = View.GONE
        isLoadingMore = true
    }

    /** Back to the first page: no spinner, no empty view, paging open again. */
    fun reset() {
        binding.waitMore.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        isLoadingMore = true
    }

    /**
     * The footer spinner and paging are reset only when a listener is set.
     */
    fun hideWait() {
        binding.wait.visibility = View.GONE
        if (listener != null) {
            binding.waitMore.visibility = View.GONE
            isLoadingMore = true
        }
    }

    /**
     * Called once each time paging is open and the end is reached.
     */
    var listener: OnMoreRequestListener? = null

    /**
     * Load more request listener
     */
    fun interface OnMoreRequestListener {
        fun onMoreRequest()
    }
}
