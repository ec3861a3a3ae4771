/*
 * A bottom sheet that lists options through OptionAdapter and hands the tapped item to a callback
 * the caller supplies. showDlg fills the adapter's list, callback and title, then shows the sheet
 * at once under a new tag. onCreateView later reads dialogTitle and attaches the adapter to
 * rvMenu, so both must be set before the view is created. Choosing an item does not close the
 * sheet; the callback or hideDlg must do that.
 */
package app.ui.bpjsinquiry.factory

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.HomeActivity
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.BpjsTkInquiryOptionBinding
import app.ui.dialog.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class OptionDialog<T> @Inject constructor(
    private val context: Context?
): BaseBottomSheetFragment() {

    /** The system re-creates a shown sheet through this constructor; having no items, that sheet closes. */
    constructor() : this(null)

    private lateinit var binding: BpjsTkInquiryOptionBinding
    lateinit var currentTag: String
    /**
     * Created lazily because context!! would throw for the no-argument constructor; onCreateView
     * returns before reaching it in that case.
     */
    val adapter by lazy { OptionAdapter<T>(context!!) }
    /**
     * Used as the title when showDlg has not set one.
     */
    var dialogTitle = StringDecoder.getDecodedStringCached("27137")

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    fun hideDlg() {
        // Skips dismiss when the sheet is not on screen.
        if (isVisible) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.biller_bpjs_tk_inquiry_option_dlg, container, false
        )
        binding = BpjsTkInquiryOptionBinding.bind(view)
        if (context == null) return view.also { dismiss() }
        binding.bpjsTkInquiryChoicesCloseButton.setOnClickListener {
            hideDlg()
        }
        binding.title.setText(dialogTitle)
        binding.rvMenu.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OptionDialog.adapter
            setHasFixedSize(true)
        }
        return view
    }

    fun showDlg(
        dialogTitle: String,
        itemList: List<T>,
        itemIsChosen: ((T) -> Unit)? = null
    ) {
        // The whole call is ignored, list and callback included, unless the injected context is
        // HomeActivity and the sheet is not already added.
        if (context is HomeActivity && !isAdded) {
            adapter.onItemChosen = itemIsChosen
            // Set before showNow because onCreateView reads it while the sheet is being shown.
            this.dialogTitle = dialogTitle
            adapter.itemList.run {
                clear()
                addAll(itemList)
            }
            // The time suffix gives each showing its own tag.
            currentTag = StringDecoder.getDecodedStringCached("27147") + System.currentTimeMillis()
            // showNow adds the sheet synchronously, so isAdded is true right after and a repeat
            // call is ignored until dismissal.
            showNow(context.supportFragmentManager, currentTag)
        }
    }
}
