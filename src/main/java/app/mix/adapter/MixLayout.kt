package app.mix.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CompMixLayoutBinding
import javax.inject.Inject

/**
 * The home screen's row of mix cards: comp_mix_layout's list, shown side by side through the injected
 * MixContentAdapter.
 */
class MixLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMixLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var adapter: MixContentAdapter

    private val binding = CompMixLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }
}
