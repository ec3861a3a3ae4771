package app.bank.transfer.ui.altobank

import app.core.event.Event

internal class ValidateAccountNumberCoroutine(private val accountNumber: String, private val viewModel: TransferAltoBankMainViewModel) {

	suspend operator fun invoke() {
		// Valid when the number has 5 to 20 characters and a bank has been chosen
		val resultValid = accountNumber.length in 5..20 && viewModel.selectedBank() != null
		// Setting value must happen on the main thread. A fresh Event is posted even when the
		// result is unchanged, so lengths 4 and 21 each post false.
		viewModel.validationResult().value = Event(resultValid)
	}
}
