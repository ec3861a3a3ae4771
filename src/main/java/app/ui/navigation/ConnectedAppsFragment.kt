/*
 * Every action here shows the wait dialog. Any outcome event hides it and stops the
 * pull-to-refresh spinner: the filled list, the empty list or an error. Ending a link goes through
 * the view model, which reads the list again afterwards. The dialog shown for a delink is
 * therefore hidden by the reload's list or empty event. Both delink buttons lead to the same call,
 * and the view model picks the SNAP or non-SNAP request from the app itself.
 */
package app.ui.navigation

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.event.EventObserver
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.ProfileConnectedAppsBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.ui.remoteconfig.di.ConnectedAppsAdapter
import app.ui.remoteconfig.model.ConnectedApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The apps linked to the account (profile > connected apps): each row's button ends that link, and
 * pulling the list down reads it again. With no linked app the empty state shows instead.
 */
@AndroidEntryPoint
class ConnectedAppsFragment : ConnectedAppsFragmentBase(R.layout.profile_connected_apps) {

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var adapter: ConnectedAppsAdapter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    private val binding by viewBinding(ProfileConnectedAppsBinding::bind)
    private val viewModel: ConnectedAppsListViewModel by viewModels()

    override fun initComponent() {
        binding.rvConnectedApps.setAdapter(adapter)
        binding.rvConnectedApps.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        // Both kinds of link take the same path here; the distinction is made in the view model
        // from the app's own flag.
        adapter.setOnItemClickListener(object : ConnectedAppsAdapter.DelinkListener {
            override fun buttonDelinkNonSnap(data: ConnectedApp) = delink(data)
            override fun buttonDelinkSnap(data: ConnectedApp) = delink(data)
        })
    }

    private fun delink(app: ConnectedApp) {
        dlgWait.show()
        // No delink event is observed here; the screen updates through the list reload that
        // follows the delink.
        viewModel.delink(app)
    }

    override fun initObserver() {
        viewModel.liveConnectedApps.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            // Cleared in every outcome so a pull-down never leaves the spinner running.
            binding.swipeRefresh.isRefreshing = false
            event.content?.let {
                binding.connectedAppsNotFound.setVisibleOrGone(false)
                binding.rvConnectedApps.setVisibleOrGone(true)
                adapter.refreshData(it)
                binding.rvConnectedApps.showData()
            }
        })
        viewModel.liveConnectedAppsEmpty.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.swipeRefresh.isRefreshing = false
            // Old rows are dropped so none linger behind the empty state.
            adapter.refreshData(emptyList())
            binding.connectedAppsNotFound.setVisibleOrGone(true)
            binding.rvConnectedApps.setVisibleOrGone(false)
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.swipeRefresh.isRefreshing = false
            // The error message is inserted into the problem_message text as its format argument.
            dialogBottomSheet.show(description = getString(R.string.problem_message).format(it.message))
        })
    }

    override fun loadData() {
        dlgWait.show()
        viewModel.requestConnectedApps()
    }
}
