/*
 * Binds the kyc_comp_security_statement component, whose RelativeLayout root holds an ImageView
 * and two TextViews. inflate builds the tree from the layout and passes its root to bind, which
 * can also be called on a root inflated elsewhere. bind resolves the image, then the first and
 * second text, and only constructs the binding when all three exist. Otherwise it throws, naming
 * the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

public final class KycSecurityStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final TextView tvKycSecurityStatement1;

  @NonNull
  public final TextView tvKycSecurityStatement2;

  private KycSecurityStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChecklist, @NonNull TextView tvKycSecurityStatement1,
      @NonNull TextView tvKycSecurityStatement2) {
    this.rootView = rootView;
    this.ivChecklist = ivChecklist;
    this.tvKycSecurityStatement1 = tvKycSecurityStatement1;
    this.tvKycSecurityStatement2 = tvKycSecurityStatement2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSecurityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSecurityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.kyc_comp_security_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSecurityStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_checklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      // The two statement TextViews have separate ids and are checked in numeric order, so if both
      // are missing only the first is reported.
      id = R.id.tv_kyc_security_statement_1;
      TextView tvKycSecurityStatement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKycSecurityStatement1 == null) {
        break missingId;
      }

      id = R.id.tv_kyc_security_statement_2;
      TextView tvKycSecurityStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKycSecurityStatement2 == null) {
        break missingId;
      }

      // This cast only succeeds when the layout root is a RelativeLayout.
      return new KycSecurityStatementBinding((RelativeLayout) rootView, ivChecklist,
          tvKycSecurityStatement1, tvKycSecurityStatement2);
    }
    // Only reachable by break. With iv_checklist missing, id is still R.id.iv_checklist, and its
    // package:type/entry name follows the looked-up prefix in the message.
    String missingId = StringLookup.getDecodedStringCached("52152").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
