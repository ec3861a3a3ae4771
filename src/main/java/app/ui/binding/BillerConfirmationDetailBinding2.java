/*
 * Binds the biller_confirmation_detail_new layout to typed view fields. inflate builds the view
 * tree and passes its root to bind, which finds five children by id before calling the private
 * constructor, so every instance holds all five. When any child is absent, bind throws instead of
 * returning a partial binding.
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

public final class BillerConfirmationDetailBinding2 implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root to this type, so a layout whose root is
   * another class fails with a ClassCastException.
   */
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

  private BillerConfirmationDetailBinding2(@NonNull LinearLayoutCompat rootView,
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
  public static BillerConfirmationDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, while adding the root is left
    // to the check below. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.biller_confirmation_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerConfirmationDetailBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is set before each search, so after a break it names the view that failed. For example,
    // if btnPay and ll_history are found but paymentMethod is not, the message ends with the
    // paymentMethod name.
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

      return new BillerConfirmationDetailBinding2((LinearLayoutCompat) rootView, btnPay, llHistory,
          paymentMethod, rvDetails, toolbar);
    }
    // getResourceName returns the id in package:type/entry form, and it is appended to a looked-up
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52951").concat(missingId));
  }
}
