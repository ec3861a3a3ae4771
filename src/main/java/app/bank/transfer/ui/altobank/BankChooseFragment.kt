/*
 * Shows a searchable vertical list of banks from the view model and returns the tapped bank to the
 * screen below it on the back stack. The adapter and info dialog are injected. Search text and
 * load requests go to the view model, and its LiveData events drive the list's loading, empty and
 * data states or open a connection-lost sheet.
 */
package app.bank.transfer.ui.altobank

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.CashoutChooseBankBinding
import app.ui.dialog.DialogSheetInfo
import app.features.cashout.ui.altobank.components.AltoBankSelectionAdapter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.strings.StringDecoder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankChooseFragment : HiltFragment(R.layout.cashout_transfer_alto_choosebank) {

    private val binding : CashoutChooseBankBinding by viewBinding(CashoutChooseBankBinding::bind)
    /**
     * viewModels scopes this view model to the fragment, so the list and search state survive
     * configuration changes but not popping this screen.
     */
    private val viewModel by viewModels<TransferAltoBankSelectionViewModel>()

    @Inject
    lateinit var adapter : AltoBankSelectionAdapter
    @Inject
    lateinit var dlgSheetInfoWithTitle : DialogSheetInfo

    override fun initComponent() {
        binding.rvBank.setAdapter(adapter)
        binding.rvBank.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        binding.etSearchBank.setTextChangeListener {
            // Each text change starts a search; the results come back through liveBankList, not as
            // a return value.
            viewModel.searchBank(it)
        }

        adapter.setOnItemClickListener {
            // Hand the chosen bank back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.set(StringDecoder.decode("36705"), it)
            findNavController().popBackStack()
        }
    }

    override fun initObserver() {
        viewModel.liveEmptyList.observe(viewLifecycleOwner, EventObserver {
            binding.rvBank.showLoading(false)
            binding.rvBank.showEmpty(getString(R.string.no_bank_data))
        })
        viewModel.liveBankList.observe(viewLifecycleOwner, EventObserver {
            // Events with null content are ignored, so the loading indicator stays as it was.
            it.content?.let {
                binding.rvBank.showLoading(false)
                binding.rvBank.showData()
                adapter.updateData(it)
            }
        })
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfoWithTitle.showConnectionLost(requireContext())
        })
    }

    override fun loadData() {
        // The loading state stays until liveBankList or liveEmptyList replies; a timeout only
        // opens the dialog and does not clear it.
        binding.rvBank.showLoading(true)
        viewModel.getBankList()
    }

}
