package app.navigation.ui

import androidx.navigation.fragment.findNavController
import app.biller.model.BillerType
import app.di.R
import app.di.common.ui.viewBinding
import app.ui.binding.PaylaterMaintenanceScreenBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown while the PayLater service is under maintenance: the user can go back, or pay the
 * partner's installments as a bill instead.
 */
@AndroidEntryPoint
class PaylaterMaintenanceFragment : HiltInjectFragment(R.layout.paylater_maintenance_screen) {
    private val binding: PaylaterMaintenanceScreenBinding by viewBinding(PaylaterMaintenanceScreenBinding::bind)

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }
        binding.labelDirectToBiller.setOnClickListener {
            navigate(PaylaterMaintenanceFragmentDirections.actPaylaterMaintenanceFragmentToBillerNavigation(BillerType.InstallmentMaucash))
        }
    }
}
