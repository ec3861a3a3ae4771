/*
 * Binds the placeholder_point_history_list layout: a ConstraintLayout root with a DividerView, an
 * ImageView and two LinearLayouts. The inflate overloads create the views and hand them to bind.
 * bind returns a fully populated instance or throws a NullPointerException that names the first
 * absent id. The fields are final and public, so callers read the views directly and cannot swap
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.DividerView;

public final class PlaceholderPointHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.dvr_history_point_list; the field name is shortened from that id.
   */
  @NonNull
  public final DividerView dvrHistoryPointList;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTv;

  private PlaceholderPointHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dvrHistoryPointList, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTv) {
    this.rootView = rootView;
    this.dvrHistoryPointList = dvrHistoryPointList;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llTv = llTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderPointHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderPointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params but defers attaching to the addView below;
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.placeholder_point_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dvr_history_point_list, iv_icon, ll_content and ll_tv in that order. Example: if only
   * ll_tv is missing, the first three lookups succeed and the exception names ll_tv.
   */
  @NonNull
  public static PlaceholderPointHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dvr_history_point_list;
      DividerView dvrHistoryPointList = ViewBindings.findChildViewById(rootView, id);
      if (dvrHistoryPointList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlaceholderPointHistoryListBinding((ConstraintLayout) rootView,
          dvrHistoryPointList, ivIcon, llContent, llTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53566").concat(missingId));
  }
}
