/*
 * Shows a two-column product grid filtered by a horizontal category strip, loads more products as
 * the user scrolls, and opens a tapped product in a web view. The base class hooks wire up the
 * views, turn user actions into HomeAllProductViewModel requests, and map the view model's
 * one-shot events back onto the list. Results arrive on three streams: one replaces the whole list
 * and reveals it, one appends a page, and one shows an empty message. The category selected in
 * adapterProductCategory is the filter reused for paging and pull-to-refresh.
 */
package app.ui.promotion

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.MainNavDirections
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import com.app.ui.webview.CustomTabLauncher
import app.ui.binding.ShowAllProductBinding
import app.ui.account.profile.CategoryFilter
import app.ui.account.profile.ThumbnailLink
import app.home.ui.product.ProductCategoryAdapter
import app.home.ui.product.ShowAllProductAdapter
import app.ui.components.HistoryRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailFragment :
    HiltProductFragmentBase(R.layout.user_home_showall_product) {

    private val viewModel by viewModels<HomeAllProductViewModel>()

    @Inject
    lateinit var adapterProductCategory: ProductCategoryAdapter

    @Inject
    lateinit var adapterProductInfo: ShowAllProductAdapter

    @Inject
    lateinit var webViewHelper: CustomTabLauncher

    private val binding by viewBinding(ShowAllProductBinding::bind)

    // Clears the product list and requests the first page for the given category
    private fun reloadProducts(categoryId: String? = null) {
        // The wait state stays up until one of the result observers calls hideWait.
        binding.rvProduct.showWait()
        // isFirstLoad = true marks this as a reset, while the paging call in onMoreRequest leaves
        // it at its default.
        viewModel.requestProductInfo(
            categoryId = categoryId,
            isFirstLoad = true
        )
    }

    override fun initComponent() {
        // The shimmer placeholder stays visible until the first replace or empty event hides it.
        binding.rvProductShimmer.showShimmer(true)
        binding.rvProduct.setLayoutManager(
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false))
        binding.rvProduct.setAdapter(adapterProductInfo)
        binding.rvProduct.showWait()

        binding.rvCategory.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.rvCategory.setAdapter(adapterProductCategory)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
        // Paging keeps the current filter. With no category selected, the id is null, which is the
        // same unfiltered request loadData makes.
        binding.rvProduct.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                val categoryId = adapterProductCategory.getSelectedItem()?.categoryId
                viewModel.requestProductInfo(categoryId)
            }
        })
        // Refresh reloads the first page for the current category. The spinner is cleared only by
        // the replace and empty observers, not by the append observer.
        binding.srlProduct.setOnRefreshListener {
            val categoryId = adapterProductCategory.getSelectedItem()?.categoryId
            reloadProducts(categoryId)
        }
        adapterProductInfo.setOnItemClickListener(object : ShowAllProductAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: ThumbnailLink) {
                val directions =
                    MainNavDirections.actionGlobalGeneralWebviewFragment(item.url, item.title, true)
                navigate(directions)
            }
        })
        adapterProductCategory.setOnItemClickListener(object : ProductCategoryAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: CategoryFilter) {
                // A category tap reloads from the first page with that category's id, rather than
                // appending to the current list.
                reloadProducts(item.categoryId)
            }
        })
    }

    override fun initObserver() {
        // EventObserver delivers each event's content once, and null content is skipped.
        viewModel.liveProductCategory.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { categories ->
                adapterProductCategory.setData(categories)
            }
        })
        viewModel
            .liveReloadProductInfo
            .observe(viewLifecycleOwner, EventObserver { event ->
                event.content?.let { products ->
                    adapterProductInfo.replaceDatas(products)
                    binding.rvProductShimmer.showShimmer(false)
                    binding.rvProductShimmer.setVisibleOrGone(false)
                    // Reveals the refresh container holding the list, which may still be hidden
                    // behind the shimmer on the first load.
                    binding.srlProduct.setVisibleOrGone(true)
                    binding.srlProduct.isRefreshing = false
                    binding.rvProduct.hideWait()
                    binding.rvProduct.showData()
                }
            })
        viewModel.liveProductInfo.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { products ->
                adapterProductInfo.addData(products)
                binding.rvProduct.hideWait()
                binding.rvProduct.showData()
            }
        })
        viewModel
            .liveProductInfoEmpty
            .observe(viewLifecycleOwner, EventObserver {
                binding.rvProductShimmer.showShimmer(false)
                binding.rvProductShimmer.setVisibleOrGone(false)
                binding.srlProduct.setVisibleOrGone(true)
                binding.srlProduct.isRefreshing = false
                binding.rvProduct.hideWait()
                // Ends the loading state the same way as the replace observer, but shows the
                // no-products message instead of data.
                binding.rvProduct.showEmpty(getString(R.string.no_available_product))
            })
    }

    override fun loadData() {
        // Categories and the first unfiltered page are requested together, so the strip and the
        // grid fill in independently.
        viewModel.requestProductCategories()
        viewModel.requestProductInfo(
            isFirstLoad = true
        )
    }
}
