/*
 * Binds the cash-out screen's layout to typed final fields for its toolbar, balance area,
 * denomination list, info texts and progress bar, plus shimmer placeholders for loading. Both
 * inflate overloads end in bind. bind looks up eleven child ids in a fixed order and builds the
 * instance only if all are present. Two of them point at included layouts, which bind wraps in
 * their own binding types as soon as they are found, so the fields expose those bindings rather
 * than bare views. A missing id throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.ToolbarView;

public final class CashoutMitraMainBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ShimmerFrameLayout balanceShimmer;

  /**
   * A nested binding built from the view found under denomsShimmer, not the view itself.
   */
  public final PlaceholderItemsBinding denomsShimmer;

  public final ImageView ivInformation1;

  public final WalletBalanceBinding lytBalanceInfo;

  public final ProgressBar pbInformation;

  public final RecyclerView rvDenoms;

  public final TextView titleDenoms;

  public final ToolbarView toolbar;

  public final TextView tvInformation1;

  public final TextView tvInformation2;

  public final TextView tvListMitra;

  private CashoutMitraMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout balanceShimmer, @NonNull PlaceholderItemsBinding denomsShimmer,
      @NonNull ImageView ivInformation1, @NonNull WalletBalanceBinding lytBalanceInfo,
      @NonNull ProgressBar pbInformation, @NonNull RecyclerView rvDenoms,
      @NonNull TextView titleDenoms, @NonNull ToolbarView toolbar, @NonNull TextView tvInformation1,
      @NonNull TextView tvInformation2, @NonNull TextView tvListMitra) {
    this.rootView = rootView;
    this.balanceShimmer = balanceShimmer;
    this.denomsShimmer = denomsShimmer;
    this.ivInformation1 = ivInformation1;
    this.lytBalanceInfo = lytBalanceInfo;
    this.pbInformation = pbInformation;
    this.rvDenoms = rvDenoms;
    this.titleDenoms = titleDenoms;
    this.toolbar = toolbar;
    this.tvInformation1 = tvInformation1;
    this.tvInformation2 = tvInformation2;
    this.tvListMitra = tvListMitra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutMitraMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutMitraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate hand back the layout root, not parent, so bind runs on the right
    // view. The optional addView then attaches it, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cashout_mitra_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutMitraMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.balanceShimmer;
      ShimmerFrameLayout balanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShimmer == null) {
        break missingId;
      }

      id = R.id.denomsShimmer;
      // Typed as plain View, because only the nested binding needs the concrete type.
      View denomsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (denomsShimmer == null) {
        break missingId;
      }
      // Runs before the later ids are checked. Any exception thrown inside the nested bind leaves
      // this method directly, skipping the missing-id message below, even if a later id such as
      // rvDenoms is also absent.
      PlaceholderItemsBinding binding_denomsShimmer = PlaceholderItemsBinding.bind(denomsShimmer);

      id = R.id.ivInformation1;
      ImageView ivInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation1 == null) {
        break missingId;
      }

      id = R.id.lytBalanceInfo;
      View lytBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytBalanceInfo == null) {
        break missingId;
      }
      // Wrapped immediately, so the field exposes the included layout's views through
      // WalletBalanceBinding.
      WalletBalanceBinding binding_lytBalanceInfo = WalletBalanceBinding.bind(lytBalanceInfo);

      id = R.id.pbInformation;
      ProgressBar pbInformation = ViewBindings.findChildViewById(rootView, id);
      if (pbInformation == null) {
        break missingId;
      }

      id = R.id.rvDenoms;
      RecyclerView rvDenoms = ViewBindings.findChildViewById(rootView, id);
      if (rvDenoms == null) {
        break missingId;
      }

      id = R.id.titleDenoms;
      TextView titleDenoms = ViewBindings.findChildViewById(rootView, id);
      if (titleDenoms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInformation1;
      TextView tvInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation1 == null) {
        break missingId;
      }

      id = R.id.tvInformation2;
      TextView tvInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation2 == null) {
        break missingId;
      }

      id = R.id.tvListMitra;
      TextView tvListMitra = ViewBindings.findChildViewById(rootView, id);
      if (tvListMitra == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type. The two nested bindings are passed in place of their raw views.
      return new CashoutMitraMainBinding((ConstraintLayout) rootView, balanceShimmer,
          binding_denomsShimmer, ivInformation1, binding_lytBalanceInfo, pbInformation, rvDenoms,
          titleDenoms, toolbar, tvInformation1, tvInformation2, tvListMitra);
    }
    // Reached only by a break, with id naming the first missing view. If lytBalanceInfo were
    // missing, the nested bind for denomsShimmer had already run, and the message ends with
    // lytBalanceInfo's full resource name.
    String missingId = StringLookup.getDecodedStringCached("52719").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
