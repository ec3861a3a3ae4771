/*
 * Wraps the view tree of the cashout_transfer_ccw_main layout and gives typed, non-null access to
 * its children. Callers either inflate a new tree through inflate, which always ends in bind, or
 * call bind on a root they already hold. bind looks up each required child by id and wraps the two
 * included layouts in their own binding classes. It calls the constructor only after every lookup
 * has succeeded, so a returned binding never holds a null field. If a child is missing, bind
 * throws a NullPointerException whose message names that child's resource.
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

import app.strings.StringDecoder;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.binding.PlaceholderItemsBinding;
import app.ui.binding.WalletBalanceBinding;
import app.ui.components.ToolbarView;

public final class CashoutTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout balanceShimmer;

  /**
   * Binding of the included placeholder layout rather than a View; its root is the child found
   * under R.id.denomsShimmer.
   */
  @NonNull
  public final PlaceholderItemsBinding denomsShimmer;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivInformation1;

  @NonNull
  public final View line1;

  /**
   * Binding of the included balance layout; its root is the child found under R.id.lytBalanceInfo.
   */
  @NonNull
  public final WalletBalanceBinding lytBalanceInfo;

  @NonNull
  public final ProgressBar pbInformation;

  @NonNull
  public final RecyclerView rvDenoms;

  @NonNull
  public final TextView titleDenoms;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvInformation1;

  private CashoutTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout balanceShimmer, @NonNull PlaceholderItemsBinding denomsShimmer,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivInformation1, @NonNull View line1,
      @NonNull WalletBalanceBinding lytBalanceInfo, @NonNull ProgressBar pbInformation,
      @NonNull RecyclerView rvDenoms, @NonNull TextView titleDenoms, @NonNull ToolbarView toolbar,
      @NonNull TextView tvBankName, @NonNull TextView tvBankTitle, @NonNull TextView tvInformation1) {
    this.rootView = rootView;
    this.balanceShimmer = balanceShimmer;
    this.denomsShimmer = denomsShimmer;
    this.ivBankIcon = ivBankIcon;
    this.ivInformation1 = ivInformation1;
    this.line1 = line1;
    this.lytBalanceInfo = lytBalanceInfo;
    this.pbInformation = pbInformation;
    this.rvDenoms = rvDenoms;
    this.titleDenoms = titleDenoms;
    this.toolbar = toolbar;
    this.tvBankName = tvBankName;
    this.tvBankTitle = tvBankTitle;
    this.tvInformation1 = tvInformation1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which is what bind expects; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.cashout_transfer_ccw_main, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutTransferBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id and skips
    // the constructor. For example, if ivBankIcon is absent, id equals R.id.ivBankIcon when
    // control reaches the resource-name lookup below.
    missingId: {
      id = R.id.balanceShimmer;
      // findChildViewById searches only the descendants of rootView, so a root that itself carries
      // this id does not match.
      ShimmerFrameLayout balanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShimmer == null) {
        break missingId;
      }

      id = R.id.denomsShimmer;
      View denomsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (denomsShimmer == null) {
        break missingId;
      }
      // The nested bind runs only after the included root has been found, so it always receives a
      // non-null view.
      PlaceholderItemsBinding binding_denomsShimmer = PlaceholderItemsBinding.bind(denomsShimmer);

      id = R.id.ivBankIcon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ivInformation1;
      ImageView ivInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lytBalanceInfo;
      View lytBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytBalanceInfo == null) {
        break missingId;
      }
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

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tvInformation1;
      TextView tvInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CashoutTransferBinding((ConstraintLayout) rootView, balanceShimmer,
          binding_denomsShimmer, ivBankIcon, ivInformation1, line1, binding_lytBalanceInfo,
          pbInformation, rvDenoms, titleDenoms, toolbar, tvBankName, tvBankTitle, tvInformation1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a string from StringDecoder with the missing view's resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53430").concat(missingId));
  }
}
