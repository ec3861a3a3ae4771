/*
 * Wraps the mitalor_apply_voucher layout. Both inflate overloads build the view tree and pass its
 * root to bind, which resolves each child by id and only then calls the private constructor. The
 * root must be a LinearLayoutCompat, because bind casts it to that type and getRoot returns it as
 * one. Callers can either inflate fresh views or call bind on a tree they already hold. The
 * binding keeps no other state and does not add, remove or detach the views it references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.ButtonView;
import app.inputpin.BottomBarView;
import app.inputpin.EmptyStateView;
import app.inputpin.TopAppBarView;

/**
 * Holds direct references to the thirteen views of the mitalor_apply_voucher layout, found once in
 * bind so callers never repeat lookups. Once construction succeeds, every field is non-null.
 */
public final class ApplyVoucherBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class. Callers read it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnUsePromo;

  @NonNull
  public final ButtonView btnViewMoreEligible;

  @NonNull
  public final ButtonView btnViewMoreNotEligible;

  @NonNull
  public final ConstraintLayout clViewMoreEligible;

  @NonNull
  public final ConstraintLayout clViewMoreNotEligible;

  @NonNull
  public final EmptyStateView emptyLayoutApplyVoucher;

  @NonNull
  public final LinearLayoutCompat llVoucherAll;

  @NonNull
  public final LinearLayout llVoucherEligible;

  @NonNull
  public final LinearLayout llVoucherNotEligible;

  @NonNull
  public final ShimmerFrameLayout rvApplyVoucherShimmer;

  @NonNull
  public final HistoryRecyclerView rvMitalorEligibleVoucher;

  @NonNull
  public final HistoryRecyclerView rvMitalorNotEligibleVoucher;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private ApplyVoucherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnUsePromo, @NonNull ButtonView btnViewMoreEligible,
      @NonNull ButtonView btnViewMoreNotEligible,
      @NonNull ConstraintLayout clViewMoreEligible,
      @NonNull ConstraintLayout clViewMoreNotEligible,
      @NonNull EmptyStateView emptyLayoutApplyVoucher, @NonNull LinearLayoutCompat llVoucherAll,
      @NonNull LinearLayout llVoucherEligible, @NonNull LinearLayout llVoucherNotEligible,
      @NonNull ShimmerFrameLayout rvApplyVoucherShimmer,
      @NonNull HistoryRecyclerView rvMitalorEligibleVoucher,
      @NonNull HistoryRecyclerView rvMitalorNotEligibleVoucher, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnUsePromo = btnUsePromo;
    this.btnViewMoreEligible = btnViewMoreEligible;
    this.btnViewMoreNotEligible = btnViewMoreNotEligible;
    this.clViewMoreEligible = clViewMoreEligible;
    this.clViewMoreNotEligible = clViewMoreNotEligible;
    this.emptyLayoutApplyVoucher = emptyLayoutApplyVoucher;
    this.llVoucherAll = llVoucherAll;
    this.llVoucherEligible = llVoucherEligible;
    this.llVoucherNotEligible = llVoucherNotEligible;
    this.rvApplyVoucherShimmer = rvApplyVoucherShimmer;
    this.rvMitalorEligibleVoucher = rvMitalorEligibleVoucher;
    this.rvMitalorNotEligibleVoucher = rvMitalorNotEligibleVoucher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the XML layout_width and layout_height become layout params
    // for that parent. It always passes false for attaching, because LayoutInflater returns the
    // parent rather than the inflated root when it attaches, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.mitalor_apply_voucher, parent, false);
    if (attachToParent) {
      // Attaches the root explicitly as the parent's last child. bind then sees the same root
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyVoucherBinding bind(@NonNull View rootView) {
    // Set just before each lookup. When a lookup fails and control leaves the block, this holds
    // the id of that first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. The only normal exit is the return at
    // its end, so reaching the code after the block means some view was missing.
    missingId: {
      id = R.id.btn_use_promo;
      // Lookups run in this fixed order and stop at the first null. If btn_use_promo and toolbar
      // are both absent, only btn_use_promo is reported.
      BottomBarView btnUsePromo = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePromo == null) {
        break missingId;
      }

      id = R.id.btn_view_more_eligible;
      ButtonView btnViewMoreEligible = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreEligible == null) {
        break missingId;
      }

      id = R.id.btn_view_more_not_eligible;
      ButtonView btnViewMoreNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreNotEligible == null) {
        break missingId;
      }

      id = R.id.cl_view_more_eligible;
      ConstraintLayout clViewMoreEligible = ViewBindings.findChildViewById(rootView, id);
      if (clViewMoreEligible == null) {
        break missingId;
      }

      id = R.id.cl_view_more_not_eligible;
      ConstraintLayout clViewMoreNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (clViewMoreNotEligible == null) {
        break missingId;
      }

      id = R.id.emptyLayout_apply_voucher;
      EmptyStateView emptyLayoutApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutApplyVoucher == null) {
        break missingId;
      }

      id = R.id.ll_voucher_all;
      LinearLayoutCompat llVoucherAll = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherAll == null) {
        break missingId;
      }

      id = R.id.ll_voucher_eligible;
      LinearLayout llVoucherEligible = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherEligible == null) {
        break missingId;
      }

      id = R.id.ll_voucher_not_eligible;
      LinearLayout llVoucherNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherNotEligible == null) {
        break missingId;
      }

      id = R.id.rv_apply_voucher_shimmer;
      ShimmerFrameLayout rvApplyVoucherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyVoucherShimmer == null) {
        break missingId;
      }

      id = R.id.rv_mitalor_eligible_voucher;
      HistoryRecyclerView rvMitalorEligibleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvMitalorEligibleVoucher == null) {
        break missingId;
      }

      id = R.id.rv_mitalor_not_eligible_voucher;
      HistoryRecyclerView rvMitalorNotEligibleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvMitalorNotEligibleVoucher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If the bound root is not a LinearLayoutCompat,
      // this cast throws ClassCastException instead of returning a binding.
      return new ApplyVoucherBinding((LinearLayoutCompat) rootView, btnUsePromo, btnViewMoreEligible,
          btnViewMoreNotEligible, clViewMoreEligible, clViewMoreNotEligible,
          emptyLayoutApplyVoucher, llVoucherAll, llVoucherEligible, llVoucherNotEligible,
          rvApplyVoucherShimmer, rvMitalorEligibleVoucher, rvMitalorNotEligibleVoucher, toolbar);
    }
    // Turns the numeric id left in id into its package-qualified resource name, so the message
    // points at the missing layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix with the resource name appended. A missing view therefore
    // surfaces as a NullPointerException from bind, not as a null field later.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52828").concat(missingId));
  }
}
