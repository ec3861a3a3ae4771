package app.mobile.client.core.ui.biller.navigation

import android.text.Editable
import app.biller.navigation.BpjsTkInquiryFragment

/** Applies the chosen "pembayaran hingga" value to the form and closes its dialog. */
class BpjsTkPembayaranSelectedCallback(
    private val fragment: BpjsTkInquiryFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.binding.inputPembayaranHinggaBpjsTk.setText(Editable.Factory.getInstance().newEditable(value))
        fragment.bpjsTkPembayaranHinggaDialog.hideDlg()
        // Called after setText, so the view model receives the newly chosen value, not the old
        // text.
        fragment.syncInputsToViewModel()
    }
}
