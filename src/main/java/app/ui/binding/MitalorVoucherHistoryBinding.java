/*
 * Binds the mitalor_voucher_history layout. inflate builds the view tree from the layout resource
 * and passes its root to bind, which finds the ten views under a ConstraintLayout root in a fixed
 * order. bind builds the binding only when all ten lookups succeed; otherwise it throws a
 * NullPointerException carrying the name of the first id that was absent. getRoot returns the same
 * root for the caller to show or attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.TopAppBarView;
import app.inputpin.EmptyStateView;
import app.inputpin.HistoryFilterChip;
import app.inputpin.FilterChipView;

/**
 * Holds the ten child views of mitalor_voucher_history. Every field is non-null because the
 * constructor runs only after bind has found all of them.
 */
public final class MitalorVoucherHistoryBinding implements ViewBinding {
    /**
     * chipExpiredFilter and chipRedeemedFilter are both FilterChipView, while chipHistoryFilter is
     * a HistoryFilterChip. The layout must declare each id with a matching class, or bind fails
     * with a ClassCastException at the assignment.
     */
    @NonNull
    public final FilterChipView chipExpiredFilter;

    @NonNull
    public final HistoryFilterChip chipHistoryFilter;

    @NonNull
    public final FilterChipView chipRedeemedFilter;

    /**
     * Taken from R.id.chip_voucher_history_filter. Despite the chip prefix, the layout must place
     * a LinearLayout (or subclass) under this id.
     */
    @NonNull
    public final LinearLayout chipVoucherHistoryFilter;

    @NonNull
    public final LinearLayoutCompat emptyLayoutMitalorHistoryVoucher;

    /**
     * Typed as ShimmerFrameLayout although its id starts with rv_. The view under
     * R.id.rv_mitalor_buy_voucher_shimmer must be that class.
     */
    @NonNull
    public final ShimmerFrameLayout rvMitalorBuyVoucherShimmer;

    @NonNull
    public final HistoryRecyclerView rvMitalorHistoryVoucher;

    @NonNull
    public final SwipeRefreshLayout srlMitalorHistoryVoucher;

    /**
     * Here the toolbar id must resolve to a TopAppBarView. The same id name is typed differently
     * in the other binding classes of this package, and each binding checks only its own layout.
     */
    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final EmptyStateView voucherNotFound;

    @NonNull
    private final ConstraintLayout rootView;

    private MitalorVoucherHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FilterChipView chipExpiredFilter,
            @NonNull HistoryFilterChip chipHistoryFilter,
            @NonNull FilterChipView chipRedeemedFilter,
            @NonNull LinearLayout chipVoucherHistoryFilter,
            @NonNull LinearLayoutCompat emptyLayoutMitalorHistoryVoucher,
            @NonNull ShimmerFrameLayout rvMitalorBuyVoucherShimmer,
            @NonNull HistoryRecyclerView rvMitalorHistoryVoucher,
            @NonNull SwipeRefreshLayout srlMitalorHistoryVoucher,
            @NonNull TopAppBarView toolbar,
            @NonNull EmptyStateView voucherNotFound) {
        this.rootView = rootView;
        this.chipExpiredFilter = chipExpiredFilter;
        this.chipHistoryFilter = chipHistoryFilter;
        this.chipRedeemedFilter = chipRedeemedFilter;
        this.chipVoucherHistoryFilter = chipVoucherHistoryFilter;
        this.emptyLayoutMitalorHistoryVoucher = emptyLayoutMitalorHistoryVoucher;
        this.rvMitalorBuyVoucherShimmer = rvMitalorBuyVoucherShimmer;
        this.rvMitalorHistoryVoucher = rvMitalorHistoryVoucher;
        this.srlMitalorHistoryVoucher = srlMitalorHistoryVoucher;
        this.toolbar = toolbar;
        this.voucherNotFound = voucherNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MitalorVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached and has no parent layout params. The caller must add getRoot
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MitalorVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root,
        // not parent. That root is what bind must search and cast.
        View root = inflater.inflate(R.layout.mitalor_voucher_history, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, requires a non-null parent whenever attachToParent
            // is true.
            parent.addView(root);
        }
        // bind runs after attachment, so a layout missing an id throws while its view is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static MitalorVoucherHistoryBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        // Each null lookup breaks out of this block with id naming the view that was absent. The
        // return at the end of the block is reached only when all ten are present.
        missingId: {
            id = R.id.chipExpiredFilter;
            FilterChipView chipExpiredFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipExpiredFilter == null) {
                break missingId;
            }

            id = R.id.chipHistoryFilter;
            HistoryFilterChip chipHistoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipHistoryFilter == null) {
                break missingId;
            }

            id = R.id.chipRedeemedFilter;
            FilterChipView chipRedeemedFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipRedeemedFilter == null) {
                break missingId;
            }

            // Example: if the three chip views are found but chip_voucher_history_filter is
            // missing, id becomes R.id.chip_voucher_history_filter. The message reports that name,
            // and the six later views are never searched.
            id = R.id.chip_voucher_history_filter;
            LinearLayout chipVoucherHistoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipVoucherHistoryFilter == null) {
                break missingId;
            }

            id = R.id.emptyLayout_mitalor_history_voucher;
            LinearLayoutCompat emptyLayoutMitalorHistoryVoucher = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutMitalorHistoryVoucher == null) {
                break missingId;
            }

            id = R.id.rv_mitalor_buy_voucher_shimmer;
            ShimmerFrameLayout rvMitalorBuyVoucherShimmer = ViewBindings.findChildViewById(rootView, id);
            if (rvMitalorBuyVoucherShimmer == null) {
                break missingId;
            }

            id = R.id.rv_mitalor_history_voucher;
            HistoryRecyclerView rvMitalorHistoryVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rvMitalorHistoryVoucher == null) {
                break missingId;
            }

            id = R.id.srl_mitalor_history_voucher;
            SwipeRefreshLayout srlMitalorHistoryVoucher = ViewBindings.findChildViewById(rootView, id);
            if (srlMitalorHistoryVoucher == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.voucher_not_found;
            EmptyStateView voucherNotFound = ViewBindings.findChildViewById(rootView, id);
            if (voucherNotFound == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a wrong root type is reported as a
            // ClassCastException only after every child lookup has passed.
            return new MitalorVoucherHistoryBinding((ConstraintLayout) rootView, chipExpiredFilter,
                    chipHistoryFilter, chipRedeemedFilter, chipVoucherHistoryFilter,
                    emptyLayoutMitalorHistoryVoucher, rvMitalorBuyVoucherShimmer, rvMitalorHistoryVoucher,
                    srlMitalorHistoryVoucher, toolbar, voucherNotFound);
        }
        // Only a break reaches this point, so id is always the first missing view. Its resource
        // name is appended to a prefix fetched from StringLookup by key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("53772").concat(missingId));
    }
}
