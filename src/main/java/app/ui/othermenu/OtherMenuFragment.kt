/*
 * Shows a menu of categories plus a recurring-bill entry and turns taps and view-model events into
 * navigation. A tapped item goes to OtherMenuViewModel for validation and analytics. The view
 * model answers through liveDeeplink and liveMenuMaintenance, which initObserver maps to
 * navigation destinations, or to a market link through HomeActivity. RecurringBillViewModel2
 * receives the remote-config flag in initComponent, and its liveRecurringBillShown event sets up
 * the recurring entry and shows or hides it.
 */
package app.ui.othermenu

import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.HomeActivity
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.ui.dialog.WaitDialog
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.OtherMenuBinding
import app.banner.adapter.MenuAdapter
import app.banner.adapter.OtherMenuAdapter
import ui.recurringbill.RecurringBillViewModel2
import app.network.di.DeepLinkScreen
import app.config.injection.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class OtherMenuFragment : ManagedFragment(R.layout.fragment_other_menu) {

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    @Inject
    lateinit var otherMenuCategoryAdapter: OtherMenuAdapter

    @Inject
    lateinit var dlgWait: WaitDialog

    private val binding by viewBinding(OtherMenuBinding::bind)
    private val viewModel: OtherMenuViewModel by viewModels()
    private val recurringViewModel: RecurringBillViewModel2 by viewModels()

    override fun initComponent() {
        super.initComponent()

        binding.apply {
            rvCategoryOthermenu.apply {
                adapter = otherMenuCategoryAdapter
            }
        }

        // The flag is read from remote config each time initComponent runs and is handed to
        // recurringViewModel. The entry's visibility changes only when liveRecurringBillShown
        // delivers an event, which is observed in initObserver.
        val enabled = apRemoteConfig.biller.isRecurringBillEnabled
        recurringViewModel.recurringShown(enabled)
    }

    override fun initEventListener() {
        super.initEventListener()
        // The press only requests validation, and the outcome arrives later as a deeplink or
        // maintenance event. The log line and both analytics calls run on every press, whatever
        // validateMenu decides.
        otherMenuCategoryAdapter.setOnItemClickListener(object : MenuAdapter.MenuItemClickListener {
            override fun onMenuPressed(menu: MenuItem) {
                viewModel.validateMenu(menu)
                Log.d(StringDecoder.getDecodedStringCached("45665"), menu.name)
                viewModel.logAnalyticViewPage(menu.name)
                viewModel.logAnalyticBillerAllMenuClick(menu.name)
            }
        })

        binding.apply {
            toolbar.onClick {
                findNavController().popBackStack()
            }

            recurring.setOnClickListener {
                // The wait dialog is shown before the navigation call, and this class never
                // dismisses it.
                dlgWait.show()
                navigate(OtherFragmentDirections.actNewOtherFragmentToRecurringBillStarter())
                viewModel.logAnalyticBillerAllMenuClick(StringDecoder.getDecodedStringCached("46070"))
            }
        }
    }

    override fun initObserver() {
        // Observed with viewLifecycleOwner, so the observer is tied to the view and not to the
        // fragment. An event whose content is null does nothing.
        viewModel.liveDeeplink.observe(
            viewLifecycleOwner,
            EventObserver {
                it.content?.let {
                    when (it) {
                        // The MRT and Tj cases open a market link through the host activity. The
                        // cast requires this fragment to be hosted by HomeActivity, and any other
                        // host throws ClassCastException.
                        DeepLinkScreen.TransportationMrt -> {
                            (activity as HomeActivity).goToMarket(StringDecoder.getDecodedStringCached("45724"))
                        }
                        DeepLinkScreen.TransportationTj -> {
                            (activity as HomeActivity).goToMarket(StringDecoder.getDecodedStringCached("45723"))
                        }
                        // GoersInApp and FdrInApp lead to the same partner in-app destination and
                        // differ only in the string argument passed to it.
                        DeepLinkScreen.GoersInApp -> {
                            navigate(
                                OtherFragmentDirections.actNewOtherFragmentToPartnerInAppNavigation(
                                    StringDecoder.getDecodedStringCached("45722")
                                )
                            )
                        }
                        DeepLinkScreen.FdrInApp -> {
                            navigate(
                                OtherFragmentDirections.actNewOtherFragmentToPartnerInAppNavigation(
                                    StringDecoder.getDecodedStringCached("45721")
                                )
                            )
                        }
                        DeepLinkScreen.Bjj -> navigate(OtherFragmentDirections.actionNavOtherFragmentToBjjNavigation())
                        DeepLinkScreen.RecurringBill -> navigate(OtherFragmentDirections.actNewOtherFragmentToRecurringBillStarter())
                        else -> {
                            // A biller's screen opens through the biller graph; other screens
                            // navigate only when they carry a navigate action, else the event is
                            // dropped.
                            val billerType = it.billerType
                            if (billerType != null) {
                                navigate(OtherFragmentDirections.actNewOtherFragmentToBillerNavigation(billerType))
                            } else it.navigateAction?.let {
                                navigate(it)
                            }
                        }
                    }
                }
            }
        )

        // Unlike the other two observers, this one uses the fragment as lifecycle owner, so it
        // stays registered for the fragment's lifetime rather than the view's. The event content
        // becomes the maintenance notice argument.
        viewModel.liveMenuMaintenance.observe(
            this,
            EventObserver {
                it.content?.let {
                    navigate(
                        OtherFragmentDirections.actOtherFragmentToMaintenanceNotice(it)
                    )
                }
            }
        )

        recurringViewModel.liveRecurringBillShown.observe(
            viewLifecycleOwner, EventObserver {
                binding.recurring.apply {
                    setup(
                        getString(R.string.other_title_recurring),
                        getString(R.string.other_fill_text_recurring),
                        R.drawable.ic_kelola_tagihan_new
                    )
                    // The content is asserted non-null, so an event carrying null throws
                    // NullPointerException. The title, text and icon are applied again on every
                    // event before visibility is set.
                    isVisible = it.content!!
                }
            }
        )
    }
}
