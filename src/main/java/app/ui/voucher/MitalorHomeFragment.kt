/*
 * Shows a points home screen with a collapsing app bar, a tabbed voucher pager and a summary
 * banner. loadData asks the view model for the point balance, the opening tab from the navigation
 * arguments and the ObvoMex balance. Each result comes back as a one-shot event that the observers
 * in initObserver write into the bound views. The formatted balance is also kept in
 * currentBalancePoint, so the history button can pass it to the next screen. Tab-click analytics
 * are wired only after the initial tab has been applied.
 */
package app.ui.voucher

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import com.app.R
import app.strings.StringDecoder
import app.ui.binding.MitalorHomeBinding
import app.ui.dialog.DialogBottomSheet
import app.resources.styles.BottomSheetStyle
import app.ui.viewmodel.factory.VoucherPagerAdapter
import app.ui.voucher.VoucherTab
import app.core.event.EventObserver
import app.di.common.DateTimeHelper
import app.core.text2.CurrencyFormatter
import app.common.ui.dpToPx
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding

@AndroidEntryPoint
class MitalorHomeFragment : MitalorHomeBaseFragment(R.layout.mitalor_home) {

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    /**
     * Holds the last formatted balance string; it stays null until a balance event with content
     * arrives.
     */
    private var currentBalancePoint: String? = null
    private val binding by viewBinding(MitalorHomeBinding::bind)
    private val viewModel by viewModels<EventViewModel>()
    private val args: VoucherFragmentArgs by navArgs()

    @Inject
    lateinit var dateTime: DateTimeHelper
    override fun loadData() {
        viewModel.requestBalancePoint()
        // The chosen tab is sent back through liveInitialSelectedTab and applied in initObserver,
        // not set on the pager here.
        viewModel.setInitialSelectedTab(args.initialOpenedTab)
        viewModel.requestBalanceObvoMex()
    }

    override fun initComponent() {
        val pagerAdapter = VoucherPagerAdapter(requireContext(), childFragmentManager)
        binding.mitalorViewpager.apply {
            // Keeps two pages on each side of the current page alive, so switching between nearby
            // tabs does not rebuild their fragments.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
        binding.mitalorNav.setupWithViewPager(binding.mitalorViewpager, true)
        viewModel.sendMitalorEventAnalytic(StringDecoder.decode("40061"))
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.mitalorAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // The compact toolbar is shown only while the app bar is fully collapsed
                val position = abs(verticalOffset)
                // The toolbar shows only when the offset equals the full scroll range. With a
                // range of 200, an offset of -200 gives 200 - 200 = 0, so the toolbar shows; an
                // offset of -150 gives 50, so it hides. The !! throws if the callback passes a
                // null layout.
                if (position.minus(appBarLayout!!.totalScrollRange) == 0) showToolbar()
                else hideToolbar()
            }
        )

        binding.ivMitalorPointTooltip.setOnClickListener {
            it.showPointInfoSheet()
        }
        binding.btnMitalorLihatRiwayatPoin.setOnClick {
            // If no balance has arrived yet, a decoded default string is passed instead of the
            // formatted points.
            navigate(
                VoucherDirections.actNavMitalorHomeFragmentToNavMitalorPointMainFragment(
                    currentBalancePoint ?: StringDecoder.decode("39599")
                )
            )
            viewModel.sendMitalorEventAnalytic(StringDecoder.decode("39600"))
        }
    }

    override fun initObserver() {
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            // On any error, a bottom sheet opens, the ObvoMex banner switches to a failed state
            // with a refresh icon, and the history button is hidden.
            dialogBottomSheet.show(title = getString(R.string.on_trouble_title), description = getString(R.string.lost_connection_error))
            binding.tvMitalorInfoObvoMex.text = getString(R.string.failed_load)
            binding.ivMitalorInfoObvoMex.setImageResource(R.drawable.ic_refresh_rotate_clockwise_white)
            binding.btnMitalorLihatRiwayatPoin.setVisibleOrGone(false)
        })
        viewModel.liveBalancePoint.observe(viewLifecycleOwner, EventObserver {
            // Null content leaves both labels and currentBalancePoint unchanged.
            it.content?.let { balancePoint ->
                currentBalancePoint =
                    getString(R.string.mitalor_user_point, CurrencyFormatter.format(balancePoint))
                binding.tvMitalorBannerPoin.text = currentBalancePoint
                binding.tvMitalorToolbarPoin.text = currentBalancePoint
            }
        })
        viewModel.liveInitialSelectedTab.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { tab ->
                binding.mitalorViewpager.post {
                    binding.mitalorViewpager.currentItem = tab.ordinal
                    // The selection listener is added after currentItem is set. So the
                    // programmatic switch happens before any tab analytics exist, and nothing is
                    // wired until this event arrives with content.
                    binding.setupNavTabSelection()
                }
            }
        })
        viewModel.run {
            liveBalanceObvoMexEnabled.observe(viewLifecycleOwner, EventObserver { it.content?.let { binding.llMitalorInfoObvoMex.setVisibleOrGone(true) } })
            liveBalanceObvoMexDisabled.observe(viewLifecycleOwner, EventObserver {
                it.content?.let {
                    binding.llMitalorInfoObvoMex.setVisibleOrGone(false)
                    // Hides the ObvoMex row and fixes the info block at 172dp converted to pixels.
                    // The cast throws unless the parent is a ConstraintLayout.
                    binding.llMitalorInfo.layoutParams = (binding.llMitalorInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = dpToPx(172, requireContext())
                    }
                }
            })
            liveBalanceObvoMex.observe(viewLifecycleOwner, EventObserver { event ->
                event.content?.let { data ->
                    if (!data.content.isNullOrEmpty()){
                        val item = data.content[0]
                        val point = CurrencyFormatter.format(item.totalExpiry.toString())
                        // Reformats the expiry date from one decoded pattern to another using the
                        // decoded locale.
                        val date = dateTime.ParseAndFormatWithLocale(
                            item.expiryDate,
                            StringDecoder.decode("39746"),
                            StringDecoder.decode("39747"),
                            Locale(StringDecoder.decode("39744"), StringDecoder.decode("39745"))
                        )
                        binding.tvMitalorInfoObvoMex.text = getString(R.string.mitalor_home_banner_point_expiry, point,date )
                    }
                }
            })
        }

    }

    private fun showToolbar() {
        binding.toolbarMitalor.setVisibleOrGone(true)
    }

    private fun hideToolbar() {
        binding.toolbarMitalor.setVisibleOrGone(false)
    }

    private fun MitalorHomeBinding.setupNavTabSelection() {
        mitalorNav.setOnTabSelectedListener { position ->
            val tab = VoucherTab.entries[position]
            viewModel.sendMitalorNavigationMenuClickedAnalytic(
                StringDecoder.decode("39937"),
                getString(tab.title)
            )
        }
    }

    private fun View.showPointInfoSheet() {
        // Logs the open event, then shows a sheet the user cannot dismiss by cancelling; closing
        // it through onCancel logs a separate event.
        viewModel.sendMitalorEventAnalytic(StringDecoder.decode("40054"))
        dialogBottomSheet.show(
            cancelable = false,
            showCloseButton = true,
            contentTitle = getString(R.string.mitalor_home_info_point_title),
            centerButtonText = getString(R.string.mitalor_home_info_point_btn),
            viewId = R.layout.dlg_sheet_mitalor_home_info_point,
            customCloseBtn = true,
            bottomSheetStyle = BottomSheetStyle.PLAIN,
            onCancel = { viewModel.sendMitalorEventAnalytic(StringDecoder.decode("39507")) }
        )
    }
}
