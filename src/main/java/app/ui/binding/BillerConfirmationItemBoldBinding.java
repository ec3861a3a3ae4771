/*
 * Holds typed references to the LinearLayoutCompat root and two TextViews of the
 * biller_confirmation_comp_item_bold layout. Both inflate overloads end in bind. bind resolves
 * each child by id and either returns a new binding or throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BillerConfirmationItemBoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelValue;

  private BillerConfirmationItemBoldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelTitle, @NonNull TextView labelValue) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerConfirmationItemBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationItemBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root gets layout params from it.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.biller_confirmation_comp_item_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerConfirmationItemBoldBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block, the code after it still
    // holds the resource id of the view that was not found.
    missingId: {
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      return new BillerConfirmationItemBoldBinding((LinearLayoutCompat) rootView, labelTitle,
          labelValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52724")
        .concat(missingId));
  }
}
