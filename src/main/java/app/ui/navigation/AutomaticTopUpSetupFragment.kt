/*
 * Lists the partner accounts with automatic top-up linking, or a not-found view when there are
 * none. loadData asks the view model for the linking data. The result comes back through the two
 * LiveData streams observed in initObserver, which switch visibility between the list and the
 * empty view. The injected adapter is the one instance shared by the RecyclerView, the click
 * listener and the observers.
 */
package app.ui.navigation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.AutomaticTopupSetupBinding
import app.ui.listener.ItemClickListener
import app.ui.smarttopup.di.AutomaticTopUpAdapter
import app.client.feature.main.ui.navigation.topup.model.PartnerLinking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutomaticTopUpSetupFragment : AutomaticTopUpFragmentBase(R.layout.profile_automatic_topup_setup) {

    @Inject
    lateinit var smartTopUpAdapter: AutomaticTopUpAdapter
    private val binding by viewBinding(AutomaticTopupSetupBinding::bind)
    private val viewModel: AutoTopUpViewModel by viewModels()

    override fun initComponent() {
        binding.rvListTopup.setAdapter(smartTopUpAdapter)
        binding.rvListTopup.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }

    override fun initEventListener() {
        binding.toolbar.onClickButton {
            findNavController().popBackStack()
        }

        binding.btnContinue.onClickButtonPrimary {
            navigate(TopUpNavDirections.actNavProfileAutomaticTopUpFragmentToNavProfileAutomaticTopUpWebview())
        }

        smartTopUpAdapter.setOnItemClickListener(object : ItemClickListener<PartnerLinking> {
            override fun onItemClick(view: View, data: PartnerLinking) {
                // Item clicks trigger no action on this screen
            }
        })
    }

    override fun initObserver() {
        viewModel.liveLinkingData.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                // The empty view is hidden before the list is filled, so only one of the two shows
                // at a time.
                binding.recentNotFound.setVisibleOrGone(false)
                binding.rvListTopup.setVisibleOrGone(true)
                smartTopUpAdapter.setData(it)
                binding.rvListTopup.showData()
            }
        })

        viewModel.liveLinkingDataEmpty.observe(viewLifecycleOwner, EventObserver {
            // Adapter data is not cleared here, so items from an earlier result stay in the hidden
            // list.
            binding.recentNotFound.setVisibleOrGone(true)
            binding.rvListTopup.setVisibleOrGone(false)
        })
    }

    override fun loadData() {
        // Results arrive only through liveLinkingData or liveLinkingDataEmpty.
        viewModel.getSmartTopUpAccountHasLinking()
    }
}
