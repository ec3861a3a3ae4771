/*
 * Lets the user choose who receives a member transfer: type a phone number, pick one from the
 * device contacts, or tap an entry in the recent-transfer history list. Every path writes into the
 * view model, either through requestPhoneNumber or by filling the phone field. The view model
 * answers through one-shot events observed in initObserver. These events switch between the
 * history list and the empty state, show error sheets, fill the phone field, enable or disable the
 * continue button, or navigate to the detail screen with the resulting TransferDetails.
 */
package app.transfer.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.R

import app.payment.transfer.history.TransferMemberHistoryAdapter
import app.payment.transfer.model.TransferDetails
import app.payment.transfer.model.TransferMember

import app.cashout.model.TransferErrorType

import app.ui.binding.PaymentTransferMemberBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.OptionListDialog
import app.ui.listener.ItemClickListener

import app.di.common.ContentResolverHelper
import app.core.event.EventObserver
import app.di.common.components.ContactPickerComponent
import app.di.common.components.fragmentLazy
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TransferMemberMainFragment:
	TransferMemberMainFragmentBase(R.layout.payment_transfer_member_main) {
	
	@Inject
	lateinit var historyAdapter: TransferMemberHistoryAdapter
	
	@Inject
	lateinit var dlgOptions: OptionListDialog
	
	@Inject
	lateinit var dlgSheetInfo: DialogSheetInfo
	
	/**
	 * A second DialogSheetInfo instance, used only for the three transfer-validation errors;
	 * dlgSheetInfo handles the connection and contact-reading errors.
	 */
	@Inject
	lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
	
	lateinit var contentResolverHelper: ContentResolverHelper
	
	override fun loadData() {
		viewModel.requestTransferHistory()
	}
	
	override fun initComponent() {
		// Caps the phone input at 50 characters.
		binding.formPhoneNumber.setupMaxChar(50)
		binding.rvHistory.also {
			it.setAdapter(historyAdapter)
			it.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
		}
		viewModel.sendInputNumberAnalytics()
	}
	
	override fun initEventListener() {
		binding.toolbar.onClick {
			findNavController().popBackStack()
		}
		
		binding.btnContactPhone.setOnClickListener{
			// The permission outcome is not acted on here; the boolean is passed to the view
			// model, and the screen reacts only to the events it later emits.
			contactPicker.requestPermission(requireContext()) { success ->
				viewModel.requestOpenContactPicker(success)
			}
		}
		
		historyAdapter.setOnItemClickListener(object : ItemClickListener<TransferMember>{
			override fun onItemClick(view: View, data: TransferMember) {
				// The lookup uses the full destination number, while analytics receive only the
				// account name and the masked number.
				viewModel.requestPhoneNumber(data.phoneNumberDestination)
				viewModel.sendTransactionListClickedAnalytic(data.accountName, data.maskingPhoneNumberDestination)
			}
		})
		
		binding.btnContinueVerify.also{
			it.onClickButtonPrimary {
				// Takes the same requestPhoneNumber path as a history tap, using whatever text is
				// in the field when the button is pressed.
				viewModel.requestPhoneNumber(binding.formPhoneNumber.getCurrentInputField().text.toString())
				viewModel.sendVerifyAnalytics()
			}
		}
		
		(binding.formPhoneNumber.getCurrentInputField() as TextView).addTextChangedListener(object : TextWatcher {
			
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
			}
			
			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
			}
			
			// This fires on every edit, including setText from applyContactPhoneNumber, so the
			// continue-button state is recomputed after a contact or option is chosen.
			override fun afterTextChanged(s: Editable?) {
				viewModel.onCheckButtonState(s.toString())
			}
		})
	}
	
	override fun initObserver() {
		// The list is hidden only here and shown again only when liveHistory delivers non-null
		// content.
		viewModel.liveEmptyHistory.observe(viewLifecycleOwner, EventObserver {
			if(it.content != null){
				binding.recentNotFound.setVisibleOrGone(true)
				binding.rvHistory.setVisibleOrGone(false)
			}
		})
		
		viewModel.liveHistory.observe(viewLifecycleOwner, EventObserver{
			val content = it.content
			if(content != null){
				binding.recentNotFound.setVisibleOrGone(false)
				binding.rvHistory.setVisibleOrGone(true)
				historyAdapter.setData(content)
				binding.rvHistory.showData()
			}
		})
		
		// All three validation sheets are built from a TransferErrorType entry, with an empty
		// button callback and a trailing null argument, and each sends its own analytics event
		// after showing.
		viewModel.liveCannotTransferToSelf.observe(viewLifecycleOwner, EventObserver{
			dlgSheetInfoWithTitle.show(
				requireContext(),
				TransferErrorType.CannotTransferToSelf.icon,
				title = TransferErrorType.CannotTransferToSelf.getTitle(requireContext()),
				message = TransferErrorType.CannotTransferToSelf.getMessage(requireContext()),
				buttonText = TransferErrorType.CannotTransferToSelf.getFirstButtonTitle(requireContext()),
				onClick = {},
				null
			)
			viewModel.sendSelfTransferAnalytics()
		})
		
		viewModel.livePhoneNumberNotRegister.observe(viewLifecycleOwner, EventObserver{
			dlgSheetInfoWithTitle.show(
				requireContext(),
				TransferErrorType.PhoneNumberNotRegistered.icon,
				title = TransferErrorType.PhoneNumberNotRegistered.getTitle(requireContext()),
				message = TransferErrorType.PhoneNumberNotRegistered.getMessage(requireContext()),
				buttonText = TransferErrorType.PhoneNumberNotRegistered.getFirstButtonTitle(requireContext()),
				onClick = {},
				null
			)
			viewModel.sendPhoneNumberNotRegisteredAnalytic()
		})
		
		viewModel.liveInvalidDestination.observe(viewLifecycleOwner, EventObserver{
			dlgSheetInfoWithTitle.show(
				requireContext(),
				TransferErrorType.InvalidTransferMemberDestination.icon,
				title = TransferErrorType.InvalidTransferMemberDestination.getTitle(requireContext()),
				message = TransferErrorType.InvalidTransferMemberDestination.getMessage(requireContext()),
				buttonText = TransferErrorType.InvalidTransferMemberDestination.getFirstButtonTitle(requireContext()),
				onClick = {},
				null
			)
			viewModel.sendPhoneNumberNotFoundAnalytic()
		})
		
		// Uses the plain dlgSheetInfo with a fixed icon and string resources rather than a
		// TransferErrorType entry.
		viewModel.liveError.observe(viewLifecycleOwner, EventObserver{
			dlgSheetInfo.show(
				requireContext(),
				R.drawable.ic_general_error_system_issue,
				title = getString(R.string.on_trouble_title),
				message = getString(R.string.on_trouble_connection_msg),
				buttonText = getString(R.string.retry),
				onClick = {}
			)
		})
		
		viewModel.liveContactPickerResultError.observe(viewLifecycleOwner, EventObserver {
			dlgSheetInfo.show(
				requireContext(),
				title = getString(R.string.bpjs_tk_registration_failed_to_load_content_title),
				message = getString(R.string.msg_general_error),
				buttonText = getString(R.string.button_ok),
				onClick = {  }
			)
		})
		
		viewModel.liveRequestOpenContactPickerDenied.observe(viewLifecycleOwner, EventObserver {
			Toast.makeText(requireContext(),
				getString(R.string.error_toast_permission_contact),
				Toast.LENGTH_SHORT).show()
		})
		
		viewModel.liveRequestPhoneNumberSelector.observe(viewLifecycleOwner, EventObserver {
			// The `!!` throws if the event carries no list. The item the user picks is written
			// into the phone field rather than submitted, so the user still has to press continue.
			dlgOptions.show(requireContext(), it.content!!, onItemClickListener = {
				applyContactPhoneNumber(it)
			}).show()
		})
		
		viewModel.liveContactPickerResult.observe(viewLifecycleOwner, EventObserver {
			// A single number read from the contact goes straight into the field, and nothing is
			// submitted.
			applyContactPhoneNumber(it.content!!)
		})
		
		viewModel.liveRequestOpenContactPicker.observe(viewLifecycleOwner, EventObserver {
			// The returned contact uri is handed to the view model together with the content
			// resolver, and reading the number happens there.
			contactPicker.launch(onResult = { uri ->
				viewModel.loadContactPhoneNumber(requireContext().contentResolver, uri)
			})
		})
		
		viewModel.liveContinueButtonState.observe(viewLifecycleOwner, EventObserver{
			// A null state is treated as false, which leaves the continue button disabled.
			binding.btnContinueVerify.setState(it.content ?: false)
		})
		
		viewModel.liveVerifyTransferSuccess.observe(viewLifecycleOwner, EventObserver{
			// The `!!` throws if the success event carries no TransferDetails.
			navigateToTransferDetail(it.content!!)
		})
	}
	
	/**
	 * Created lazily through fragmentLazy, so it is built only on first use by the contact button
	 * or the picker event.
	 */
	private val contactPicker by fragmentLazy { ContactPickerComponent() }
	
	private fun navigateToTransferDetail(data: TransferDetails){
		navigate(TransferMemberNavDirections.actTransferMemberMainFragmentRevampToTransferMemberDetailFragment(data))
	}
	
	/**
	 * Bound to this fragment's view through the viewBinding delegate, so it is valid only while
	 * that view exists.
	 */
	private val binding: PaymentTransferMemberBinding by viewBinding(PaymentTransferMemberBinding::bind)
	
	private fun applyContactPhoneNumber(selectedPhoneNumber: String){
		binding.formPhoneNumber.getCurrentInputField().setText(selectedPhoneNumber)
	}
	
	/**
	 * Scoped to this fragment by viewModels(), so the history and input state are not shared with
	 * other screens.
	 */
	private val viewModel: TransferViewModel by viewModels()
	
	companion object {
		// Creates the fragment with no arguments.
		fun newInstance() = TransferMemberMainFragment()
	}
}
