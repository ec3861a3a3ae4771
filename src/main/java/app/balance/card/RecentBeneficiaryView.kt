/*
 * Hosts a horizontal list of recent beneficiaries and can shrink its root to a thin strip with
 * fold or restore its natural height with unfold.
 */
package app.balance.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.common.ui.dpToPx
import app.ui.binding.RecentBeneficiaryCompBinding
import app.strings.StringLookup

class RecentBeneficiaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private lateinit var binding: RecentBeneficiaryCompBinding

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RecentBeneficiary, 0, 0).apply {
            recycle()
        }
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("44896")) as LayoutInflater
        binding = RecentBeneficiaryCompBinding.inflate(inflater)
        addView(binding.root)
    }

    fun fold() {
        val layoutParams = binding.root.layoutParams
        // 8 dp is converted to pixels; reassigning the params makes the view lay out again at the
        // new height.
        layoutParams.height = 8.dpToPx()
        binding.root.layoutParams = layoutParams
    }

    fun <T: RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<T>) {
        binding.recentBeneficiaryRv.setAdapter(adapter)
        // Each call installs a fresh horizontal layout manager along with the adapter.
        binding.recentBeneficiaryRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun unfold() {
        val layoutParams = binding.root.layoutParams
        // WRAP_CONTENT lets the root take the height its content needs again.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
    }

}
