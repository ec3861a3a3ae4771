/*
 * Binds the two views of one expiry point list item, a divider and a list item view, for use
 * wherever that item layout is inflated. inflate creates the layout and forwards its root to bind.
 * bind resolves the divider id and then the list item id, stopping at the first one that is
 * missing. The constructor is reached only when both are found.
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

import app.di.R;
import app.inputpin.DividerView;
import app.inputpin.ListItemView;
import app.strings.StringLookup;

/**
 * Holds the two views of R.layout.mitalor_point_expiry_comp_item. Both fields are non-null whenever
 * an instance exists.
 */
public final class MitalorObvoMexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final DividerView dvrExpiryPointList;
  
  @NonNull
  public final ListItemView mitalorExpiryPointList;
  
  /**
   * Private, so bind's null checks are the only gate on construction.
   */
  private MitalorObvoMexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dvrExpiryPointList, @NonNull ListItemView mitalorExpiryPointList) {
    this.rootView = rootView;
    this.dvrExpiryPointList = dvrExpiryPointList;
    this.mitalorExpiryPointList = mitalorExpiryPointList;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorObvoMexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorObvoMexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false on the inflater so the item root, not parent, is bound; when
    // requested, the item is attached afterwards with addView.
    View root = inflater.inflate(R.layout.mitalor_point_expiry_comp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorObvoMexItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The divider is checked before the list item, so a layout lacking both reports the
      // divider's id.
      id = R.id.dvr_expiry_point_list;
      DividerView dvrExpiryPointList = ViewBindings.findChildViewById(rootView, id);
      if (dvrExpiryPointList == null) {
        break missingId;
      }

      id = R.id.mitalor_expiry_point_list;
      ListItemView mitalorExpiryPointList = ViewBindings.findChildViewById(rootView, id);
      if (mitalorExpiryPointList == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new MitalorObvoMexItemBinding((ConstraintLayout) rootView, dvrExpiryPointList,
          mitalorExpiryPointList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break; the text StringLookup returns for the key is joined to the failing
    // resource's name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53425").concat(missingId));
  }
}
