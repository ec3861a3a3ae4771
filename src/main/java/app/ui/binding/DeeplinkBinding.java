/*
 * Wraps the activity_deeplink layout, which has a ConstraintLayout root and one FrameLayout child
 * that acts as a fragment container. Both inflate overloads produce a detached tree, optionally
 * add it to a parent, and then call bind. bind either returns a holder with that single child or
 * throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class DeeplinkBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentDeeplinkContainer;

  private DeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentDeeplinkContainer) {
    this.rootView = rootView;
    this.fragmentDeeplinkContainer = fragmentDeeplinkContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached. When attachToParent is true, parent must be non-null so it
    // can be added right after.
    View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinkBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    // With only one child, id can hold only fragment_deeplink_container when the block is left
    // through the break.
    missingId: {
      id = R.id.fragment_deeplink_container;
      FrameLayout fragmentDeeplinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeeplinkContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DeeplinkBinding((ConstraintLayout) rootView, fragmentDeeplinkContainer);
    }
    // The resource name of the missing container is appended to the text that StringLookup returns
    // for this key, and the result is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52154").concat(missingId));
  }
}
