/*
 * Binds layout dlg_cashout_ccw_confirmation to its root LinearLayoutCompat and fifteen required
 * descendants: two MaterialButtons, two plain Views, two ConstraintLayouts, an ImageView and eight
 * TextViews. The inflate overloads inflate the layout and hand the root to bind. Bind looks the
 * descendants up one by one in a fixed order. The first one missing ends the lookup with a
 * NullPointerException naming its resource; otherwise all values go to the private constructor, so
 * every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

public final class CashoutConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Typed as plain View, so any view class carrying id center satisfies bind.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ConstraintLayout child;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Like center, any view type with id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout lytConfirmatioInfo;

  /**
   * Same object as rootView and getRoot(), exposed under the root's own id.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdminFeeDesc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitleTransaction;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDesc;

  /**
   * The argument order here must match the call at the end of bind exactly. Several parameters
   * share a type, so a swapped pair would still compile but bind views to the wrong fields.
   */
  private CashoutConfirmationDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContinue, @NonNull View center,
      @NonNull ConstraintLayout child, @NonNull ImageView ivInfo, @NonNull View line,
      @NonNull ConstraintLayout lytConfirmatioInfo, @NonNull LinearLayoutCompat parentLayout,
      @NonNull TextView tvAdmin, @NonNull TextView tvAdminFeeDesc, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDesc, @NonNull TextView tvInfo,
      @NonNull TextView tvTitleTransaction, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.center = center;
    this.child = child;
    this.ivInfo = ivInfo;
    this.line = line;
    this.lytConfirmatioInfo = lytConfirmatioInfo;
    this.parentLayout = parentLayout;
    this.tvAdmin = tvAdmin;
    this.tvAdminFeeDesc = tvAdminFeeDesc;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvInfo = tvInfo;
    this.tvTitleTransaction = tvTitleTransaction;
    this.tvTotal = tvTotal;
    this.tvTotalDesc = tvTotalDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // which bind requires. Attachment follows only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dlg_cashout_ccw_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the view just sought, and the code after the block turns that id
    // into the error message.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.center;
      // The lookup target is typed View, so no cast to a narrower class can fail for this id.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.child;
      ConstraintLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lytConfirmatioInfo;
      ConstraintLayout lytConfirmatioInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytConfirmatioInfo == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id keeps R.id.lytConfirmatioInfo. A root that is not a
      // LinearLayoutCompat throws ClassCastException here. That happens only after the first seven
      // lookups succeed; a missing btn_cancel, for example, still ends in the NullPointerException
      // path.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdminFeeDesc;
      TextView tvAdminFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeDesc == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountDesc;
      TextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleTransaction;
      TextView tvTitleTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTransaction == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalDesc;
      TextView tvTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat again here. That cast cannot fail, because the cast
      // at parentLayout already succeeded on the same object.
      return new CashoutConfirmationDialogBinding((LinearLayoutCompat) rootView, btnCancel,
          btnContinue, center, child, ivInfo, line, lytConfirmatioInfo, parentLayout, tvAdmin,
          tvAdminFeeDesc, tvAmount, tvAmountDesc, tvInfo, tvTitleTransaction, tvTotal, tvTotalDesc);
    }
    // For example, if every view through tvInfo is found but tvTitleTransaction is absent, id
    // equals R.id.tvTitleTransaction. The message then ends with that view's full resource name,
    // and tvTotal and tvTotalDesc are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52635").concat(missingId));
  }
}
