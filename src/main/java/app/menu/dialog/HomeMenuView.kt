/*
 * Wraps an inflated menu binding in a FrameLayout and lets the caller supply the adapter for its
 * RecyclerView. The view itself holds no menu data.
 */
package app.menu.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.strings.StringLookup
import app.ui.binding.HomeMenuBinding

class HomeMenuView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: HomeMenuBinding

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HomeMenu,
            0, 0
        )
        typedArray.recycle()

        binding = HomeMenuBinding.inflate(
            context.getSystemService(StringLookup.decode("44978")) as LayoutInflater
        )
        addView(binding.root)
    }

    fun <A : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<A>) {
        // A fixed size tells the RecyclerView that changes to the adapter's content do not change
        // its own size, so it can skip resizing itself on updates.
        binding.rvMenu.setHasFixedSize(true)
        binding.rvMenu.adapter = adapter
    }
}
