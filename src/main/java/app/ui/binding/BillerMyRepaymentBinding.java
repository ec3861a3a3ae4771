/*
 * Binds the root of the biller_my_repayment layout and eighteen of its child views to typed
 * fields. The inflate overloads build the hierarchy and pass its root to bind. bind finds each
 * child by id, stops at the first one absent and reports it in a NullPointerException; otherwise
 * it calls the private constructor with every view found. Callers read the public fields and use
 * getRoot for the whole hierarchy, and nothing else is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.inputpin.DividerView;
import app.inputpin.TopAppBarView;

public final class BillerMyRepaymentBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind, so getRoot returns it with that type
   * and callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShimmerFrameLayout balanceShimmer;

  @NonNull
  public final ShimmerFrameLayout billShimmer;

  @NonNull
  public final LinearLayoutCompat billsContainer;

  @NonNull
  public final DividerView billsDivider;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final RecyclerView incomingRecycler;

  @NonNull
  public final TextView incomingTitle;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView labelGoToTopUp;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayoutCompat layoutBalance;

  @NonNull
  public final LinearLayoutCompat layoutBalanceValidation;

  @NonNull
  public final LinearLayoutCompat layoutInsufficientBalance;

  @NonNull
  public final LinearLayoutCompat layoutSufficientBalance;

  @NonNull
  public final RecyclerView nearestRecycler;

  @NonNull
  public final TextView nearestTitle;

  @NonNull
  public final TopAppBarView toolbar;

  private BillerMyRepaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShimmerFrameLayout balanceShimmer, @NonNull ShimmerFrameLayout billShimmer,
      @NonNull LinearLayoutCompat billsContainer, @NonNull DividerView billsDivider,
      @NonNull AppCompatImageView imgLogo, @NonNull RecyclerView incomingRecycler,
      @NonNull TextView incomingTitle, @NonNull TextView labelAmount,
      @NonNull TextView labelBalance, @NonNull TextView labelGoToTopUp,
      @NonNull TextView labelTitle, @NonNull LinearLayoutCompat layoutBalance,
      @NonNull LinearLayoutCompat layoutBalanceValidation,
      @NonNull LinearLayoutCompat layoutInsufficientBalance,
      @NonNull LinearLayoutCompat layoutSufficientBalance, @NonNull RecyclerView nearestRecycler,
      @NonNull TextView nearestTitle, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.balanceShimmer = balanceShimmer;
    this.billShimmer = billShimmer;
    this.billsContainer = billsContainer;
    this.billsDivider = billsDivider;
    this.imgLogo = imgLogo;
    this.incomingRecycler = incomingRecycler;
    this.incomingTitle = incomingTitle;
    this.labelAmount = labelAmount;
    this.labelBalance = labelBalance;
    this.labelGoToTopUp = labelGoToTopUp;
    this.labelTitle = labelTitle;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceValidation = layoutBalanceValidation;
    this.layoutInsufficientBalance = layoutInsufficientBalance;
    this.layoutSufficientBalance = layoutSufficientBalance;
    this.nearestRecycler = nearestRecycler;
    this.nearestTitle = nearestTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerMyRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the returned root is
    // detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerMyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // expects; the parent, if given, only supplies layout params, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.biller_my_repayment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerMyRepaymentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the first view that was not
    // found.
    int id;
    // Lookups run in this fixed order and the first null ends the block, so later ids are never
    // checked. For example, a layout missing both bill_shimmer and nearest_title reports only
    // bill_shimmer, since that lookup comes first.
    missingId: {
      id = R.id.balance_shimmer;
      ShimmerFrameLayout balanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShimmer == null) {
        break missingId;
      }

      id = R.id.bill_shimmer;
      ShimmerFrameLayout billShimmer = ViewBindings.findChildViewById(rootView, id);
      if (billShimmer == null) {
        break missingId;
      }

      id = R.id.bills_container;
      LinearLayoutCompat billsContainer = ViewBindings.findChildViewById(rootView, id);
      if (billsContainer == null) {
        break missingId;
      }

      id = R.id.bills_divider;
      DividerView billsDivider = ViewBindings.findChildViewById(rootView, id);
      if (billsDivider == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.incoming_recycler;
      RecyclerView incomingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (incomingRecycler == null) {
        break missingId;
      }

      id = R.id.incoming_title;
      TextView incomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomingTitle == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelBalance;
      TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.labelGoToTopUp;
      TextView labelGoToTopUp = ViewBindings.findChildViewById(rootView, id);
      if (labelGoToTopUp == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      LinearLayoutCompat layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_balance_validation;
      LinearLayoutCompat layoutBalanceValidation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceValidation == null) {
        break missingId;
      }

      id = R.id.layoutInsufficientBalance;
      LinearLayoutCompat layoutInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.layoutSufficientBalance;
      LinearLayoutCompat layoutSufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutSufficientBalance == null) {
        break missingId;
      }

      id = R.id.nearest_recycler;
      RecyclerView nearestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nearestRecycler == null) {
        break missingId;
      }

      id = R.id.nearest_title;
      TextView nearestTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearestTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is typed TopAppBarView here; the generic lookup casts to the variable's type, so a
      // view with this id of a different class throws ClassCastException rather than breaking out.
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException; all eighteen
      // child arguments are non-null at this point.
      return new BillerMyRepaymentBinding((LinearLayoutCompat) rootView, balanceShimmer,
          billShimmer, billsContainer, billsDivider, imgLogo, incomingRecycler, incomingTitle,
          labelAmount, labelBalance, labelGoToTopUp, labelTitle, layoutBalance,
          layoutBalanceValidation, layoutInsufficientBalance, layoutSufficientBalance,
          nearestRecycler, nearestTitle, toolbar);
    }
    // Only reached through a break; the resource name of the last assigned id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the cached string for key 52124 followed by that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52124") + missingId);
  }
}
