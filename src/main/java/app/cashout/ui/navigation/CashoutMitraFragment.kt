/*
 * Builds the cashout type selection screen: it titles the toolbar, shows the itMitraType option
 * only when remote config's tarikTunaiEnabled flag is on, and sends each tapped option to its own
 * navigation destination.
 */
package app.cashout.ui.navigation

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.R
import app.di.data.model.RemoteConfigRepository
import app.di.common.ui.viewBinding
import app.ui.binding.CashoutTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashoutMitraFragment : CashoutTypeBaseFragment(R.layout.cashout_select_type) {

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    private val binding: CashoutTypeBinding by viewBinding(CashoutTypeBinding::bind)

    override fun initComponent() {
        binding.toolbar.title = getString(R.string.cashout_type_tittle)

        // The flag is read each time initComponent runs, and while the option is hidden its click
        // listener below cannot be triggered.
        binding.itMitraType.isVisible = remoteConfig.cashOutVersion.tarikTunaiEnabled
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        binding.itATMType.setOnClickListener {
            navigate(CashoutTypeDirections.actionCashoutTypeFragmentToTransferCcwFragment())
        }
        binding.itMitraType.setOnClickListener {
            navigate(CashoutTypeDirections.actionCashoutTypeFragmentToCashoutMitraMainFragment())
        }
    }
}
