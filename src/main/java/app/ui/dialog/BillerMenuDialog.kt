/*
 * Shows a bottom sheet with a four-column grid of menu entries and a separate recurring entry
 * tile. `show` runs only when the injected context is a `HomeActivity`. It loads the entries into
 * the shared adapter, stores the title, callback and recurring flag, and then opens the sheet
 * under a fresh tag. `onCreateView` reads the title and flag later, so they must be set before the
 * sheet is shown. Tapping the recurring tile passes this dialog to `listener`.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.di.HomeActivity
import app.di.R
import app.biller.model.BillerType
import app.ui.binding.DlgBillerMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.strings.StringDecoder
import javax.inject.Inject

class BillerMenuDialog @Inject constructor(@ActivityContext private val activityCtx: Context
) : BaseBottomSheetFragment() {

    private lateinit var binding: DlgBillerMenuBinding

    /**
     * Created once per dialog instance and reused on every `show`, which is why `show` replaces
     * its items instead of building a new adapter.
     */
    val adapter = BillerMenuAdapter(activityCtx)

    var listener: ((BillerMenuDialog) -> Unit)? = null

    var title: String = StringDecoder.decode("51454")

    /**
     * Set by `show` and read only while the view is being created.
     */
    private var isEntryPointEnabled: Boolean = false

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dlg_biller_menu, container, false).also {
            binding = DlgBillerMenuBinding.bind(it)
            binding.labelTitle.setText(title)
            binding.rvMenu.setHasFixedSize(true)
            // For example, nine entries fill rows of 4, 4 and 1.
            binding.rvMenu.layoutManager = GridLayoutManager(requireContext(), 4)
            binding.rvMenu.adapter = adapter
            // Only hide the recurring entry point; otherwise keep the layout's own visibility
            if (!isEntryPointEnabled) binding.recurring.isVisible = isEntryPointEnabled
            binding.recurring.setupSmall(
                    getString(R.string.other_title_recurring), getString(R.string.other_fill_text_recurring), R.drawable.ic_kelola_tagihan_new)
            binding.recurring.setOnClickListener{
                listener?.invoke(this)
            }
        }
    }

    fun show(title: String, listMenu: List<MenuEntry>,
             isRecurringEnabled: Boolean? = false,
             callback: ((BillerType) -> Unit)? = null) {
        (activityCtx as? HomeActivity)?.let {
            // If the sheet is already showing, the new title, entries and callback are dropped.
            if(isVisible) return
            adapter.dlgCallback = callback
            this.title = title
            adapter.getItems().clear()
            adapter.getItems().addAll(listMenu)
            adapter.validateData()
            // A null argument counts as disabled.
            isEntryPointEnabled = isRecurringEnabled ?: false
            // The time suffix gives each call a different tag.
            currentTag = StringDecoder.decode("51466") + System.currentTimeMillis()
            show(it.supportFragmentManager, currentTag)
        }
    }

    /**
     * Reading this before the first `show` throws, because it is `lateinit`.
     */
    lateinit var currentTag: String
}
