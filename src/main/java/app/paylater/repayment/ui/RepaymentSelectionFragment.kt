/*
 * Shows repayment items received through navigation arguments, lets the user tick them, and opens
 * a confirmation screen with the chosen ones. Checkbox clicks and the confirm button forward to
 * SelectionViewModel together with the full argument list. The view model's three LiveData events
 * update the total label and button state, refresh changed rows, and trigger navigation. loadData
 * seeds the selection from those same arguments.
 */
package app.paylater.repayment.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.binding.PaylaterRepaymentSelectionBinding
import app.ui.maucashfaq.factory.RepaymentSelectionAdapter
import app.ui.installment.ListItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RepaymentSelectionFragment :
    BaseSelectionFragment(R.layout.paylater_repayment_selection) {

    private val binding by viewBinding(PaylaterRepaymentSelectionBinding::bind)
    private val viewModel by viewModels<SelectionViewModel>()
    private val args: ItemsNavArgs by navArgs()
    @Inject
    lateinit var adapter: RepaymentSelectionAdapter

    // Items passed in through the navigation arguments
    private fun getData(): List<ListItem> = args.data.toList()

    override fun initComponent() {
        binding.rvLoanSelection.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside run, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@RepaymentSelectionFragment.adapter
        }
    }
    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }

        adapter.setOnCheckboxClickListener(object: RepaymentSelectionAdapter.OnCheckboxClickListener{
            override fun onCheckboxClick(index: Int) {
                // The adapter supplies only the row index, so the whole item list is re-read from
                // the arguments on each click.
                viewModel.onItemSelectionChanged(index, getData())
            }
        })

        binding.btnRepaymentSelection.setOnClick {
            viewModel.onSelectOrderToInquiry(getData())
        }
    }

    override fun initObserver() {
        viewModel.liveTotalSelectedItem.observe(viewLifecycleOwner, EventObserver{
            // The event's content is asserted non-null, so an event with null content throws here.
            binding.tvLoanAmount.text = CurrencyFormatter.formatIdr(it.content!!.totalAmount)
            binding.btnRepaymentSelection.setBtnDisabled(!it.content.isBtnConfirmEnabled)
        })
        viewModel.liveRepaymentSelectionItem.observe(viewLifecycleOwner, EventObserver{
            // Null content is ignored; otherwise only the changed index range is redrawn.
            it.content?.let { content ->
                adapter.refreshData(content.itemData, content.firstChangedIndex, content.indexRange)
            }
        })
        viewModel.liveSelectedItemToInquiry.observe(viewLifecycleOwner, EventObserver{
            // The selected items travel with the status argument this screen received.
            val direction = PaylaterRepaymentDirections.actNavPaylaterRepaymentSelectionFragmentToNavPaylaterRepaymentConfirmationFragment(it.content!!, args.status)
            navigate(direction)
        })
    }

    override fun loadData() {
        viewModel.initializeSelection(getData())
    }
}
