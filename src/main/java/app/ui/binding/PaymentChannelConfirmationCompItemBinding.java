/*
 * Binds a two-text item layout, with a title and a value under a LinearLayoutCompat root, to typed
 * fields. inflate creates the layout and passes its root to bind, which finds labelTitle and then
 * labelValue and fails on the first one absent. Fields are set once in the private constructor and
 * never change afterwards.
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

/**
 * Holds only references to views that bind found. It does not set or read their text.
 */
public final class PaymentChannelConfirmationCompItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelValue;

  private PaymentChannelConfirmationCompItemBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * The title is checked before the value. If both are missing, only the title's resource name is
   * reported.
   */
  @NonNull
  public static PaymentChannelConfirmationCompItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error.
    int id;
    missingId: {
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reassigning id here means a missing value view reports its own id, not the title's.
      id = R.id.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      // Both children were found, so the only remaining way to fail is the root cast, which throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new PaymentChannelConfirmationCompItemBinding((LinearLayoutCompat) rootView, labelTitle,
          labelValue);
    }
    // Resolves the stored id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("52857").concat(missingId));
  }

  @NonNull
  public static PaymentChannelConfirmationCompItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChannelConfirmationCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned. It is added to the
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.payment_channel_confirmation_comp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
