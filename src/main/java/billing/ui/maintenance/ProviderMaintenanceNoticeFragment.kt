/*
 * Shows the same maintenance notice layout as MaintenanceNoticeFragment but titles it with the
 * provider of the biller type from the navigation arguments, and publishes no analytics event.
 * initComponent fills the title and fixed texts, and initEventListener makes a toolbar click pop
 * the back stack.
 */
package billing.ui.maintenance

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.R
import app.ui.binding.MaintenanceNoticeBinding
import app.di.common.ui.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderMaintenanceNoticeFragment :
    InjectableBillerMaintenanceNoticeFragment(R.layout.maintenance_notice) {

    private val binding by viewBinding(MaintenanceNoticeBinding::bind)
    private val args: BillerTypeArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        binding.apply {
            // The title comes from the provider of the biller type rather than from a biller name.
            toolbar.title = args.billerType.provider

            maintenanceNoticeHead.text = this@ProviderMaintenanceNoticeFragment.getString(
                R.string.product_maintenance_notice_head
            )

            maintenanceNoticeDesc.text = this@ProviderMaintenanceNoticeFragment.getString(
                R.string.product_maintenance_notice_message
            )
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.apply {
            toolbar.onClick {
                findNavController().popBackStack()
            }
        }
    }
}
