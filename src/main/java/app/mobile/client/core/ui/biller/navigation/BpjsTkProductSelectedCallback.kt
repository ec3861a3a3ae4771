package app.mobile.client.core.ui.biller.navigation

import android.text.Editable
import app.biller.navigation.BpjsTkInquiryFragment
import app.payment.model4.Product

/** Applies the chosen BPJS TK product to the form and closes the product dialog. */
class BpjsTkProductSelectedCallback(
    private val fragment: BpjsTkInquiryFragment
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Only the code goes to the view model here; the name is shown in the input.
        fragment.viewModel.setProductCodeBpjsTk(product.code)
        fragment.binding.inputJenisKepesertaan.setText(Editable.Factory.getInstance().newEditable(product.name))
        fragment.bpjsTkProductDialog.hideDlg()
        // Runs after setText so the view model picks up the product name just shown.
        fragment.syncInputsToViewModel()
    }
}
