/*
 * Shows eight fixed transaction labels in a fully expanded bottom sheet and reports the chosen
 * ones to a caller. Each label has two booleans: isFlag, which getSelectedFilter reads, and
 * isSelected, which it sets. Building the view flags every selected label. The confirm button then
 * dismisses the sheet and fires OnFilterSubmitListener. Labels and selection live in the instance
 * until resetFilter empties them.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.HomeActivity
import app.di.R
import app.ui.binding.SheetListDialogBinding
import app.history.ui.transaction.TransactionLabel
import app.provider.AdapterBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.strings.StringLookup

class FilterSheetDialog @Inject constructor(@ActivityContext private val activityCtx: Context):
    BaseBottomSheetFragment() {

    @Inject
    lateinit var adapter: AdapterBase
    private lateinit var binding: SheetListDialogBinding

    /**
     * Kept across onCreateView calls on this instance and filled only while empty, so only
     * resetFilter brings back fresh labels.
     */
    private val list = ArrayList<TransactionLabel>()
    /**
     * Reused buffer: getSelectedFilter clears and refills this same object, so a reference
     * returned earlier changes on the next call.
     */
    private var selectedFilter = ArrayList<TransactionLabel>()

    private var dlgConfirmationFilter: OnFilterSubmitListener? = null

    private fun setupRecyclerView() {
        binding.rvSheetList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSheetList.adapter = adapter
    }

    /**
     * Adds eight labels built from looked-up strings, all with both booleans false; it runs only
     * on an empty list, so no duplicates are added.
     */
    private fun populateFilters() {
        list.apply {
            add(TransactionLabel(
                StringLookup.lookUp("51666"),
                false, false,
                StringLookup.lookUp("51667"), StringLookup.lookUp("51668")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51669"),
                false, false,
                StringLookup.lookUp("51670"), StringLookup.lookUp("51671")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51672"),
                false, false,
                StringLookup.lookUp("51673"), StringLookup.lookUp("51674")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51675"),
                false, false,
                StringLookup.lookUp("51676"), StringLookup.lookUp("51677")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51678"),
                false, false,
                StringLookup.lookUp("51679"), StringLookup.lookUp("51680")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51681"),
                false, false,
                StringLookup.lookUp("51682"), StringLookup.lookUp("51683")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51684"),
                false, false,
                StringLookup.lookUp("51685"), StringLookup.lookUp("51686")
            ))

            add(TransactionLabel(
                StringLookup.lookUp("51687"),
                false, false,
                StringLookup.lookUp("51688"), StringLookup.lookUp("51689")
            ))
        }
    }

    override fun getTheme() =
        R.style.BottomSheetDialogTheme

    /**
     * STATE_EXPANDED opens the sheet at full height instead of its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dlg_sheet_list, container, false)
        binding = SheetListDialogBinding.bind(view).apply {
            // Dismisses before notifying; submitFilter carries no data, so results are read
            // through getSelectedFilter.
            buttonConfirmation.setOnClickListener {
                dismiss()
                dlgConfirmationFilter?.submitFilter()
            }
        }
        setupRecyclerView()
        if(list.isEmpty()) {
            populateFilters()
        }

        // Already applied labels start out flagged, e.g. two labels with isSelected true both get
        // isFlag true before the adapter receives the list.
        list.forEach{
            if(it.isSelected) {
                it.isFlag = true
            }
        }
        adapter.reloadDatas(list)
        return view
    }

    /**
     * Example: with labels 1 and 3 flagged, updateData selects exactly those two and clears the
     * other six, and the result holds them in list order. With nothing flagged it returns an empty
     * list and leaves each isSelected unchanged.
     */
    fun getSelectedFilter(): List<TransactionLabel> {
        val flaggedFilterList = list.filter { it.isFlag }
        selectedFilter.clear()
        if(flaggedFilterList.isNotEmpty()) {
            val newSelectedFilter = updateData(flaggedFilterList).filter { it.isSelected }
            selectedFilter.addAll(newSelectedFilter)
        }
        return selectedFilter
    }

    /**
     * Unless the context is HomeActivity, nothing is shown and the listener is not stored.
     */
    fun showDialog(listener: OnFilterSubmitListener) {
        if(activityCtx is HomeActivity) {
            dlgConfirmationFilter = listener
            show(activityCtx.supportFragmentManager, StringLookup.lookUp("51698"))
        }
    }

    fun resetFilter() {
        list.clear()
        selectedFilter.clear()
    }

    /**
     * Clears isFlag on every label that had it, leaving isSelected untouched.
     */
    fun resetFlaggingFilter() {
        val flaggedFilterList = list.filter { it.isFlag }
        list.forEach { if(flaggedFilterList.contains(it)) it.isFlag = false }
    }

    /**
     * Sets isSelected true on labels equal to an entry of data and false on the rest, then returns
     * the backing list itself, not a copy.
     */
    fun updateData(data: List<TransactionLabel>): List<TransactionLabel> {
        list.forEach {
            it.isSelected = false
            if(data.contains(it)) {
                it.isSelected = true
            }
        }
        return list
    }

    interface OnFilterSubmitListener {
        fun submitFilter()
    }
}
