/*
 * A FrameLayout that shows a recent-number list and gets RecentTransactionViewModel from the
 * nearest view-tree owners on its first attach. It asks for numbers under a key built from the
 * provider and product codes. Results and errors arrive as one-shot events and switch the list
 * between loading, data and the not-found label. setProviderCode may be called before attach: the
 * codes are stored, and the load waits until onAttachedToWindow has a view model.
 */
package app.transaction.recent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.EventObserver
import app.ui.binding.BillerRecentListBinding
import app.ui.recentnumbers.RecentNumbersAdapter
import app.ui.recentnumbers.RecentViewTypeFactory
import billing.beneficiary.BeneficiaryProduct
import javax.inject.Inject

/**
 * The user's recent numbers for the biller of the screen it sits on. It loads them once it is
 * attached under a lifecycle and view-model owner, and again whenever setProviderCode narrows the
 * list; a tap hands the chosen number to the listener of setOnItemSelected.
 */
class RecentNumberListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InjectableFrameLayout(context, attrs) {

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    /**
     * The attach flag is true, so the inflated layout becomes this view's own child.
     */
    private val binding = BillerRecentListBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = RecentNumbersAdapter(context, RecentViewTypeFactory.BENEFICIARY)
    private var viewModel: RecentTransactionViewModel? = null
    /**
     * Both codes may be null; each feeds the key and, when not empty, the query.
     */
    private var providerCode: String? = null
    private var productCode: String? = null

    /** The key the shown list is cached under, handed on by the screens with the chosen number. */
    @get:JvmName("keyValue")
    val key: String
        get() = listOf(providerCode.orEmpty(), productCode.orEmpty()).joinToString(KEY_SEPARATOR)

    init {
        binding.rvRecentList.setLayoutManager(LinearLayoutManager(context))
        binding.rvRecentList.setAdapter(adapter)
        // The not-found label stays hidden until a result or an error arrives.
        binding.recentNotFound.isVisible = false
    }

    /**
     * Java callers see this as getKey. The property getter is renamed to keyValue so the two JVM
     * methods do not clash.
     */
    fun getKey(): String = key

    fun setOnItemSelected(listener: (BeneficiaryProduct) -> Unit) {
        adapter.listener = listener
    }

    /**
     * Every call starts a load, even with unchanged codes. The view model answers from cache when
     * the key is already stored.
     */
    fun setProviderCode(provCode: String?, pCode: String?) {
        providerCode = provCode
        productCode = pCode
        loadData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stops a second pair of observers from being registered when the view is detached and
        // attached again.
        if (viewModel != null) return
        // If either owner is missing, viewModel stays null and loads are skipped; a later attach
        // tries again.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val storeOwner = findViewTreeViewModelStoreOwner() ?: return
        val model = ViewModelProvider(storeOwner)[RecentTransactionViewModel::class.java]
        viewModel = model
        // A null content is shown as an empty list, which reveals the not-found label.
        model.liveRecentNumbers.observe(lifecycleOwner, EventObserver { event ->
            val recentNumbers = event.content.orEmpty()
            adapter.updateData(recentNumbers)
            binding.rvRecentList.showLoading(false)
            binding.rvRecentList.showData()
            binding.recentNotFound.isVisible = recentNumbers.isEmpty()
        })
        // An error hides the loader and shows the not-found label, but the adapter keeps whatever
        // it showed before.
        model.liveError.observe(lifecycleOwner, EventObserver {
            binding.rvRecentList.showLoading(false)
            binding.recentNotFound.isVisible = true
        })
        // Runs the load for any codes that were set before attach.
        loadData()
    }

    private fun loadData() {
        // Before attach this returns without loading; the stored codes are used by the attach-time
        // load.
        val model = viewModel ?: return
        binding.rvRecentList.showLoading(true)
        model.loadRecentNumbers(key, providerCode, productCode)
    }

    private companion object {
        /**
         * Joins the two codes with this separator, so provider "P1" with a null product gives
         * "P1_", and two nulls give "_".
         */
        const val KEY_SEPARATOR = "_"
    }
}
