/*
 * Groups the voucher screen's views into one object that callers reach through its final fields.
 * Unlike a self-contained binding, bind hands the lookup to VoucherLayoutBinder and returns the
 * instance it produces. The constructor is public, which lets code outside this class build the
 * binding. Each field is assigned exactly once in the constructor, so a binding refers to the same
 * views for its whole life.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.inputpin.BottomBarView;
import app.inputpin.ButtonView;
import app.inputpin.EmptyStateView;
import app.inputpin.TopAppBarView;
import app.ui.component.VoucherListBinding;
import ui.voucher.VoucherLayoutBinder;

/**
 * The views of the SDK's voucher screen (jaldezo_sdk_mitalor_apply_voucher): its toolbar and bottom bar, the
 * eligible and the not eligible section with their lists and "view more" buttons, the shimmer and the empty state.
 * VoucherLayoutBinder looks them up, in this constructor's order.
 */
public final class VoucherBinding implements ViewBinding {
    /**
     * Private, unlike every other field, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final BottomBarView bottomBar;
    /**
     * Each of the two sections pairs a load more button with its own ConstraintLayout container,
     * which gives four fields for the two sections.
     */
    @NonNull
    public final ButtonView eligibleLoadMore;
    @NonNull
    public final ButtonView notEligibleLoadMore;
    @NonNull
    public final ConstraintLayout eligibleLoadMoreContainer;
    @NonNull
    public final ConstraintLayout notEligibleLoadMoreContainer;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final LinearLayoutCompat voucherContainer;
    @NonNull
    public final LinearLayout eligibleSection;
    @NonNull
    public final LinearLayout notEligibleSection;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    /**
     * Typed as VoucherListBinding rather than as a View, one for each section, so these two fields
     * differ from the plain view fields around them.
     */
    @NonNull
    public final VoucherListBinding eligibleVoucherList;
    @NonNull
    public final VoucherListBinding notEligibleVoucherList;
    @NonNull
    public final TopAppBarView toolbar;

    /**
     * Stores each argument as given, with no checks; the NonNull marks are annotations only, so a
     * null passed here is not rejected at runtime.
     */
    public VoucherBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomBarView bottomBar,
                          @NonNull ButtonView eligibleLoadMore, @NonNull ButtonView notEligibleLoadMore,
                          @NonNull ConstraintLayout eligibleLoadMoreContainer,
                          @NonNull ConstraintLayout notEligibleLoadMoreContainer, @NonNull EmptyStateView emptyState,
                          @NonNull LinearLayoutCompat voucherContainer, @NonNull LinearLayout eligibleSection,
                          @NonNull LinearLayout notEligibleSection, @NonNull ShimmerFrameLayout shimmer,
                          @NonNull VoucherListBinding eligibleVoucherList,
                          @NonNull VoucherListBinding notEligibleVoucherList, @NonNull TopAppBarView toolbar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.eligibleLoadMore = eligibleLoadMore;
        this.notEligibleLoadMore = notEligibleLoadMore;
        this.eligibleLoadMoreContainer = eligibleLoadMoreContainer;
        this.notEligibleLoadMoreContainer = notEligibleLoadMoreContainer;
        this.emptyState = emptyState;
        this.voucherContainer = voucherContainer;
        this.eligibleSection = eligibleSection;
        this.notEligibleSection = notEligibleSection;
        this.shimmer = shimmer;
        this.eligibleVoucherList = eligibleVoucherList;
        this.notEligibleVoucherList = notEligibleVoucherList;
        this.toolbar = toolbar;
    }

    /**
     * Returns the privately kept LinearLayoutCompat root, narrowing the View type that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Returns whatever VoucherLayoutBinder builds for view; any failure for a missing view comes
     * from that call.
     */
    @NonNull
    public static VoucherBinding bind(@NonNull View view) {
        return VoucherLayoutBinder.INSTANCE.invoke(view);
    }
}
