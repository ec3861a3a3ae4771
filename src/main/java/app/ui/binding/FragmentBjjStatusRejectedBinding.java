/*
 * Binds the fragment_bjj_status_rejected layout to its ConstraintLayout root and a single
 * BottomBarView child. inflate creates the tree, optionally attaches it to the parent, and calls
 * bind. bind throws with the id's resource name if the bottom_bar view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;

public final class FragmentBjjStatusRejectedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomBarView bottomBar;

  private FragmentBjjStatusRejectedBinding(ConstraintLayout rootView, BottomBarView bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBjjStatusRejectedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBjjStatusRejectedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; the view is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bjj_status_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBjjStatusRejectedBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required child: when it is missing, the labelled block is left with id still set
      // to bottom_bar.
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBjjStatusRejectedBinding((ConstraintLayout) rootView, bottomBar);
    }
    // Builds the message from a StringLookup prefix plus the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52396").concat(missingId));
  }
}
