/*
 * Binds one point-history row, rooted in a ConstraintLayout, to its divider and list item view.
 * bind resolves the divider id and then the list item id, throwing with the resource name of the
 * first absent one. Both inflate overloads pass the inflated root through bind. The three-argument
 * inflate with a parent and false gives the row its parent's layout params without attaching it.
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
import app.inputpin.DividerView;
import app.inputpin.ListItemView;

/**
 * Binding for mitalor_point_history_comp_item: a ConstraintLayout holding a divider and a list item
 * view.
 */
public final class PointHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView dvrHistoryPointList;

  @NonNull
  public final ListItemView mitalorHistoryPointList;

  private PointHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dvrHistoryPointList, @NonNull ListItemView mitalorHistoryPointList) {
    this.rootView = rootView;
    this.dvrHistoryPointList = dvrHistoryPointList;
    this.mitalorHistoryPointList = mitalorHistoryPointList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Block label: each null lookup breaks here with id still naming that lookup, so the code
    // below can report it.
    missingId: {
      id = R.id.dvr_history_point_list;
      DividerView dvrHistoryPointList = ViewBindings.findChildViewById(rootView, id);
      if (dvrHistoryPointList == null) {
        break missingId;
      }

      // Reached only after the divider was found; if this lookup fails, id names
      // mitalor_history_point_list.
      id = R.id.mitalor_history_point_list;
      ListItemView mitalorHistoryPointList = ViewBindings.findChildViewById(rootView, id);
      if (mitalorHistoryPointList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException escapes
      // instead of the missing-id error.
      return new PointHistoryItemBinding((ConstraintLayout) rootView, dvrHistoryPointList,
          mitalorHistoryPointList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53531").concat(missingId));
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root, not the parent, and bind needs
    // that root. addView below attaches it when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.mitalor_point_history_comp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
