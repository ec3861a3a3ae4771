/*
 * Binds one row inflated from biller_history_detail_comp_viewitem, whose LinearLayoutCompat root
 * holds two TextViews and an ImageView. A caller either passes a LayoutInflater to inflate, which
 * builds the view tree and hands its root to bind, or calls bind on a root it already has. bind
 * looks up each child by id and builds the binding only when all three are found, so every field
 * of a returned instance is non-null. A missing child ends in an exception instead of a partly
 * filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

public final class BillerHistoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final ImageView rvClipboard;

  private BillerHistoryDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelName, @NonNull TextView labelValue, @NonNull ImageView rvClipboard) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.labelValue = labelValue;
    this.rvClipboard = rvClipboard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.biller_history_detail_comp_viewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerHistoryDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.rvClipboard;
      ImageView rvClipboard = ViewBindings.findChildViewById(rootView, id);
      if (rvClipboard == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new BillerHistoryDetailItemBinding((LinearLayoutCompat) rootView, labelName,
          labelValue, rvClipboard);
    }
    // Reached only through a break, so id holds the first missing id in check order. For example,
    // if labelName is found but labelValue is not, the message ends with the name getResourceName
    // gives for labelValue, in package:type/entry form.
    String missingId = StringLookup.getDecodedStringCached("53454").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
