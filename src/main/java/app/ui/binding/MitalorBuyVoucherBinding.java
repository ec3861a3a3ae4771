/*
 * Binds the mitalor_home_tablayout_buy_voucher layout to six typed view references, covering an
 * empty-state layout, two HistoryRecyclerView lists, a shimmer placeholder, a swipe-refresh
 * container and an EmptyStateView. inflate creates the tree and delegates to bind, which resolves
 * every id in a fixed order. If one id is missing, bind throws a NullPointerException naming it. A
 * caller that already has a matching tree can call bind directly without inflating again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.components.HistoryRecyclerView;
import app.inputpin.EmptyStateView;

/**
 * An immutable holder: the private constructor is reached only from bind, after every lookup has
 * succeeded.
 */
public final class MitalorBuyVoucherBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout emptyLayoutMitalorBuyVoucher;

    @NonNull
    public final HistoryRecyclerView rvMitalorBuyVoucher;

    @NonNull
    public final ShimmerFrameLayout rvMitalorBuyVoucherShimmer;

    @NonNull
    public final HistoryRecyclerView rvMitalorCategory;

    @NonNull
    public final SwipeRefreshLayout srlMitalorBuyVoucher;

    @NonNull
    public final EmptyStateView voucherNotFound;

    private MitalorBuyVoucherBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout emptyLayoutMitalorBuyVoucher,
            @NonNull HistoryRecyclerView rvMitalorBuyVoucher,
            @NonNull ShimmerFrameLayout rvMitalorBuyVoucherShimmer,
            @NonNull HistoryRecyclerView rvMitalorCategory,
            @NonNull SwipeRefreshLayout srlMitalorBuyVoucher, @NonNull EmptyStateView voucherNotFound) {
        this.rootView = rootView;
        this.emptyLayoutMitalorBuyVoucher = emptyLayoutMitalorBuyVoucher;
        this.rvMitalorBuyVoucher = rvMitalorBuyVoucher;
        this.rvMitalorBuyVoucherShimmer = rvMitalorBuyVoucherShimmer;
        this.rvMitalorCategory = rvMitalorCategory;
        this.srlMitalorBuyVoucher = srlMitalorBuyVoucher;
        this.voucherNotFound = voucherNotFound;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MitalorBuyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the layout's root element have nothing to size
        // against, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MitalorBuyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; when attachToParent is true the root is added
        // afterwards by addView, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.mitalor_home_tablayout_buy_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MitalorBuyVoucherBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // written before each search, it always holds the failing one. For example, if
        // rv_mitalor_category is absent, the first three lookups succeed and the loop breaks on
        // the fourth. The message then ends with that id's resource name.
        missingId: {
            id = R.id.emptyLayout_mitalor_buy_voucher;
            ConstraintLayout emptyLayoutMitalorBuyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutMitalorBuyVoucher == null) {
                break missingId;
            }

            id = R.id.rv_mitalor_buy_voucher;
            HistoryRecyclerView rvMitalorBuyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rvMitalorBuyVoucher == null) {
                break missingId;
            }

            id = R.id.rv_mitalor_buy_voucher_shimmer;
            ShimmerFrameLayout rvMitalorBuyVoucherShimmer = ViewBindings.findChildViewById(rootView, id);
            if (rvMitalorBuyVoucherShimmer == null) {
                break missingId;
            }

            id = R.id.rv_mitalor_category;
            HistoryRecyclerView rvMitalorCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvMitalorCategory == null) {
                break missingId;
            }

            id = R.id.srl_mitalor_buy_voucher;
            SwipeRefreshLayout srlMitalorBuyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (srlMitalorBuyVoucher == null) {
                break missingId;
            }

            id = R.id.voucher_not_found;
            EmptyStateView voucherNotFound = ViewBindings.findChildViewById(rootView, id);
            if (voucherNotFound == null) {
                break missingId;
            }

            // Binding a tree whose root is not a LinearLayoutCompat fails at this cast even when
            // all six children are present.
            return new MitalorBuyVoucherBinding((LinearLayoutCompat) rootView,
                    emptyLayoutMitalorBuyVoucher, rvMitalorBuyVoucher, rvMitalorBuyVoucherShimmer,
                    rvMitalorCategory, srlMitalorBuyVoucher, voucherNotFound);
        }
        // getResourceName gives the package:type/entry form of the missing id. That name is
        // appended to the looked-up prefix, and the result is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("53112").concat(missingId));
    }
}
