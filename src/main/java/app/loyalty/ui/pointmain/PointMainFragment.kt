/*
 * Shows a points screen whose toolbar carries the balance passed in navigation arguments, above a
 * pager of tabs linked to a tab strip. The base class hooks split the work: initComponent builds
 * the pager, initEventListener wires back navigation, initObserver subscribes to the view model,
 * and loadData asks for remote config. Depending on which view model event arrives, setupTabs
 * either rebuilds the titled tabs with analytics reporting or hides the strip and shows a
 * single-mode adapter.
 */
package app.loyalty.ui.pointmain

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.loyalty.R
import app.core.event.EventObserver
import app.di.common.ui.hide
import app.di.common.ui.viewBinding
import app.ui.binding.MitalorPointMainBinding
import com.app.features.loyalty.pointtab.PointMainTab
import w816f886e.h1d91113c.t361b9782.y8342fef0.ui.pointsmain.pointshistory.PointsTabAdapter
import app.strings.StringLookup

@AndroidEntryPoint
class PointMainFragment : MitalorPointMainFragmentBase(R.layout.mitalor_point_main) {

    private val binding by viewBinding(MitalorPointMainBinding::bind)
    private val args: BalancePointArgs by navArgs()
    private val viewModel: PointsMainTabViewModel by viewModels()

    override fun initComponent() {
        binding.tvMitalorToolbarPoin.text = args.balancePoint
        val adapter = PointsTabAdapter(this@PointMainFragment)
        binding.vpMitalorPointMain.adapter = adapter
        // A limit of 2 keeps up to two pages on each side of the current one alive.
        binding.vpMitalorPointMain.offscreenPageLimit = 2

        TabLayoutMediator(
            binding.tabPointMain.getTabLayout(),
            binding.vpMitalorPointMain
        ) { tab, position ->
            tab.text = adapter.getTabAt(position).title.let(::getString)
        }.attach()
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
    }

    override fun initObserver() {
        // Enabled and disabled arrive on separate streams, and each event rebuilds the tab setup.
        viewModel.livePointMainTabEnabled.observe(viewLifecycleOwner, EventObserver {
            setupTabs(true)
        })
        viewModel.livePointMainTabDisabled.observe(viewLifecycleOwner, EventObserver {
            setupTabs(false)
        })
    }

    private fun setupTabs(isEnabled: Boolean) {
        if (isEnabled) {
            // A fresh adapter and mediator replace the ones from initComponent, so the tabs are
            // rebuilt from scratch.
            val adapter = PointsTabAdapter(this@PointMainFragment)
            binding.vpMitalorPointMain.adapter = adapter
            binding.vpMitalorPointMain.offscreenPageLimit = 2
            TabLayoutMediator(
                binding.tabPointMain.getTabLayout(),
                binding.vpMitalorPointMain
            ) { tab, position ->
                tab.text = adapter.getTabAt(position).title.let(::getString)
            }.attach()
            // Report the selected tab's title to analytics
            binding.tabPointMain.setOnTabSelectedListener {
                // The selected index is looked up in PointMainTab.entries, so tab positions must
                // follow that enum's order.
                val title = PointMainTab.entries[it].title.let(::getString)
                viewModel.sendMitalorNavigationMenuClickedAnalytic(StringLookup.decode("41056"), title)
            }
        } else {
            // In this branch no mediator or listener is attached, so there are no tab titles and
            // no analytics calls.
            binding.tabPointMain.getTabLayout().hide()
            binding.tabUnderline.hide()
            binding.vpMitalorPointMain.adapter = PointsTabAdapter(this@PointMainFragment, true)
        }
    }

    /**
     * This only starts the remote config request; the tab layout changes when an observed event
     * fires.
     */
    override fun loadData() {
        viewModel.getRemoteConfigPointMainTab()
    }
}
