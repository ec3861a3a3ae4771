/*
 * Shows a full list of promotion cards with paging, pull-to-refresh and a tap-through to a detail
 * screen. The overridden hooks set up the list, the listeners and the observers. Three view-model
 * events drive the list: one appends items, one replaces all items, and one shows the empty state.
 * Pull-to-refresh first syncs cards through CardTracker and only reloads promotions once that sync
 * completes.
 */
package app.ui.promotion

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.HomeActivity
import app.main.R
import app.home.ui.product.PromotionAdapter
import app.ui.account.profile.WidgetCard
import app.ui.binding.UserHomeShowallPromotionBinding
import app.ui.components.HistoryRecyclerView
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import com.app.ui.webview.CustomTabLauncher
import cards.core.build.CardTracker
import cards.core.build.model.SyncResult
import cards.core.build.listener.CardSectionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromotionShowAllFragment : HiltPromotionFragmentBase(R.layout.user_home_showall_promotion) {

	// Fragment Binding
	private val binding by viewBinding(UserHomeShowallPromotionBinding::bind)

	// Fragment args
	private val args: HideBottomBarArgs by navArgs()

	// Fragment ViewModel
	private val viewModel by viewModels<HomeAllPromotionViewModel>()

	// Injected dependencies
	@Inject lateinit var adapter: PromotionAdapter
	@Inject lateinit var cacheAuth: AuthCache
	@Inject lateinit var webViewHelper: CustomTabLauncher

	override fun loadData() {
		// Initial load passes true, as the post-sync reload does; the load-more listener calls
		// without it.
		viewModel.requestPromotion(true)
	}

	override fun initComponent() {
		// Setup adapter
		binding.rvPromotionShimmer.showShimmer(true)
		binding.rvPromotions.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
		binding.rvPromotions.setAdapter(adapter)
		// Shimmer and loading state stay up until a reload or empty event arrives.
		binding.rvPromotions.showLoading()

		val param = args.hideBottomBar

		// With the argument false, the bottom bar is left alone, the back button is hidden and the
		// refresh layout gets a 200 pixel bottom margin; otherwise the margin is zero and the
		// bottom bar is hidden.
		if (!param) {
			binding.toolbar.hideBackButton()
			binding.srlPromotion.setMargins(0, 0, 0, 200)
		} else {
			binding.srlPromotion.setMargins(0, 0, 0, 0)
			(activity as? HomeActivity)?.hideBottomBar()
		}
	}

	override fun initEventListener() {
		binding.toolbar.onClick {
			findNavController().popBackStack()
		}

		/*
		* Load more promotion event listener
		 */
		binding.rvPromotions.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
			override fun onMoreRequest() {
				// More items arrive through livePromotion and are appended to what the adapter
				// already holds.
				viewModel.requestPromotion()
			}
		})

		/*
		* Refresh promotion page event listener
		 */
		binding.srlPromotion.setOnRefreshListener {
            // The spinner stays on until a reload or empty event clears it, after the card sync.
            refreshCards()
		}

		/*
		* Promotion adapter item click listener
		 */
		adapter.setOnItemClickListener(object : PromotionAdapter.OnItemClickListener {
			override fun onItemClick(view: View, item: WidgetCard) {
				val action = PromotionNavDirections.actionNavHomeAllPromotionFragmentToPromotionInfoItemFragment(
						title = item.title,
						id = item.id,
						url = item.url,
						showButton = item.showButton,
						buttonTitle = item.buttonTitle,
						buttonUrl = item.buttonUrl
				)
				navigate(action)
			}
		})
	}

	override fun initObserver() {
		// Events whose content is null are skipped. This path neither stops the refresh spinner
		// nor hides the shimmer.
		viewModel.livePromotion.observe(viewLifecycleOwner, EventObserver {
			it.content?.let {
				adapter.addData(it)
				binding.rvPromotions.hideLoading()
				binding.rvPromotions.showData()
			}
		})

		// Swaps the shimmer placeholder for the real list and replaces every adapter item.
		viewModel.liveReloadPromotion.observe(viewLifecycleOwner, EventObserver {
			it.content?.let {
				binding.srlPromotion.isRefreshing = false
				binding.rvPromotionShimmer.showShimmer(false)
				binding.rvPromotionShimmer.setVisibleOrGone(false)
				adapter.replaceData(it)
				binding.rvPromotions.setVisibleOrGone(true)
				binding.rvPromotions.hideLoading()
				binding.rvPromotions.showData()
			}
		})

		// Runs for every empty event without reading its content, ending any refresh and showing
		// the no-promotion message.
		viewModel.livePromotionEmpty.observe(viewLifecycleOwner, EventObserver {
			binding.srlPromotion.isRefreshing = false
			binding.rvPromotionShimmer.showShimmer(false)
			binding.rvPromotionShimmer.setVisibleOrGone(false)
            binding.rvPromotions.setVisibleOrGone(true)
			binding.rvPromotions.hideLoading()
			binding.rvPromotions.showEmpty(getString(R.string.no_available_promotion))
		})
	}

	// ========================= Modular Function

    private fun refreshCards() {
        CardTracker.refreshCards(
            requireContext(),
            object : CardSectionListener {
                // SyncResult is not inspected, so promotions reload whatever the sync outcome.
                override fun onSyncComplete(result: SyncResult) {
                    viewModel.requestPromotion(true)
                }
            }
        )
    }

	private fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
		// The cast requires a FrameLayout parent; any other layout params throw
		// ClassCastException. Reassigning layoutParams applies the new margins.
		val mParams = layoutParams as FrameLayout.LayoutParams
		mParams.setMargins(left, top, right, bottom)
		layoutParams = mParams
	}

}
