/*
 * Binds the biller_history_detail_fragment layout: its LinearLayoutCompat root plus twelve named
 * children become public final fields. inflate creates the view tree, bind resolves each child by
 * id in the order listed, and the private constructor only stores what bind found. Any missing
 * child ends bind with an exception, so an instance is never partly filled. Callers use getRoot to
 * attach or return the tree and use the fields to fill in its contents.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;

public final class BillerHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnShare;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelTotalAmount;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Reached only from bind, after every argument has passed a null check; the root is stored with
   * the type bind cast it to.
   */
  private BillerHistoryDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnShare, @NonNull ImageView ivPaymentIcon,
      @NonNull TextView labelAmount, @NonNull TextView labelDate, @NonNull TextView labelStatus,
      @NonNull TextView labelTime, @NonNull TextView labelTitle,
      @NonNull TextView labelTotalAmount, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView rvDetails, @NonNull ToolbarView toolbar,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivPaymentIcon = ivPaymentIcon;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelTitle = labelTitle;
    this.labelTotalAmount = labelTotalAmount;
    this.llHistory = llHistory;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind received, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static BillerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller is responsible for adding getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params that fit parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.biller_history_detail_fragment, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true together with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerHistoryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block works as a single exit for failures: each break skips the return and jumps
    // straight to the throw, with id left on the failing lookup.
    missingId: {
      id = R.id.btnShare;
      // The search covers descendants of rootView only, and a view found under this id but of
      // another class fails at this assignment with ClassCastException.
      ContinueButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelTime;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelTotalAmount;
      TextView labelTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalAmount == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the inflated root to be
      // a LinearLayoutCompat.
      return new BillerHistoryDetailBinding((LinearLayoutCompat) rootView, btnShare, ivPaymentIcon,
          labelAmount, labelDate, labelStatus, labelTime, labelTitle, labelTotalAmount, llHistory,
          rvDetails, toolbar, tvPaymentMethod);
    }
    // For a missing rv_details entry, id is R.id.rvDetails and this yields its
    // package:id/rvDetails name.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending the resource name to a looked-up prefix and throws it as a
    // NullPointerException.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53491").concat(missingId));
  }
}
