/*
 * Turns an inflated voucher screen root into a VoucherBinding by looking up thirteen child views
 * by resource id, in a fixed order. Each lookup runs only if the one before it found a view, so
 * the first missing view ends the chain. The id variable always holds the id searched last. When
 * the chain fails, the exception can therefore name the missing resource. On success, the root
 * itself is cast to LinearLayoutCompat and passed first, followed by the thirteen children.
 */
package ui.voucher

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.strings.StringLookup
import app.ui.component.VoucherListBinding
import app.inputpin.BottomBarView
import app.inputpin.ButtonView
import app.inputpin.EmptyStateView
import app.inputpin.TopAppBarView
import app.jaldezo.R
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.VoucherBinding

/**
 * Binds a view to [VoucherBinding] by resolving each child view by resource id.
 */
internal object VoucherLayoutBinder : (View) -> VoucherBinding {
    /**
     * Either returns a binding with every field non-null or throws, so callers never get a partly
     * filled binding.
     */
    override fun invoke(view: View): VoucherBinding {
        // The id is reassigned just before each lookup and left alone after a failure, so after
        // the nest it marks the exact step that failed.
        var id = R.id.btn_use_promo
        // findChildViewById searches the root's children and their descendants for the id and
        // returns null when none matches.
        val btnUsePromo = ViewBindings.findChildViewById<BottomBarView>(view, id)
        // A null here skips every later lookup and falls through to the exception below with id
        // still set to btn_use_promo.
        if (btnUsePromo != null) {
            id = R.id.btn_view_more_eligible
            val btnViewMoreEligible = ViewBindings.findChildViewById<ButtonView>(view, id)
            if (btnViewMoreEligible != null) {
                id = R.id.btn_view_more_not_eligible
                val btnViewMoreNotEligible = ViewBindings.findChildViewById<ButtonView>(view, id)
                if (btnViewMoreNotEligible != null) {
                    id = R.id.cl_view_more_eligible
                    val clViewMoreEligible = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (clViewMoreEligible != null) {
                        id = R.id.cl_view_more_not_eligible
                        val clViewMoreNotEligible = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (clViewMoreNotEligible != null) {
                            id = R.id.emptyLayout_apply_voucher
                            val emptyLayoutApplyVoucher = ViewBindings.findChildViewById<EmptyStateView>(view, id)
                            if (emptyLayoutApplyVoucher != null) {
                                id = R.id.ll_voucher_all
                                val llVoucherAll = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                                if (llVoucherAll != null) {
                                    id = R.id.ll_voucher_eligible
                                    val llVoucherEligible = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (llVoucherEligible != null) {
                                        id = R.id.ll_voucher_not_eligible
                                        val llVoucherNotEligible = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                        if (llVoucherNotEligible != null) {
                                            id = R.id.rv_apply_voucher_shimmer
                                            // Example: if every view before it exists but the
                                            // shimmer is absent, id stays
                                            // R.id.rv_apply_voucher_shimmer and that name goes
                                            // into the exception.
                                            val rvApplyVoucherShimmer =
                                                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                            if (rvApplyVoucherShimmer != null) {
                                                id = R.id.rv_mitalor_eligible_voucher
                                                val rvMitalorEligibleVoucher =
                                                    ViewBindings.findChildViewById<VoucherListBinding>(view, id)
                                                if (rvMitalorEligibleVoucher != null) {
                                                    id = R.id.rv_mitalor_not_eligible_voucher
                                                    val rvMitalorNotEligibleVoucher =
                                                        ViewBindings.findChildViewById<VoucherListBinding>(view, id)
                                                    // Both voucher lists share the VoucherListBinding
                                                    // type and differ only by id, so swapping these two
                                                    // ids would compile and bind each list to the
                                                    // other's slot.
                                                    if (rvMitalorNotEligibleVoucher != null) {
                                                        id = R.id.toolbar
                                                        val toolbar =
                                                            ViewBindings.findChildViewById<TopAppBarView>(view, id)
                                                        if (toolbar != null) {
                                                            // The arguments are positional. Two same-typed
                                                            // views, such as the two ButtonViews, could be
                                                            // swapped without a compile error. The as-cast
                                                            // throws ClassCastException if the root is not a
                                                            // LinearLayoutCompat, even when every child was
                                                            // found.
                                                            return VoucherBinding(
                                                                view as LinearLayoutCompat,
                                                                btnUsePromo,
                                                                btnViewMoreEligible,
                                                                btnViewMoreNotEligible,
                                                                clViewMoreEligible,
                                                                clViewMoreNotEligible,
                                                                emptyLayoutApplyVoucher,
                                                                llVoucherAll,
                                                                llVoucherEligible,
                                                                llVoucherNotEligible,
                                                                rvApplyVoucherShimmer,
                                                                rvMitalorEligibleVoucher,
                                                                rvMitalorNotEligibleVoucher,
                                                                toolbar,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the failed step into its full resource name, which has the form
        // package:id/toolbar when only the toolbar is missing.
        val missingId = view.resources.getResourceName(id)
        // The message is the StringLookup text for its key followed by that resource name.
        throw NullPointerException(StringLookup.get("52294") + missingId)
    }
}
