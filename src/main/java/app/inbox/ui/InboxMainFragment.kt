/*
 * Shows the inbox screen. A horizontal category list sits on top of the message list, and both are
 * backed by injected adapters. The fragment builds the category list once and marks the first as
 * selected, loads that category through the view model, and redraws from two LiveData events. One
 * event carries a feed and the other signals an empty inbox. Category clicks filter through the
 * view model, pull-to-refresh reloads the selected category, and tapping an item opens its link in
 * a custom tab.
 */
package app.inbox.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.NavigationAction
import app.inbox.core.model.type.NavigationType
import app.inbox.model.InboxCategory
import app.inbox.ui2.InboxAdapter
import app.inbox.ui2.InboxCategoryAdapter
import app.model.notif.NotificationItem
import app.sdk.inbox.core.model.InboxMessage
import app.strings.StringLookup.getDecodedStringCached
import app.ui.binding.InboxMainBinding
import com.app.R
import com.app.ui.webview.CustomTabLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The inbox: category chips on top, the messages of the selected category below. */
@AndroidEntryPoint
class InboxMainFragment : InjectableFragment(R.layout.inbox_main) {

    @Inject
    lateinit var adapter: InboxAdapter

    @Inject
    lateinit var categoryAdapter: InboxCategoryAdapter

    @Inject
    lateinit var webViewHelper: CustomTabLauncher

    private val viewModel: InboxViewModel by viewModels()
    private lateinit var binding: InboxMainBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created here, so every view access below must come after this line.
        binding = InboxMainBinding.bind(view)
        // The categories are those the inbox list draws (see InboxAdapter.onBindViewHolder).
        val categories = listOf("42228" to "42229", "42226" to "42227", "42230" to "42231", "42232" to "42233")
            .mapIndexed { index, (type, title) ->
                InboxCategory(getDecodedStringCached(type), getDecodedStringCached(title), index == 0)
            }
        // Categories scroll sideways, while messages scroll vertically in the list below.
        binding.rvCategory.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.rvCategory.setAdapter(categoryAdapter)
        categoryAdapter.updateCategories(categories)
        binding.rvInbox.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvInbox.setAdapter(adapter)
        // The message adapter starts on the first category, the one marked selected when the list
        // was built.
        adapter.updateCategory(categories.first().type)

        // Picking a chip switches the adapter's category and then asks the view model for that
        // category's messages as a refresh.
        categoryAdapter.setOnItemClickListener { selected ->
            adapter.updateCategory(selected.type)
            viewModel.filterInbox(requireContext(), true, selected.type)
        }
        adapter.setOnItemClickListener(object : InboxAdapter.InboxItemClickListener {
            // A message opens the link its navigation action carries; a screen name is no link.
            override fun onItemClick(view: View, item: InboxMessage) {
                // Only the first action counts. When there is no action, the action is not a
                // NavigationAction, or it is a screen name, the tap does nothing.
                val link = (item.action.firstOrNull() as? NavigationAction)?.takeIf { it.navigationType != NavigationType.SCREEN_NAME }?.value ?: return
                webViewHelper.openCustomChromeTab(requireContext(), link)
            }

            override fun onItemClickCategory(view: View, item: NotificationItem) {
                item.url?.let { webViewHelper.openCustomChromeTab(requireContext(), it) }
            }
        })
        // The spinner is stopped at once rather than when loading ends. With no selected chip, the
        // reload falls back to the category the view model last showed.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadInbox(requireContext(), categoryAdapter.getSelectedItem()?.type ?: viewModel.category)
        }

        // A null feed leaves the observer before the handled check runs.
        viewModel.inboxListLiveData.observe(viewLifecycleOwner) { event ->
            val feed = event.content ?: return@observe
            if (event.contentIfNotHandled) {
                adapter.reloadDataCategory(feed)
                binding.inboxEmptyLayout.visibility = View.GONE
                binding.rvInbox.visibility = View.VISIBLE
            }
        }
        // An empty state clears the adapter's list and swaps the list for the empty layout, the
        // reverse of the feed observer above.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled) {
                adapter.inboxCategory.clear()
                adapter.notifyDataSetChanged()
                binding.rvInbox.visibility = View.GONE
                binding.inboxEmptyLayout.visibility = View.VISIBLE
            }
        }
        // The first load runs only after both observers are attached, so its result is not missed.
        viewModel.loadInbox(requireContext(), categories.first().type)
    }
}
