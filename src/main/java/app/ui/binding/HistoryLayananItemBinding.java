/*
 * Binds the history service item layout, whose root ConstraintLayout must contain one ListItemView
 * child, exposed as listLayanan. inflate creates the layout and passes its root to bind. bind
 * throws a NullPointerException naming the id when that child is absent.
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

public final class HistoryLayananItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemView listLayanan;

  private HistoryLayananItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemView listLayanan) {
    this.rootView = rootView;
    this.listLayanan = listLayanan;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static HistoryLayananItemBinding bind(@NonNull View rootView) {
    // Assigned before the lookup, so the error path below can name the id that was not found.
    int id;
    missingId: {
      id = R.id.list_layanan;
      ListItemView listLayanan = ViewBindings.findChildViewById(rootView, id);
      if (listLayanan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the child was
      // found.
      return new HistoryLayananItemBinding((ConstraintLayout) rootView, listLayanan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when list_layanan is missing; the id's resource name is appended to the
    // looked-up message prefix.
    throw new NullPointerException(StringLookup.get("53200").concat(missingId));
  }

  @NonNull
  public static HistoryLayananItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLayananItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so bind always receives the item root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.history_layanan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
