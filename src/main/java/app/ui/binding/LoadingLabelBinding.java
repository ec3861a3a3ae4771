/*
 * Wraps a small loading layout made of a text label and a circular progress indicator inside a
 * FrameLayout. The inflate methods inflate the comp_textview layout and pass its root to bind.
 * bind requires both children and throws, naming the first missing one, when either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.di.R;

public final class LoadingLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final CircularProgressIndicator waitCircular;

  private LoadingLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
      @NonNull CircularProgressIndicator waitCircular) {
    this.rootView = rootView;
    this.label = label;
    this.waitCircular = waitCircular;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it tells which of label or waitCircular
    // was not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.waitCircular;
      CircularProgressIndicator waitCircular = ViewBindings.findChildViewById(rootView, id);
      if (waitCircular == null) {
        break missingId;
      }

      // Both children are known non-null at this point, and the root must be a FrameLayout for the
      // cast to succeed.
      return new LoadingLabelBinding((FrameLayout) rootView, label, waitCircular);
    }
    // Builds the error from a looked-up prefix plus the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52279").concat(missingId));
  }
}
