/*
 * Wraps the paylater_repayment_selection_title layout without binding any child views, so the
 * holder exposes only its LinearLayout root. The inflate overloads create the tree, optionally add
 * it to a parent, and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class PaylaterSelectionTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private PaylaterSelectionTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterSelectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterSelectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and the parent, when given, only sets layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.paylater_repayment_selection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterSelectionTitleBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only failure checked here is a null root. It throws with
    // the text StringLookup returns for its key, with no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("52799"));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PaylaterSelectionTitleBinding((LinearLayout) rootView);
  }
}
