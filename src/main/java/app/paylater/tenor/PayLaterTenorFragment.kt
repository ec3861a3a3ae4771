/*
 * Lets the user pick a pay-later tenor for the payment passed in the navigation args, then opens
 * PIN entry with that payment and the chosen offer. When the view is created, it registers its
 * observers and then asks the view model for offers using the product code, amount and transaction
 * type. The list observer fills the adapter and shows the offer at the adapter's selected
 * position. Each tap on an item goes through showTenor, which records the choice in the view model
 * and fills the detail panel. Results posted to this screen's saved state are relayed to the
 * previous screen before this one is popped.
 */
package app.paylater.tenor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sdk.qris.R
import app.api.model.EventObserver
import app.payment.dialog.BottomSheetContent
import app.payment.dialog.WaitDialog
import app.payment.transfer.EventCode
import app.payment.transfer.EventWrapper
import app.paylater.model.LoanOffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.strings.StringLookup
import unnamed.AmountFormatter
import unnamed.ItemClickListener
import unnamed.PayLaterTenorBinding
import unnamed.TenorAdapter
import unnamed.fragmentViewBinding
import unnamed.setVisible

class PayLaterTenorFragment : Fragment(R.layout.module_fragment_paylater_tenor){
    private val binding by fragmentViewBinding(PayLaterTenorBinding::bind)
    private val viewModel by viewModels<PaylaterTenorViewModel>()
    private val args by navArgs<PaylaterTenorFragmentArgs>()
    private val tenorListAdapter by lazy { TenorAdapter() }
    private val dlgWait by lazy { WaitDialog(requireContext()) }
    private val dlgSheetInfoWithTitle by lazy { BottomSheetContent() }

    /**
     * Writes the result into the previous entry's saved state before popping, so that screen can
     * still read it once this fragment is gone.
     */
    private fun popWithResult(result: EventWrapper){
        findNavController().previousBackStackEntry?.savedStateHandle?.set(StringLookup.get("52842"),result)
        findNavController().popBackStack()
    }

    private fun showTenor(data: LoanOffer){
        viewModel.onSelectedTenor(data)
        // Hides the detail layout when the tenor text matches the looked-up value, ignoring case;
        // the tenor text itself is still set.
        binding.tenorDetailLayout.setVisible(!data.tenor.contentEquals(StringLookup.get("52844"),true))
        binding.tvTenor.text = data.tenor
        // reformat the due date for display; the raw value is kept if it can't be parsed
        var dueDate = data.dueDate
        val inputPattern = StringLookup.get("52845")
        val outputPattern = StringLookup.get("52848")
        val language = StringLookup.get("52850")
        val country = StringLookup.get("52851")
        // The parse and format steps use the same locale, built from the looked-up language and
        // country.
        val inputFormat = SimpleDateFormat(inputPattern, Locale(language, country))
        try {
            val date = inputFormat.parse(dueDate)
            dueDate = SimpleDateFormat(outputPattern, Locale(language, country)).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        binding.tvDueDate.text = dueDate
        binding.tvTotalAmount.text = AmountFormatter.formatAmount(data.totalAmount)
        binding.tvAdminFee.text = AmountFormatter.formatAmount(data.adminFee)
        binding.tvTotalLoan.text = AmountFormatter.formatAmount(data.totalLoan)
        binding.tvLoanPerMonth.text = AmountFormatter.formatAmount(data.loanPerMonth)
        // The pay button is enabled only after some offer has been shown, so a tenor has been
        // selected in the view model first.
        binding.btnPay.setState(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results that later screens post under this key arrive on the current entry and are
        // passed back one level through popWithResult.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<EventWrapper>(StringLookup.get("52854"))?.observe(viewLifecycleOwner) { popWithResult(it) }
        binding.tenorList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tenorList.adapter = tenorListAdapter
        //add click listener..
        binding.toolbar.setOnBackClick { findNavController().popBackStack() }
        // Uses the view model's selectedTenor, which the latest showTenor call has set.
        binding.btnPay.onClick {
            //navigate to PIN entry
            val direction = PaylaterTenorFragmentDirections.actionPaylaterTenorFragmentToEntryPinTransactionFragment(
                args.paymentInfo,
                viewModel.selectedTenor.value
            )
            findNavController().navigate(direction)
        }
        //add tenor list click listener...
        tenorListAdapter.itemClickListener = object : ItemClickListener<LoanOffer> {
            override fun onItemClick(view: View, data: LoanOffer) {
                showTenor(data)
            }
        }
        viewModel.liveTenorList.observe(viewLifecycleOwner, EventObserver { event ->
            val list = event.content!!
            tenorListAdapter.items.clear()
            tenorListAdapter.items.addAll(list)
            tenorListAdapter.notifyDataSetChanged()
            // Shows the offer at the adapter's current selected position, so after every refresh
            // the detail panel and view model agree with the list.
            showTenor(event.content!![tenorListAdapter.selectedPosition])
        })

        viewModel.liveTenorNotAvailable.observe(viewLifecycleOwner, EventObserver { _ ->
            dlgWait.hide()
            // Hides the wait dialog and sends ON_ERROR_TENOR to the previous screen under its own
            // key instead of showing a list.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(StringLookup.get("52723"), EventWrapper(EventCode.ON_ERROR_TENOR))
            findNavController().popBackStack()
        })

        // Called on each view creation, after the observers are registered, so the reply reaches
        // them.
        viewModel.getTenorList(
            args.paymentInfo.productCode,
            args.paymentInfo.totalAmount,
            args.paymentInfo.transType,
        )
    }
}
