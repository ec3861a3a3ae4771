/*
 * A frame layout that inflates a layout holding a RecyclerView and, once given an adapter, shows
 * its items in one horizontal row.
 */
package app.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.PageIndicatorBinding
import app.strings.StringDecoder

class PageIndicatorView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var binding: PageIndicatorBinding

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PageIndicator, 0,
            0
        )
        typedArray.recycle()
        // The service name comes from StringDecoder and the result is cast to LayoutInflater, so a
        // service of another type throws here.
        val inflater = context.getSystemService(
            StringDecoder.getDecodedStringCached("45027")
        ) as LayoutInflater
        binding = PageIndicatorBinding.inflate(inflater)
        addView(binding.root)
    }

    /**
     * Generic over the holder type so any adapter fits; the fixed-size flag tells RecyclerView
     * that adapter changes do not alter its own size.
     */
    fun <A : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<A>) {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }
}
