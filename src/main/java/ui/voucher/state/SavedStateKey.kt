package ui.voucher.state

/**
 * The keys under which the voucher screen hands its result to the previous screen's SavedStateHandle:
 * the voucher chosen and the payment method it was chosen for.
 */
enum class SavedStateKey {
    SelectedVoucher,
    SelectedPaymentMethod
}
