/*
 * Wraps a RecyclerView with loading, load-more, empty and error views set up from XML attributes,
 * and adds paging: a scroll listener asks the PagingListener for more items when a downward scroll
 * reaches the end. The canRequestMore flag allows one request at a time. It is cleared when a
 * request fires and set again by hideLoading or by setting isLoadMoreStopped to false, so each
 * page needs one of these before the next request.
 */
package app.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.dpToPx
import app.jaldezo.R
import app.strings.StringLookup
import unnamed.RecyclerViewBinding

class VoucherListBinding(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    var listener: PagingListener? = null

    private val binding: RecyclerViewBinding

    /**
     * This is true when a new page may be requested, and scroll events alone never set it back to
     * true.
     */
    private var canRequestMore = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0

    init {
        binding = context.obtainStyledAttributes(attrs, R.styleable.JaldezoSdkCompRecyclerView, 0, 0)
            .run {
                // The default 60 is in pixels and is applied with COMPLEX_UNIT_PX below, so it is
                // not scaled a second time.
                val textErrorSize = getDimensionPixelSize(
                    R.styleable.JaldezoSdkCompRecyclerView_textErrorSize,
                    60
                )
                val textErrorMessage = getString(
                    R.styleable.JaldezoSdkCompRecyclerView_textErrorMessage
                )
                val imgIcon = getResourceId(
                    R.styleable.JaldezoSdkCompRecyclerView_imgIcon,
                    R.drawable.jaldezo_sdk_ic_illustration_error
                )

                recycle()

                val inflater =
                    context.getSystemService(StringLookup.getDecodedStringCached("54213")) as LayoutInflater

                // Here apply returns the binding itself, so run hands it to the binding field.
                RecyclerViewBinding.inflate(inflater).apply {
                    labelErrorMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, textErrorSize.toFloat())
                    wait.visibility = GONE
                    waitMore.visibility = GONE
                    emptyView.visibility = GONE

                    labelErrorMsg.text = textErrorMessage
                    this.imgIcon.setImageResource(imgIcon)

                    recyclerView.setHasFixedSize(true)
                    recyclerView.clipToPadding = false
                    // The 32 dp bottom padding is converted to pixels. With clipToPadding off, items
                    // scroll through the padding, so the last item can sit above it.
                    recyclerView.setPadding(0, 0, 0, dpToPx(32, context))
                    recyclerView.addOnScrollListener(PagingScrollListener())
                    addView(rootLayout)
                }
            }
    }

    /**
     * Paging is restored only when a listener is set; otherwise only the first loading indicator
     * is hidden.
     */
    fun hideLoading() {
        binding.wait.visibility = GONE
        binding.waitMore.let {
            if (listener != null) {
                it.visibility = GONE
                canRequestMore = true
            }
        }
    }

    /** The list's own views (its loading indicators among them). */
    val viewBinding: RecyclerViewBinding get() = binding

    /** Set false to let the list ask for a page again (a "view more" button does). */
    var isLoadMoreStopped: Boolean
        get() = !canRequestMore
        set(value) {
            canRequestMore = !value
        }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        binding.recyclerView.layoutManager = layoutManager
    }

    interface PagingListener {
        fun onMoreRequest()
    }

    inner class PagingScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                // Paging works only with a LinearLayoutManager, and any other layout manager makes
                // this listener do nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (canRequestMore) {
                    // Example: 5 visible rows starting at position 45 in a 50-item list give 5 +
                    // 45 >= 50, so the last item is on screen and a page is requested.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        canRequestMore = false
                        listener?.run {
                            // The load-more indicator is shown before the callback, so the
                            // callback can hide it again at once.
                            binding.waitMore.visibility = VISIBLE
                            onMoreRequest()
                        }
                    }
                }
            }
        }
    }
}
