/*
 * Wraps the recent_beneficiary_comp layout, a ConstraintLayout root with a RecyclerView and a
 * TextView, in a typed holder. Calls run from inflate to bind to the private constructor, and bind
 * is also public for trees that are already inflated. If either child id is missing, bind throws
 * instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class RecentBeneficiaryCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentBeneficiaryRv;

  @NonNull
  public final TextView recentBeneficiaryText;

  private RecentBeneficiaryCompBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentBeneficiaryRv, @NonNull TextView recentBeneficiaryText) {
    this.rootView = rootView;
    this.recentBeneficiaryRv = recentBeneficiaryRv;
    this.recentBeneficiaryText = recentBeneficiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentBeneficiaryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentBeneficiaryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand after inflation, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.recent_beneficiary_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recent_beneficiary_rv first and recent_beneficiary_text second. Example: if the list is
   * missing, id stays R.id.recent_beneficiary_rv and the text view is never searched for.
   */
  @NonNull
  public static RecentBeneficiaryCompBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recent_beneficiary_rv;
      RecyclerView recentBeneficiaryRv = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryRv == null) {
        break missingId;
      }

      id = R.id.recent_beneficiary_text;
      TextView recentBeneficiaryText = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes this cast throw.
      return new RecentBeneficiaryCompBinding((ConstraintLayout) rootView, recentBeneficiaryRv,
          recentBeneficiaryText);
    }
    // The message is a looked-up prefix followed by the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52043").concat(missingId));
  }
}
