/*
 * Shows the balance and paylater payment choices inside a parent fragment and mirrors view-model
 * events onto the content view. The view model belongs to the parent fragment, so selections
 * posted here and states pushed back are shared with it. On view creation the code checks the
 * global config, resets two readiness flags and registers observers tied to the view lifecycle.
 * Each observer updates the view and then sets or clears isPayWithBalanceOk or
 * isPayWithPaylaterOk. The balance and paylater-ready handlers then ask the view model to refresh
 * payment state.
 */
package payment.method.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.sdk.qris.R
import app.core.event.EventObserver
import app.payment.dialog.InfoDialog
import app.payment.method.config.AppConfigHolder
import app.strings.StringLookup
import unnamed.ContentBinding
import unnamed.fragmentViewBinding

class PaymentMethodFragment : Fragment(R.layout.module_payment_method) {

    private val binding by fragmentViewBinding(ContentBinding::bind)
    /**
     * Scoped through requireParentFragment, so this fragment must be hosted as a child fragment or
     * access throws; the parent and this fragment get the same instance.
     */
    private val viewModel by viewModels<PaylaterPaymentViewModel>(
        { requireParentFragment() }
    )

    var errorMessage: String = StringLookup.lookup("53575")
    var defaultMessage: String = StringLookup.lookup("53575")

    /**
     * Built on first use and reused for every error dialog below; dialogInfoOf reads the same
     * instance.
     */
    private val dlgInfo by lazy { InfoDialog() }

    /**
     * Reset to false on each view creation and afterwards changed only by the observers below;
     * outside code can read them.
     */
    var isPayWithBalanceOk = false
    var isPayWithPaylaterOk = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops before any binding or observer is set up when no config is held.
        if (AppConfigHolder.config == null) {
            throw Exception(StringLookup.lookup("53577"))
        }

        // default value

        isPayWithBalanceOk = false
        isPayWithPaylaterOk = false

        // A null config field is treated as disabled.
        binding.content.setPaylaterEnable(AppConfigHolder.config?.paylaterEnable ?: false)

        // selected payment method
        binding.content.onPaymentSelected {
            viewModel.postSelectedPaymentMethod(it)
        }
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again when it is recreated.
        viewModel.livePaylaterDisabled.observe(viewLifecycleOwner, EventObserver {
            binding.content.setPaylaterCobrandEnable(false)
            isPayWithPaylaterOk = false
        })
        viewModel.livePaymentBalanceConfirmSelected.observe(viewLifecycleOwner, EventObserver {
            binding.content.setBalanceSelected()
        })
        viewModel.livePaymentPaylaterConfirmSelected.observe(viewLifecycleOwner, EventObserver {
            binding.content.setPaylaterSelected()
        })

        // balance & paylater info
        viewModel.liveBalanceUser.observe(viewLifecycleOwner, EventObserver {
            // The payload is forced non-null here, so a null balance throws a NullPointerException
            // instead of showing an amount.
            binding.content.setBalanceAmount(it.content!!)
            isPayWithBalanceOk = true
            viewModel.refreshPaymentState()
        })

        viewModel.liveBalanceUserInsufficient.observe(viewLifecycleOwner, EventObserver {
            binding.content.setBalanceError(it.content!!, getString(R.string.jaldezo_sdk_not_enough_balance))
            isPayWithBalanceOk = false
            viewModel.refreshPaymentState()
        })

        viewModel.livePaylaterUserInfo.observe(viewLifecycleOwner, EventObserver {
            binding.content.setPaylaterInfoReady()
            isPayWithPaylaterOk = true
            viewModel.refreshPaymentState()
        })
        // Clears the paylater flag without calling refreshPaymentState, unlike the balance and
        // paylater-ready handlers.
        viewModel.livePaylaterTransactionIsNotAllowed.observe(viewLifecycleOwner, EventObserver {
            binding.content.setPaylaterTransactionIsNotAllowed(it.content)
            isPayWithPaylaterOk = false
        })

        viewModel.livePaylaterInProcess.observe(viewLifecycleOwner, EventObserver {
            // The in-process, rejected and blocked branches share the same message fields and
            // differ only in illustration and dismiss action. The dialog is shown through
            // childFragmentManager.
            dlgInfo.showErrorDialog(
                it.content!!.errorMessage!!,
                it.content.errorDefaultMessage!!,
                R.drawable.jaldezo_sdk_ic_illustration_pending,
                childFragmentManager,
                action = HideThirdViewAction(this)
            )
            isPayWithPaylaterOk = false
        })
        viewModel.livePaylaterRejected.observe(viewLifecycleOwner, EventObserver {
            dlgInfo.showErrorDialog(
                it.content!!.errorMessage!!,
                it.content.errorDefaultMessage!!,
                R.drawable.jaldezo_sdk_ic_illustration_paylater_rejected,
                childFragmentManager,
                action = HideOuterViewAction(this)
            )
            isPayWithPaylaterOk = false
        })
        viewModel.livePaylaterBlocked.observe(viewLifecycleOwner, EventObserver {
            dlgInfo.showErrorDialog(
                it.content!!.errorMessage!!,
                it.content.errorDefaultMessage!!,
                R.drawable.jaldezo_sdk_ic_illustration_locked,
                childFragmentManager,
                action = HideSecondViewAction(this)
            )
            isPayWithPaylaterOk = false
        })


        // handle error
        viewModel.liveTokenInvalid.observe(viewLifecycleOwner, EventObserver {
            // An invalid token disables both methods at once, passing 0 as the balance amount.
            binding.content.setBalanceError(0, getString(R.string.jaldezo_sdk_currently_not_available))
            binding.content.setPaylaterInfoError(getString(R.string.jaldezo_sdk_currently_not_available))
            isPayWithBalanceOk = false
            isPayWithPaylaterOk = false
        })
        // A bad request affects only its own method and leaves the other flag as it was.
        viewModel.liveBalanceBadRequest.observe(viewLifecycleOwner, EventObserver {
            binding.content.setBalanceError(0, getString(R.string.jaldezo_sdk_currently_not_available))
            isPayWithBalanceOk = false
        })
        viewModel.livePaylaterBadRequest.observe(viewLifecycleOwner, EventObserver {
            binding.content.setPaylaterInfoError(getString(R.string.jaldezo_sdk_currently_not_available))
            isPayWithPaylaterOk = false
        })


        // topup instruction enable / disable
        viewModel.liveCallbackTopUpInstructionStatus.observe(viewLifecycleOwner, EventObserver {
            binding.content.setTopUpInstructionEnable(it.content!!)
        })
    }

    companion object {
        /**
         * Gives code that holds the fragment access to its private dialog; the first call here
         * creates it.
         */
        fun dialogInfoOf(fragment: PaymentMethodFragment): InfoDialog = fragment.dlgInfo
    }
}
