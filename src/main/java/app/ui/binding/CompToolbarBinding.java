/*
 * Wraps the toolbar layout, a LinearLayoutCompat root holding a back button, a title text and a
 * shadow view, as typed fields. Callers get an instance from inflate, which builds the view tree
 * and passes it to bind, or call bind directly on a tree they already have. bind resolves each
 * child by id before the private constructor stores them, so every public field is non-null once
 * an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class CompToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView labelToolbarTitle;

  @NonNull
  public final View toolbarShadow;

  private CompToolbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnBack,
      @NonNull TextView labelToolbarTitle, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.labelToolbarTitle = labelToolbarTitle;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static CompToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build the root's layout params, and the root is
   * attached afterwards with addView, so a non-null parent is needed whenever attachToParent is
   * true.
   */
  @NonNull
  public static CompToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompToolbarBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.labelToolbarTitle;
      TextView labelToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The cast expects the view passed in to be the LinearLayoutCompat root of comp_toolbar; any
      // other root type throws ClassCastException.
      return new CompToolbarBinding((LinearLayoutCompat) rootView, btnBack, labelToolbarTitle,
          toolbarShadow);
    }
    // Reached only through a break, so id still holds the lookup that failed: if the back button
    // is found but the title is not, id is R.id.labelToolbarTitle and its resource name follows
    // the looked-up prefix.
    String missingId = StringLookup.getDecodedStringCached("52394").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
