/*
 * Holds the views of one inflated confirmation-detail layout as typed final fields. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on a root the caller
 * already has. bind finds five children by id in a fixed order and builds the object only if every
 * one is found. Otherwise it throws a NullPointerException naming the id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import app.ui.components.PaymentMethodView;

public final class BillerConfirmationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnPay;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ToolbarView toolbar;

  private BillerConfirmationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnPay, @NonNull LinearLayout llHistory,
      @NonNull PaymentMethodView paymentMethod, @NonNull RecyclerView rvDetails,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llHistory = llHistory;
    this.paymentMethod = paymentMethod;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_confirmation_detail_new_api, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerConfirmationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result leaves this block, id still holds the id
    // of the view that was not found. For example, a layout lacking rvDetails exits at the fourth
    // check with id equal to R.id.rvDetails.
    missingId: {
      id = R.id.btnPay;
      ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      PaymentMethodView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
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

      // Reached only when all five lookups found a view; the cast requires the root to be a
      // LinearLayoutCompat.
      return new BillerConfirmationDetailBinding((LinearLayoutCompat) rootView, btnPay, llHistory,
          paymentMethod, rvDetails, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52867").concat(missingId));
  }
}
