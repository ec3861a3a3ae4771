/*
 * Provides typed references to a dialog layout with a title, a description, a close image and
 * three material buttons. inflate builds the view and passes it to bind, which checks six ids in
 * order and throws on the first missing one, naming it. A binding exists only if all lookups
 * succeed, so every public field is non-null once construction returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

/**
 * A ViewBinding for the layout dlg_biller_description_voucher_game.
 */
public final class VoucherGameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGuideLine;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private VoucherGameDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGuideLine,
      @NonNull ImageView closeBtn, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnGuideLine = btnGuideLine;
    this.closeBtn = closeBtn;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; inflating without
    // attaching keeps the returned root as the dialog's LinearLayout, which is what bind expects.
    View root = inflater.inflate(R.layout.dlg_biller_description_voucher_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherGameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix naming styles (btnBack, btn_cancel, btnGuideLine), and each must match the
      // layout's id exactly, since an unmatched id finds nothing and takes the error path.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGuideLine;
      MaterialButton btnGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideLine == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-id error.
      return new VoucherGameDialogBinding((LinearLayout) rootView, btnBack, btnCancel, btnGuideLine,
          closeBtn, description, title);
    }
    // id still holds the lookup that failed; for example, if only closeBtn is missing, three
    // buttons were found first and id equals R.id.closeBtn. Its resource name follows a looked-up
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52586")
         + missingId);
  }
}
