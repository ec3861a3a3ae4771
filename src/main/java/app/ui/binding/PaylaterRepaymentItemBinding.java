/*
 * Binds a selection row layout with a ConstraintLayout root and exposes its single ListItemView.
 * inflate builds the row and delegates to bind, which fails with a NullPointerException naming
 * loan_list if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ListItemView;

public final class PaylaterRepaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemView loanList;

  private PaylaterRepaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemView loanList) {
    this.rootView = rootView;
    this.loanList = loanList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row here; a true flag adds it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.paylater_repayment_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterRepaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loan_list;
      // Only views below the root are searched.
      ListItemView loanList = ViewBindings.findChildViewById(rootView, id);
      if (loanList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new PaylaterRepaymentItemBinding((ConstraintLayout) rootView, loanList);
    }
    // loan_list is the only lookup, so id always holds R.id.loan_list when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52679").concat(missingId));
  }
}
