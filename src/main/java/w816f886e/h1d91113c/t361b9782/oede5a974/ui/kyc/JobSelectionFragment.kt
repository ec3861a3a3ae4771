/*
 * Shows a searchable list of jobs and returns the one the user taps to the previous screen. The
 * base class's hooks set up the RecyclerView, wire the toolbar, search box and item clicks,
 * observe the view model and start loading. Search text and the initial load both go to
 * KycJobViewModel, and each list it publishes on liveJobList is pushed into the shared adapter.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.app.R
import app.strings.StringLookup
import app.ui.binding.JobSelectionBinding
import app.di.feature.onboarding.ui.kyc.model.CatalogItem
import app.client.features.identity.ui.kyc.adapter.JobAdapter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding

@AndroidEntryPoint
class JobSelectionFragment : JobSelectionFragmentBase(R.layout.kyc_job_selection) {

    /**
     * Hilt supplies the adapter, which is attached in initComponent and then fed by the observer.
     */
    @Inject
    lateinit var adapter: JobAdapter
    private val binding by viewBinding(JobSelectionBinding::bind)
    private val viewModel: KycJobViewModel by viewModels()

    override fun initComponent() {
        binding.rvJobList.setAdapter(adapter)
        binding.rvJobList.setLayoutManager(LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        ))
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
        // Each text change sends the query to the view model, and the filtered list comes back
        // through liveJobList.
        binding.searchJob.setTextChangeListener {
            viewModel.searchJob(it)
        }
        adapter.setOnItemClickListener(object : JobAdapter.OnItemClickListener {
            override fun onItemClick(data: CatalogItem) {
                // Hand the selected job back to the previous screen, then close this one
                findNavController().previousBackStackEntry?.savedStateHandle?.set(StringLookup.decode("39366"), data)
                // If there is no previous entry, the safe calls skip the hand-back, but the pop
                // still runs.
                findNavController().popBackStack()
            }
        })
    }

    override fun initObserver() {
        viewModel.liveJobList.observe(viewLifecycleOwner, EventObserver {
            // When the event content is null, the adapter keeps its current data.
            it.content?.let { list ->
                binding.rvJobList.showData()
                adapter.updateData(list)
            }
        })
    }

    /**
     * The job list fetched here reaches the adapter only through the observer set up in
     * initObserver.
     */
    override fun loadData() {
        viewModel.getJobList()
    }
}
