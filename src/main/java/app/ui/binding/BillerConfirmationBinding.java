/*
 * Binds the biller confirmation layout to typed fields for its six child views. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each child by id and builds
 * the instance only when every child is found; otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final, so an instance keeps the same views for its whole
 * life.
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
import app.ui.components.VoucherApplyView;
import app.ui.components.ContinueButton;

public final class BillerConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final VoucherApplyView btnApplyVoucher;

  @NonNull
  public final ContinueButton btnPay;

  @NonNull
  public final View grayLine;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ToolbarView toolbar;

  private BillerConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VoucherApplyView btnApplyVoucher, @NonNull ContinueButton btnPay,
      @NonNull View grayLine, @NonNull LinearLayout llHistory, @NonNull RecyclerView rvDetails,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnApplyVoucher = btnApplyVoucher;
    this.btnPay = btnPay;
    this.grayLine = grayLine;
    this.llHistory = llHistory;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it.
    // Attachment stays false here and is done by hand below, so bind always gets the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.biller_confirmation_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent the error names the earliest
      // one.
      id = R.id.btn_apply_voucher;
      VoucherApplyView btnApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyVoucher == null) {
        break missingId;
      }

      id = R.id.btnPay;
      ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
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

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root
      // fails here with a ClassCastException instead.
      return new BillerConfirmationBinding((LinearLayoutCompat) rootView, btnApplyVoucher, btnPay,
          grayLine, llHistory, rvDetails, toolbar);
    }
    // id holds the value set just before the failed lookup, e.g. R.id.gray_line when
    // btn_apply_voucher and btnPay were found but gray_line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52984").concat(missingId));
  }
}
